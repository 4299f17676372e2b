/*
 * Provides typed, final references to the twenty-nine views of the activity_audition_info layout
 * and keeps an AuditionViewModel alongside them. Most of the views come in pairs: a TextView whose
 * name matches a row, followed by a second one ending in Value. The cl-prefixed fields hold the
 * enclosing View of those rows. Instances are made by the inflate overloads or by bind on an
 * existing root; either way ViewDataBinding creates the concrete subclass, whose constructor
 * assigns every field once. The view model is set through the abstract setViewModel and read with
 * getViewModel.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.MyNestedScrollView;
import com.ralderix.xzb.viewmodel.manager.AuditionViewModel;

public abstract class ActivityAuditionInfoBinding extends ViewDataBinding {
  /**
   * The cl-prefixed fields are typed only as View, so layout-specific methods need a cast.
   */
  @NonNull
  public final View clAuditionTime;

  @NonNull
  public final View clClassTimes;

  @NonNull
  public final View clFollow;

  @NonNull
  public final View clOrder;

  @NonNull
  public final View clSex;

  @NonNull
  public final View clStatus;

  @NonNull
  public final View clTeacher;

  @NonNull
  public final View clTx;

  @NonNull
  public final ImageView ivTx;

  @NonNull
  public final View line;

  /**
   * The layout's scrolling container, kept as the custom MyNestedScrollView type so its own
   * methods can be called without a cast.
   */
  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TextView tvAuditionTime;

  @NonNull
  public final TextView tvAuditionTimeValue;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvClassTimes;

  @NonNull
  public final TextView tvClassTimesValue;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReOrder;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTeacherValue;

  /**
   * Null until setViewModel in the concrete subclass stores one.
   */
  @Bindable
  protected AuditionViewModel mViewModel;

  /**
   * Twenty-nine views in fixed order; the subclass must pass them in exactly this order, since
   * each argument is assigned to the field of the same name.
   */
  protected ActivityAuditionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clAuditionTime, View clClassTimes, View clFollow, View clOrder,
      View clSex, View clStatus, View clTeacher, View clTx, ImageView ivTx, View line,
      MyNestedScrollView scrollView, TextView tvAuditionTime, TextView tvAuditionTimeValue,
      TextView tvCancelOrder, TextView tvClassTimes, TextView tvClassTimesValue, TextView tvFollow,
      TextView tvFollowValue, TextView tvName, TextView tvOrder, TextView tvOrderValue,
      TextView tvPhone, TextView tvReOrder, TextView tvSex, TextView tvSexValue, TextView tvStatus,
      TextView tvStatusValue, TextView tvTeacher, TextView tvTeacherValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuditionTime = clAuditionTime;
    this.clClassTimes = clClassTimes;
    this.clFollow = clFollow;
    this.clOrder = clOrder;
    this.clSex = clSex;
    this.clStatus = clStatus;
    this.clTeacher = clTeacher;
    this.clTx = clTx;
    this.ivTx = ivTx;
    this.line = line;
    this.scrollView = scrollView;
    this.tvAuditionTime = tvAuditionTime;
    this.tvAuditionTimeValue = tvAuditionTimeValue;
    this.tvCancelOrder = tvCancelOrder;
    this.tvClassTimes = tvClassTimes;
    this.tvClassTimesValue = tvClassTimesValue;
    this.tvFollow = tvFollow;
    this.tvFollowValue = tvFollowValue;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOrderValue = tvOrderValue;
    this.tvPhone = tvPhone;
    this.tvReOrder = tvReOrder;
    this.tvSex = tvSex;
    this.tvSexValue = tvSexValue;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvTeacher = tvTeacher;
    this.tvTeacherValue = tvTeacherValue;
  }

  /**
   * Abstract here; the concrete binding decides how the view model is stored.
   */
  public abstract void setViewModel(@Nullable AuditionViewModel viewModel);

  @Nullable
  public AuditionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuditionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root; when false, root only supplies
    // layout parameters for it.
    return ViewDataBinding.<ActivityAuditionInfoBinding>inflateInternal(inflater, R.layout.activity_audition_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityAuditionInfoBinding>inflateInternal(inflater, R.layout.activity_audition_info, null, false, component);
  }

  public static ActivityAuditionInfoBinding bind(@NonNull View view) {
    // Wraps a root already inflated from activity_audition_info, for example one created by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast depends on the
    // view really coming from activity_audition_info.
    return (ActivityAuditionInfoBinding)bind(component, view, R.layout.activity_audition_info);
  }
}
