/*
 * Generated base binding for the fm_base layout. It holds a RelativeLayout container and two
 * ViewStubProxy fields for the error-refresh and loading stubs, with no view-model variable. The
 * static inflate and bind overloads resolve to the runtime's inflateInternal or bind for
 * R.layout.fm_base, using DataBindingUtil's default component when none is given.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralderix.xzb.R;

public abstract class FmBaseBinding extends ViewDataBinding {
    public final RelativeLayout container;
    /**
     * A ViewStubProxy wraps a ViewStub so the stub's layout is inflated only when needed; after
     * inflation, the proxy holds the inflated view.
     */
    public final ViewStubProxy vsErrorRefresh;
    public final ViewStubProxy vsLoading;

    protected FmBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout container, ViewStubProxy vsErrorRefresh, ViewStubProxy vsLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.vsErrorRefresh = vsErrorRefresh;
        this.vsLoading = vsLoading;
    }

    public static FmBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes root and attachToRoot unchanged, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FmBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fm_base, root, attachToRoot, component);
    }

    public static FmBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FmBaseBinding inflate(LayoutInflater inflater,
        Object component) {
        // Null parent and not attached, so the caller places the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fm_base, null, false, component);
    }

    public static FmBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FmBaseBinding bind(View view, Object component) {
        // The cast assumes view was inflated from fm_base.
        return (FmBaseBinding)bind(component, view, R.layout.fm_base);
    }
}
