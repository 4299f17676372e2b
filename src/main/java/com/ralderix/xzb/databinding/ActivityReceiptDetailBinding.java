/*
 * Holds typed references to the receipt-detail layout's views (R.layout.activity_receipt_detail),
 * including its TabLayout and ViewPager, together with a bindable FinanceViewModel. A concrete
 * subclass implements setViewModel. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.FinanceViewModel;

/**
 * The view fields are final, so they are fixed when the subclass constructor runs.
 */
public abstract class ActivityReceiptDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Assigned only through the subclass's setViewModel; it stays null until that is called.
     */
    @Bindable
    protected FinanceViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observable fields that the subclass may
     * register.
     */
    protected ActivityReceiptDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout constraintLayout, ImageView ivCalendar,
        ImageView ivLeft, ImageView ivRight, TabLayout tabLayout, TextView tvDate,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.ivCalendar = ivCalendar;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tabLayout = tabLayout;
        this.tvDate = tvDate;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable FinanceViewModel viewModel);

    @Nullable
    public FinanceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component; root and attachToRoot pass through unchanged.
     */
    @NonNull
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on activity_receipt_detail producing a binding of this class.
        return (ActivityReceiptDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_detail, root, attachToRoot, component);
    }

    /**
     * Parent is null and attach is false, so the caller adds the returned root view itself.
     */
    @NonNull
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityReceiptDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_detail, null, false, component);
    }

    /**
     * Expects the root view of an already inflated activity_receipt_detail layout.
     */
    public static ActivityReceiptDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReceiptDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReceiptDetailBinding)bind(component, view, R.layout.activity_receipt_detail);
    }
}
