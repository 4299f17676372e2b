/*
 * Exposes the eight views of the activity_appraise_student layout as final fields and keeps an
 * AppraiseViewModel for them. The inflate overloads build the layout from a LayoutInflater, and
 * bind wraps a view that is already inflated. Both routes end in ViewDataBinding, which creates
 * the concrete subclass that fills the fields. The view model is written only through the abstract
 * setViewModel and read through getViewModel.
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
import com.ralderix.xzb.viewmodel.manager.AppraiseViewModel;

public abstract class ActivityAppraiseStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivStudent;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Stays null until setViewModel runs in the subclass.
   */
  @Bindable
  protected AppraiseViewModel mViewModel;

  /**
   * The subclass passes each view after casting it from its slot in the mapped binding array.
   */
  protected ActivityAppraiseStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDate, ImageView ivStudent, View lineView,
      TextView tvClassName, TextView tvContent, TextView tvDate, TextView tvName,
      TextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDate = ivDate;
    this.ivStudent = ivStudent;
    this.lineView = lineView;
    this.tvClassName = tvClassName;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStudentName = tvStudentName;
  }

  public abstract void setViewModel(@Nullable AppraiseViewModel viewModel);

  @Nullable
  public AppraiseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppraiseStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppraiseStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new root is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAppraiseStudentBinding>inflateInternal(inflater, R.layout.activity_appraise_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppraiseStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppraiseStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityAppraiseStudentBinding>inflateInternal(inflater, R.layout.activity_appraise_student, null, false, component);
  }

  public static ActivityAppraiseStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppraiseStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the activity_appraise_student layout id so the library returns the matching binding for
    // the view; the cast relies on that match.
    return (ActivityAppraiseStudentBinding)bind(component, view, R.layout.activity_appraise_student);
  }
}
