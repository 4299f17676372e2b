/*
 * Binds the activity_list_refresh layout to a ListViewModel and exposes a RecyclerView and a
 * SmartRefreshLayout as typed fields. New bindings come from inflateInternal and existing views
 * are wrapped through bind. Both always receive R.layout.activity_list_refresh, which is how the
 * binding layer picks ActivityListRefreshBindingImpl in this package. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The abstract class only holds the view
 * references and the model field; the subclass provides setViewModel and the rebinding logic.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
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
import com.ralderix.xzb.viewmodel.ListViewModel;

public abstract class ActivityListRefreshBinding extends ViewDataBinding {
    /**
     * Final fields, each assigned once in the constructor from views the binding layer found in
     * the layout.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected ListViewModel mViewModel;

    /**
     * The subclass passes the RecyclerView first and the SmartRefreshLayout second; swapping them
     * would fail at the casts it performs.
     */
    protected ActivityListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public ListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A null model is accepted and simply stored.
     */
    public abstract void setViewModel(@Nullable ListViewModel ViewModel);

    @NonNull
    public static ActivityListRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityListRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the new tree to root; a false one uses root only for layout
        // parameters.
        return ViewDataBinding.<ActivityListRefreshBinding>inflateInternal(inflater, R.layout.activity_list_refresh, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityListRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root view comes back detached, so the caller must add it, for example via
        // setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityListRefreshBinding>inflateInternal(inflater, R.layout.activity_list_refresh, null, false, component);
    }

    @NonNull
    public static ActivityListRefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityListRefreshBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from activity_list_refresh, because the binding is
        // resolved by that layout id.
        return (ActivityListRefreshBinding) bind(component, view, R.layout.activity_list_refresh);
    }
}
