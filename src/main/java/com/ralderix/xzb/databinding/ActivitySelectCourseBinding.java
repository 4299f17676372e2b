/*
 * Declares the typed handle for the course selection layout. Final fields hold its checkbox, check
 * row, list, refresh container and "all" label, and a bindable view model slot is read through
 * getViewModel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_select_course, filling in the default component when none is given.
 * The concrete subclass supplies setViewModel and the view lookup.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

public abstract class ActivitySelectCourseBinding extends ViewDataBinding {
  public final CheckBox checkbox;

  public final ConstraintLayout clCheck;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvAll;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it as stored, which is null
   * until it is set.
   */
  @Bindable
  protected CourseChargeViewModel mViewModel;

  /**
   * The views arrive already resolved and cast, so this constructor only stores them.
   * _localFieldCount tells the parent how many observable fields to track.
   */
  protected ActivitySelectCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ConstraintLayout clCheck, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clCheck = clCheck;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
  }

  public abstract void setViewModel(CourseChargeViewModel viewModel);

  public CourseChargeViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivitySelectCourseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCourseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySelectCourseBinding>inflateInternal(inflater, R.layout.activity_select_course, root, attachToRoot, component);
  }

  public static ActivitySelectCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCourseBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null, so the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivitySelectCourseBinding>inflateInternal(inflater, R.layout.activity_select_course, null, false, component);
  }

  public static ActivitySelectCourseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCourseBinding bind(View view, Object component) {
    // The view must be the root of activity_select_course, because the cast relies on that layout
    // resolving to this binding type.
    return (ActivitySelectCourseBinding)bind(component, view, R.layout.activity_select_course);
  }
}
