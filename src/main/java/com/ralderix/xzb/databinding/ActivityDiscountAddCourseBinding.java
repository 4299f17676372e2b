/*
 * Holds typed references to the views of the activity_discount_add_course layout, along with the
 * CourseChargeViewModel variable, and offers static factories that inflate that layout or bind a
 * view already inflated from it. The layout has one ConstraintLayout, two EditTexts, a SegmentView
 * and seven TextViews. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.activity_discount_add_course. The concrete subclass looks up the views and implements
 * setViewModel; this class only stores what it is handed.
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
import android.widget.EditText;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.SegmentView;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

public abstract class ActivityDiscountAddCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final SegmentView svDiscount;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDiscountPriceStr;

  @NonNull
  public final TextView tvDiscountPriceUnit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final EditText tvSignPrice;

  /**
   * Filled by the subclass's setViewModel and read back unchanged by getViewModel; it is null
   * until a view model has been set.
   */
  @Bindable
  protected CourseChargeViewModel mViewModel;

  /**
   * The views arrive already looked up, in the same order as the fields. _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ActivityDiscountAddCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDate, EditText etDiscount, SegmentView svDiscount, TextView tvChargeType,
      TextView tvCourseName, TextView tvDate, TextView tvDel, TextView tvDiscountPriceStr,
      TextView tvDiscountPriceUnit, TextView tvPrice, EditText tvSignPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.etDiscount = etDiscount;
    this.svDiscount = svDiscount;
    this.tvChargeType = tvChargeType;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvDel = tvDel;
    this.tvDiscountPriceStr = tvDiscountPriceStr;
    this.tvDiscountPriceUnit = tvDiscountPriceUnit;
    this.tvPrice = tvPrice;
    this.tvSignPrice = tvSignPrice;
  }

  public abstract void setViewModel(@Nullable CourseChargeViewModel viewModel);

  @Nullable
  public CourseChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDiscountAddCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, so every binding
    // made this way shares it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountAddCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountAddCourseBinding>inflateInternal(inflater, R.layout.activity_discount_add_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountAddCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountAddCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ActivityDiscountAddCourseBinding>inflateInternal(inflater, R.layout.activity_discount_add_course, null, false, component);
  }

  public static ActivityDiscountAddCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountAddCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view and layout id through ViewDataBinding, then
    // narrows it to this type.
    return (ActivityDiscountAddCourseBinding)bind(component, view, R.layout.activity_discount_add_course);
  }
}
