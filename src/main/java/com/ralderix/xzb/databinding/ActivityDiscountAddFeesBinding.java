/*
 * Holds typed references to the views of the activity_discount_add_fees layout, along with the
 * CourseChargeViewModel variable. The layout has two EditTexts, a SegmentView and ten TextViews.
 * Static factories either inflate that layout or bind a view already built from it. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads,
 * which call ViewDataBinding with R.layout.activity_discount_add_fees. Lookup of the views and the
 * body of setViewModel come from the concrete subclass.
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
import android.widget.EditText;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.SegmentView;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

public abstract class ActivityDiscountAddFeesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final SegmentView svDiscount;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvChargePrice;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDiscountPriceStr;

  @NonNull
  public final TextView tvDiscountPriceUnit;

  @NonNull
  public final TextView tvSignPrice;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSurplusNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until set.
   */
  @Bindable
  protected CourseChargeViewModel mViewModel;

  /**
   * The views come in already resolved, in the same order as the fields. _localFieldCount is
   * passed on to ViewDataBinding untouched.
   */
  protected ActivityDiscountAddFeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDiscount, EditText etNum, SegmentView svDiscount, TextView tvAdd,
      TextView tvChargePrice, TextView tvCourseName, TextView tvDel, TextView tvDiscountPriceStr,
      TextView tvDiscountPriceUnit, TextView tvSignPrice, TextView tvSub, TextView tvSurplusNum,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscount = etDiscount;
    this.etNum = etNum;
    this.svDiscount = svDiscount;
    this.tvAdd = tvAdd;
    this.tvChargePrice = tvChargePrice;
    this.tvCourseName = tvCourseName;
    this.tvDel = tvDel;
    this.tvDiscountPriceStr = tvDiscountPriceStr;
    this.tvDiscountPriceUnit = tvDiscountPriceUnit;
    this.tvSignPrice = tvSignPrice;
    this.tvSub = tvSub;
    this.tvSurplusNum = tvSurplusNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Each subclass decides how the view model is kept; getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable CourseChargeViewModel viewModel);

  @Nullable
  public CourseChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDiscountAddFeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks up DataBindingUtil's current default component, so the inflated binding uses the same
    // component as others made without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountAddFeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountAddFeesBinding>inflateInternal(inflater, R.layout.activity_discount_add_fees, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountAddFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountAddFeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the new root comes back unattached.
    return ViewDataBinding.<ActivityDiscountAddFeesBinding>inflateInternal(inflater, R.layout.activity_discount_add_fees, null, false, component);
  }

  public static ActivityDiscountAddFeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountAddFeesBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this view and layout id from ViewDataBinding and narrows it to this
    // type.
    return (ActivityDiscountAddFeesBinding)bind(component, view, R.layout.activity_discount_add_fees);
  }
}
