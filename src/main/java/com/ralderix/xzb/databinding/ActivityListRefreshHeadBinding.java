/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout of the
 * activity_list_refresh_head layout, with no view model and no setter. New bindings come from
 * inflateInternal and existing views are wrapped through bind. Both paths always pass
 * R.layout.activity_list_refresh_head so the binding layer returns the matching concrete class.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent(). Because
 * no variable is declared, data reaches these views only through the calling code using the two
 * fields.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;

public abstract class ActivityListRefreshHeadBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor; the calling code must attach an adapter and
     * layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Final as well; refresh callbacks have to be registered on it by the calling code.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The RecyclerView is passed before the SmartRefreshLayout, and a subclass must keep that
     * order.
     */
    protected ActivityListRefreshHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityListRefreshHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component remains null until one is installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityListRefreshHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityListRefreshHeadBinding>inflateInternal(inflater, R.layout.activity_list_refresh_head, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityListRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityListRefreshHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller has to add the returned getRoot() itself.
        return ViewDataBinding.<ActivityListRefreshHeadBinding>inflateInternal(inflater, R.layout.activity_list_refresh_head, null, false, component);
    }

    @NonNull
    public static ActivityListRefreshHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityListRefreshHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_list_refresh_head; a view from any other layout yields
        // a different binding and the cast fails.
        return (ActivityListRefreshHeadBinding) bind(component, view, R.layout.activity_list_refresh_head);
    }
}
