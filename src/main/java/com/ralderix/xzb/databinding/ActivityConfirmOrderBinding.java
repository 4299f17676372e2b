/*
 * Gives typed access to the eleven views of the activity_confirm_order layout, three of them
 * ConstraintLayouts, and carries an OrderFormViewModel for it. Callers get an instance either from
 * the inflate methods, which build the layout through ViewDataBinding.inflateInternal, or from the
 * bind methods, which wrap a view already inflated from that layout. Since the class is abstract,
 * the returned object is always a subclass, which hands every view to the protected constructor.
 * The model reference is stored by the subclass and read back through getViewModel.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.orderForm.OrderFormViewModel;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSelNum;
    /**
     * Typed as a plain View, so callers can use only the base View methods on it without a cast.
     */
    @NonNull
    public final View view;
    @Bindable
    protected OrderFormViewModel mViewModel;

    /**
     * The views must come from the same inflated layout and be passed in this exact order, or
     * fields would point at the wrong views. _localFieldCount sizes the library's table of
     * observed fields.
     */
    protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout cl, ConstraintLayout clBottom, ConstraintLayout clContent
            , ImageView ivTime, RecyclerView recyclerView, TextView submit, TextView tvCode
            , TextView tvDate, TextView tvPrice, TextView tvSelNum, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.clBottom = clBottom;
        this.clContent = clContent;
        this.ivTime = ivTime;
        this.recyclerView = recyclerView;
        this.submit = submit;
        this.tvCode = tvCode;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
        this.tvSelNum = tvSelNum;
        this.view = view;
    }

    /**
     * Implementations choose whether a new model only replaces the reference or also schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable OrderFormViewModel viewModel);

    @Nullable
    public OrderFormViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in the default DataBindingComponent, so most callers use this overload. root may be
     * null, and attachToRoot keeps its LayoutInflater meaning.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
    }

    /**
     * Equivalent to inflating with a null parent and attachToRoot false, as the overload below
     * passes.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_confirm_order layout. Otherwise the cast
     * in the overload below does not match the binding the library returns.
     */
    @NonNull
    public static ActivityConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityConfirmOrderBinding) bind(bindingComponent, view, R.layout.activity_confirm_order);
    }
}
