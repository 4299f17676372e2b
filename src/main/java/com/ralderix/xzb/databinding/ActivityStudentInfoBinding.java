/*
 * Gives typed access to the views of activity_student_info, including a custom MyNestedScrollView,
 * a RecyclerView and several text views, together with a StudentViewModel slot. The inflate and
 * bind methods go through the data-binding library with the default component unless one is given.
 * The concrete subclass they produce passes the located views into the protected constructor.
 * setViewModel is left abstract for that subclass, while getViewModel returns the shared
 * mViewModel field, which stays null until it is set.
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
import com.ralderix.xzb.view.MyNestedScrollView;
import com.ralderix.xzb.viewmodel.manager.StudentViewModel;

public abstract class ActivityStudentInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivTx;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In the concrete subclass this comes from slot 0, the layout's root, so it is the same view the
   * binding reports as its root.
   */
  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TextView tvCheckInfo;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvCourseNumStr;

  @NonNull
  public final TextView tvCourseSurplusNum;

  @NonNull
  public final TextView tvCourseSurplusNumStr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view1;

  @Bindable
  protected StudentViewModel mViewModel;

  /**
   * Takes twelve views in a fixed order that subclasses must follow. Swapping two same-typed
   * arguments, such as tvCourseNum and tvCourseNumStr, would compile and silently bind the wrong
   * view.
   */
  protected ActivityStudentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivTx, RecyclerView recyclerView, MyNestedScrollView scrollView,
      TextView tvCheckInfo, TextView tvCourseNum, TextView tvCourseNumStr,
      TextView tvCourseSurplusNum, TextView tvCourseSurplusNumStr, TextView tvName,
      TextView tvStatus, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivTx = ivTx;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvCheckInfo = tvCheckInfo;
    this.tvCourseNum = tvCourseNum;
    this.tvCourseNumStr = tvCourseNumStr;
    this.tvCourseSurplusNum = tvCourseSurplusNum;
    this.tvCourseSurplusNumStr = tvCourseSurplusNumStr;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.view1 = view1;
  }

  public abstract void setViewModel(@Nullable StudentViewModel viewModel);

  @Nullable
  public StudentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentInfoBinding>inflateInternal(inflater, R.layout.activity_student_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root must be attached by the caller.
    return ViewDataBinding.<ActivityStudentInfoBinding>inflateInternal(inflater, R.layout.activity_student_info, null, false, component);
  }

  @NonNull
  public static ActivityStudentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_student_info layout.
    return (ActivityStudentInfoBinding)bind(component, view, R.layout.activity_student_info);
  }
}
