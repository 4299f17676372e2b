/*
 * Exposes the tab strip and pager of the activity_tablayout_top layout; it has the same shape as
 * the activity_tablayout binding but a different layout resource. The overloads without a
 * component fetch the default component and defer to the deprecated ones, which call
 * inflateInternal with the activity_tablayout_top id. The bind overloads attach to an existing
 * view instead.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralderix.xzb.R;

public abstract class ActivityTablayoutTopBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parent receives the component, root and observed-field count, and both views are stored
     * as passed in.
     */
    protected ActivityTablayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityTablayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTablayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout parameters, and the layout is added to it only if
        // attachToRoot is true.
        return ViewDataBinding.<ActivityTablayoutTopBinding>inflateInternal(inflater, R.layout.activity_tablayout_top, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTablayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTablayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the returned root view stays detached until the caller adds it.
        return ViewDataBinding.<ActivityTablayoutTopBinding>inflateInternal(inflater, R.layout.activity_tablayout_top, null, false, component);
    }
    public static ActivityTablayoutTopBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTablayoutTopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_tablayout_top.
        return (ActivityTablayoutTopBinding)bind(component, view, R.layout.activity_tablayout_top);
    }
}
