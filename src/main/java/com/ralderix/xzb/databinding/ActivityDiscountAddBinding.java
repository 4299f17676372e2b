/*
 * Wraps the activity_discount_add layout with final references to its scroll view, guideline,
 * title EditText, two recycler views, two ConstraintLayout sections and eight TextViews, plus a
 * CourseChargeViewModel. Instances come from the static inflate methods, which create the layout,
 * or from bind, which wraps a view already inflated from it. Both go through ViewDataBinding to
 * build the concrete subclass, which implements setViewModel.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

/**
 * Abstract, so obtain it from inflate or bind; the concrete subclass supplies setViewModel.
 */
public abstract class ActivityDiscountAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddCourse;

  @NonNull
  public final ConstraintLayout clAddTuitionMisc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvFees;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAddCourse;

  @NonNull
  public final TextView tvAddTuitionMisc;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountPriceStr;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceStr;

  @NonNull
  public final TextView tvTitleStr;

  /**
   * Null until a concrete setViewModel stores one, so callers of getViewModel must handle null.
   */
  @Bindable
  protected CourseChargeViewModel mViewModel;

  /**
   * Fifteen views arrive in alphabetical field order: eight TextViews and two each of
   * ConstraintLayout and RecyclerView. A positional slip would still compile but assign the wrong
   * views.
   */
  protected ActivityDiscountAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddCourse, ConstraintLayout clAddTuitionMisc, EditText etTitle,
      Guideline guideline, RecyclerView rvCourse, RecyclerView rvFees, ScrollView scrollView,
      TextView tvAddCourse, TextView tvAddTuitionMisc, TextView tvDel, TextView tvDiscountPrice,
      TextView tvDiscountPriceStr, TextView tvOriginalPrice, TextView tvOriginalPriceStr,
      TextView tvTitleStr) {
    // The superclass runs first with _localFieldCount; every assignment below fixes a final field
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddCourse = clAddCourse;
    this.clAddTuitionMisc = clAddTuitionMisc;
    this.etTitle = etTitle;
    this.guideline = guideline;
    this.rvCourse = rvCourse;
    this.rvFees = rvFees;
    this.scrollView = scrollView;
    this.tvAddCourse = tvAddCourse;
    this.tvAddTuitionMisc = tvAddTuitionMisc;
    this.tvDel = tvDel;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceStr = tvDiscountPriceStr;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceStr = tvOriginalPriceStr;
    this.tvTitleStr = tvTitleStr;
  }

  public abstract void setViewModel(@Nullable CourseChargeViewModel viewModel);

  @Nullable
  public CourseChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDiscountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityDiscountAddBinding>inflateInternal(inflater, R.layout.activity_discount_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<ActivityDiscountAddBinding>inflateInternal(inflater, R.layout.activity_discount_add, null, false, component);
  }

  public static ActivityDiscountAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_discount_add layout; the cast narrows the superclass result
    // to this type.
    return (ActivityDiscountAddBinding)bind(component, view, R.layout.activity_discount_add);
  }
}
