/*
 * Exposes the views of the fm_receipt layout, which are a linear layout, a RecyclerView, a
 * SmartRefreshLayout and a total-fee label, and carries the CourseChargeViewModel bound to them.
 * An instance comes from inflate, which creates the layout, or from bind, which wraps a view
 * already made from it. The overloads without a component argument pass the default component on
 * to those that take one. getViewModel reads the field that the subclass's setViewModel writes, so
 * it is null until a model is set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

public abstract class FmReceiptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTotalFee;

  /**
   * Bindable marks this as a bindable property of the binding; it stays null until setViewModel
   * stores a model.
   */
  @Bindable
  protected CourseChargeViewModel mViewModel;

  /**
   * All four view references arrive already resolved and are final, so they stay fixed for the
   * life of the binding.
   */
  protected FmReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvTotalFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTotalFee = tvTotalFee;
  }

  public abstract void setViewModel(@Nullable CourseChargeViewModel viewModel);

  @Nullable
  public CourseChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it provides layout parameters for the inflated view even if attachToRoot
    // is false.
    return ViewDataBinding.<FmReceiptBinding>inflateInternal(inflater, R.layout.fm_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FmReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FmReceiptBinding>inflateInternal(inflater, R.layout.fm_receipt, null, false, component);
  }

  public static FmReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fm_receipt layout for the cast to hold.
    return (FmReceiptBinding)bind(component, view, R.layout.fm_receipt);
  }
}
