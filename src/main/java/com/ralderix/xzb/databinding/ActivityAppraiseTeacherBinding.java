/*
 * Holds typed references to the eight views of the activity_appraise_teacher layout, including a
 * ProperRatingBar, together with an AppraiseViewModel. Instances come from the inflate overloads,
 * which inflate that layout, or from bind, which wraps an existing root. Either way
 * ViewDataBinding creates the concrete subclass, whose constructor fills the final fields once.
 * The view model is kept in a protected field that only setViewModel in the subclass writes and
 * that getViewModel returns.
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
import com.ralderix.xzb.view.ratingBar.ProperRatingBar;
import com.ralderix.xzb.viewmodel.manager.AppraiseViewModel;

public abstract class ActivityAppraiseTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDate;

  /**
   * Declared as plain View; callers must cast for any subtype-specific calls.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ProperRatingBar ratingBar;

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
   * Null until the subclass's setViewModel is called.
   */
  @Bindable
  protected AppraiseViewModel mViewModel;

  /**
   * The view arguments come pre-cast from the binding array, in the order the subclass supplies
   * them.
   */
  protected ActivityAppraiseTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDate, View lineView, ProperRatingBar ratingBar,
      TextView tvClassName, TextView tvContent, TextView tvDate, TextView tvName,
      TextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDate = ivDate;
    this.lineView = lineView;
    this.ratingBar = ratingBar;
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
  public static ActivityAppraiseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppraiseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root becomes a child of root; with false, root only
    // guides layout parameters.
    return ViewDataBinding.<ActivityAppraiseTeacherBinding>inflateInternal(inflater, R.layout.activity_appraise_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppraiseTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppraiseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to place the returned root
    // in a hierarchy.
    return ViewDataBinding.<ActivityAppraiseTeacherBinding>inflateInternal(inflater, R.layout.activity_appraise_teacher, null, false, component);
  }

  public static ActivityAppraiseTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppraiseTeacherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view to this binding; the cast assumes the view was
    // inflated from activity_appraise_teacher.
    return (ActivityAppraiseTeacherBinding)bind(component, view, R.layout.activity_appraise_teacher);
  }
}
