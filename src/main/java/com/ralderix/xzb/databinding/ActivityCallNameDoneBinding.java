/*
 * Abstract binding for the finished roll-call screen. It holds the layout's guidelines, images,
 * RecyclerView and paired TextViews as final fields set once in the constructor. It also holds a
 * bindable ClassViewModel, which subclasses store through setViewModel and callers read with
 * getViewModel. The static overloads without a component delegate to the deprecated ones using
 * DataBindingUtil's default component, and those inflate or bind R.layout.activity_call_name_done
 * through ViewDataBinding.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

public abstract class ActivityCallNameDoneBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivOval1;

  @NonNull
  public final ImageView ivOval2;

  @NonNull
  public final ImageView ivRectangle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClassContent;

  @NonNull
  public final TextView tvClassContentStr;

  @NonNull
  public final TextView tvClassRoom;

  @NonNull
  public final TextView tvClassRoomStr;

  @NonNull
  public final TextView tvClassTeacher;

  @NonNull
  public final TextView tvClassTeacherStr;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseNameStr;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvCourseNumStr;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRollCallTeacher;

  @NonNull
  public final TextView tvRollCallTeacherStr;

  @NonNull
  public final TextView tvRollCallTime;

  @NonNull
  public final TextView tvRollCallTimeStr;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Null until a subclass's setViewModel stores a value; protected so that subclass can write it
   * directly.
   */
  @Bindable
  protected ClassViewModel mViewModel;

  /**
   * Takes 23 views in field-declaration order: two Guidelines, three ImageViews, the RecyclerView,
   * then seventeen TextViews, all alphabetical by name. A subclass must pass each located view in
   * exactly this order; a swap between TextViews compiles but mixes up the fields.
   */
  protected ActivityCallNameDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Guideline guideline2, ImageView ivOval1, ImageView ivOval2,
      ImageView ivRectangle, RecyclerView recyclerView, TextView tvClassContent,
      TextView tvClassContentStr, TextView tvClassRoom, TextView tvClassRoomStr,
      TextView tvClassTeacher, TextView tvClassTeacherStr, TextView tvCourseName,
      TextView tvCourseNameStr, TextView tvCourseNum, TextView tvCourseNumStr, TextView tvDate,
      TextView tvRollCallTeacher, TextView tvRollCallTeacherStr, TextView tvRollCallTime,
      TextView tvRollCallTimeStr, TextView tvTime, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivOval1 = ivOval1;
    this.ivOval2 = ivOval2;
    this.ivRectangle = ivRectangle;
    this.recyclerView = recyclerView;
    this.tvClassContent = tvClassContent;
    this.tvClassContentStr = tvClassContentStr;
    this.tvClassRoom = tvClassRoom;
    this.tvClassRoomStr = tvClassRoomStr;
    this.tvClassTeacher = tvClassTeacher;
    this.tvClassTeacherStr = tvClassTeacherStr;
    this.tvCourseName = tvCourseName;
    this.tvCourseNameStr = tvCourseNameStr;
    this.tvCourseNum = tvCourseNum;
    this.tvCourseNumStr = tvCourseNumStr;
    this.tvDate = tvDate;
    this.tvRollCallTeacher = tvRollCallTeacher;
    this.tvRollCallTeacherStr = tvRollCallTeacherStr;
    this.tvRollCallTime = tvRollCallTime;
    this.tvRollCallTimeStr = tvRollCallTimeStr;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the model also marks flags or
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ClassViewModel viewModel);

  @Nullable
  public ClassViewModel getViewModel() {
    // Returns the stored reference, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityCallNameDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallNameDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCallNameDoneBinding>inflateInternal(inflater, R.layout.activity_call_name_done, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallNameDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallNameDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller adds the returned root, and its layout params apply only then.
    return ViewDataBinding.<ActivityCallNameDoneBinding>inflateInternal(inflater, R.layout.activity_call_name_done, null, false, component);
  }

  public static ActivityCallNameDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallNameDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_call_name_done layout.
    return (ActivityCallNameDoneBinding)bind(component, view, R.layout.activity_call_name_done);
  }
}
