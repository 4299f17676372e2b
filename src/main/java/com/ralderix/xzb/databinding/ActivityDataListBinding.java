/*
 * Gives typed access to the RecyclerView of the activity_data_list layout and carries a
 * LoginViewModel for that layout's binding expressions. Instances come from the inflate overloads,
 * which build a new view tree, or from bind, which wraps a view tree that already exists. Each
 * short overload fetches DataBindingUtil's default component and hands it to its deprecated twin,
 * which calls into ViewDataBinding. The view reference is fixed in the constructor, while the view
 * model arrives later through the abstract setter.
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

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

public abstract class ActivityDataListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected LoginViewModel mViewModel;

    protected ActivityDataListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only lends layout parameters and the new tree is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDataListBinding>inflateInternal(inflater, R.layout.activity_data_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned tree has no parent and takes no layout
        // parameters from one.
        return ViewDataBinding.<ActivityDataListBinding>inflateInternal(inflater, R.layout.activity_data_list, null, false, component);
    }
    public static ActivityDataListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDataListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDataListBinding)bind(component, view, R.layout.activity_data_list);
    }
}
