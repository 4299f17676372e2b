/*
 * Binds the activity_list_bottom layout to an SpCartViewModel and exposes a bottom FrameLayout, a
 * RecyclerView and a SmartRefreshLayout as typed fields. The static factories either inflate the
 * layout through inflateInternal or attach to an existing view through bind. Both always name
 * R.layout.activity_list_bottom so the binding layer can return the concrete class. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, so a subclass decides what assigning the cart model does to these views.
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
import com.ralderix.xzb.viewmodel.me.SpCartViewModel;

public abstract class ActivityListBottomBinding extends ViewDataBinding {
    /**
     * Final and filled once by the constructor; the calling code decides what content goes into
     * it.
     */
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Refresh and load callbacks on this layout must be registered by the calling code, because
     * this class attaches none.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected SpCartViewModel mViewModel;

    /**
     * The three view parameters follow the alphabetical order of their ids, and a subclass must
     * pass them in exactly this order.
     */
    protected ActivityListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBottom, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBottom = flBottom;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public SpCartViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Accepts null, meaning the cart model can be cleared.
     */
    public abstract void setViewModel(@Nullable SpCartViewModel ViewModel);

    @NonNull
    public static ActivityListBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityListBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree joins root; when it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityListBottomBinding>inflateInternal(inflater, R.layout.activity_list_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityListBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityListBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so getRoot() comes back detached and must be added by the
        // caller.
        return ViewDataBinding.<ActivityListBottomBinding>inflateInternal(inflater, R.layout.activity_list_bottom, null, false, component);
    }

    @NonNull
    public static ActivityListBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityListBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must stem from activity_list_bottom; a view from another layout resolves to a
        // different binding and the cast fails.
        return (ActivityListBottomBinding) bind(component, view, R.layout.activity_list_bottom);
    }
}
