/*
 * Wraps the activity_course_table layout with final references to its constraint and linear
 * layouts, a CourseTableView, three image views and a date text, along with a
 * CourseTableViewModel. Instances come from the static inflate methods, which create the layout,
 * or from bind, which wraps a view already inflated from it. Both go through ViewDataBinding to
 * build the concrete subclass, which also implements setViewModel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.table.CourseTableView;
import com.ralderix.xzb.viewmodel.manager.CourseTableViewModel;

public abstract class ActivityCourseTableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CourseTableView courseTableView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvDate;

  /**
   * Read by getViewModel; null until a concrete setViewModel stores one.
   */
  @Bindable
  protected CourseTableViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, and the concrete subclass passes views by position
   * in this order, so reordering them would hand views to the wrong fields or fail a cast.
   */
  protected ActivityCourseTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, CourseTableView courseTableView, ImageView ivCalendar,
      ImageView ivLeft, ImageView ivRight, LinearLayout linearLayout, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.courseTableView = courseTableView;
    this.ivCalendar = ivCalendar;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.linearLayout = linearLayout;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable CourseTableViewModel viewModel);

  @Nullable
  public CourseTableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseTableBinding>inflateInternal(inflater, R.layout.activity_course_table, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view itself.
    return ViewDataBinding.<ActivityCourseTableBinding>inflateInternal(inflater, R.layout.activity_course_table, null, false, component);
  }

  public static ActivityCourseTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_course_table layout; the cast narrows the
    // superclass result to this type.
    return (ActivityCourseTableBinding)bind(component, view, R.layout.activity_course_table);
  }
}
