/*
 * Binds the activity_framelayout layout to a LoginViewModel and exposes its FrameLayout as a typed
 * field. Every static factory ends in one of two ViewDataBinding helpers: inflateInternal creates
 * new views, and bind wraps a view that already exists. Both receive R.layout.activity_framelayout
 * so the helper can pick the matching concrete binding. The overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent(). The view model setter is abstract, so a
 * subclass decides how the stored model reaches the views.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

public abstract class ActivityFramelayoutBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the binding layer located in the layout;
     * being final, callers may hold on to it.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @Bindable
    protected LoginViewModel mViewModel;

    protected ActivityFramelayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The argument may be null, so implementations must accept clearing the model.
     */
    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

    @NonNull
    public static ActivityFramelayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityFramelayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, as in LayoutInflater.
        return ViewDataBinding.<ActivityFramelayoutBinding>inflateInternal(inflater, R.layout.activity_framelayout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFramelayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root view is detached and has no parent layout
        // parameters, so the caller must add it, for example with
        // setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityFramelayoutBinding>inflateInternal(inflater, R.layout.activity_framelayout, null, false, component);
    }

    @NonNull
    public static ActivityFramelayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityFramelayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from activity_framelayout, because bind resolves
        // the binding class by that layout id.
        return (ActivityFramelayoutBinding) bind(component, view, R.layout.activity_framelayout);
    }
}
