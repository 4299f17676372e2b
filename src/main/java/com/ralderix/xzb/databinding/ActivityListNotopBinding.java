/*
 * Gives typed access to three views of the activity_list_notop layout, a FrameLayout, a
 * RecyclerView and a SmartRefreshLayout, and carries a ListViewModel for the layout's expressions.
 * The views are handed in once through the constructor and stay final, while the view model is set
 * afterwards through the abstract setter and read back through getViewModel. Creation runs through
 * inflate, which builds the tree from R.layout.activity_list_notop, or through bind, which wraps
 * an existing tree. The one-argument forms delegate to deprecated forms that take an explicit
 * component.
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
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.ListViewModel;

public abstract class ActivityListNotopBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Read by getViewModel and null until a subclass stores a value, so callers of the getter must
     * handle null.
     */
    @Bindable
    protected ListViewModel mViewModel;

    protected ActivityListNotopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable ListViewModel viewModel);

    @Nullable
    public ListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityListNotopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills the component argument with DataBindingUtil's default, which is null unless the
        // app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityListNotopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityListNotopBinding>inflateInternal(inflater, R.layout.activity_list_notop, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityListNotopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityListNotopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityListNotopBinding>inflateInternal(inflater, R.layout.activity_list_notop, null, false, component);
    }
    public static ActivityListNotopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityListNotopBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view passed in is
        // expected to be the root of an activity_list_notop tree.
        return (ActivityListNotopBinding)bind(component, view, R.layout.activity_list_notop);
    }
}
