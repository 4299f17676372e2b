/*
 * Defines the binding contract for the receipt layout (R.layout.activity_receipt): eight non-null
 * view references plus a bindable FinanceViewModel. Subclasses provide setViewModel. Every static
 * factory funnels into ViewDataBinding.inflateInternal or bind with that layout id and casts the
 * result. Calls without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.FinanceViewModel;

/**
 * A concrete subclass fills the view fields once, in its constructor, and applies model changes to
 * them.
 */
public abstract class ActivityReceiptBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvReceiptsFee;

    @NonNull
    public final TextView tvReceivableFee;

    /**
     * Only the subclass's setViewModel assigns this; getViewModel returns it unchanged, including
     * null.
     */
    @Bindable
    protected FinanceViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass can register.
     */
    protected ActivityReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCalendar, ImageView ivLeft, ImageView ivRight, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, TextView tvDate, TextView tvReceiptsFee,
        TextView tvReceivableFee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCalendar = ivCalendar;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvDate = tvDate;
        this.tvReceiptsFee = tvReceiptsFee;
        this.tvReceivableFee = tvReceivableFee;
    }

    public abstract void setViewModel(@Nullable FinanceViewModel viewModel);

    @Nullable
    public FinanceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflating activity_receipt yields a binding of this type.
        return (ActivityReceiptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so no parent layout parameters are applied.
     */
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityReceiptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_receipt layout.
     */
    public static ActivityReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReceiptBinding)bind(component, view, R.layout.activity_receipt);
    }
}
