/*
 * Gives typed access to five views of the activity_set_act layout, two ConstraintLayouts, two
 * ImageViews and a TextView, and carries a LoginViewModel for its expressions. The constructor
 * fixes the five references so callers can use them without looking views up, and the view model
 * is set afterwards through the abstract setter. New trees come from the inflate overloads and
 * existing ones are wrapped by bind. Every overload without a component forwards DataBindingUtil's
 * default component to a deprecated overload that calls ViewDataBinding.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

public abstract class ActivitySetActBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLoginPass;
    @NonNull
    public final ConstraintLayout clPhone;
    @NonNull
    public final ImageView ivLoginPass;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final TextView tvPhone;
    /**
     * Has the same type as the view model of the activity_data_list binding, so one LoginViewModel
     * instance can be set on both.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Arguments must arrive in the declared order, and each is stored once because the fields are
     * final.
     */
    protected ActivitySetActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clLoginPass, ConstraintLayout clPhone, ImageView ivLoginPass
        , ImageView ivPhone, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLoginPass = clLoginPass;
        this.clPhone = clPhone;
        this.ivLoginPass = ivLoginPass;
        this.ivPhone = ivPhone;
        this.tvPhone = tvPhone;
    }
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySetActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates so the default component is read at each call rather than fixed once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySetActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetActBinding>inflateInternal(inflater, R.layout.activity_set_act, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySetActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, no layout parameters are generated for the root during inflation.
        return ViewDataBinding.<ActivitySetActBinding>inflateInternal(inflater, R.layout.activity_set_act, null, false, component);
    }
    public static ActivitySetActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetActBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetActBinding)bind(component, view, R.layout.activity_set_act);
    }
}
