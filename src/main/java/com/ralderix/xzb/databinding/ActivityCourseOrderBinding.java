/*
 * Wraps the activity_course_order layout. It keeps final references to two image views, a recycler
 * view, a SmartRefreshLayout and a date text, along with the AuditionViewModel shown with them.
 * Callers get an instance from the static inflate methods, which create the layout, or from bind,
 * which wraps a view already inflated from it. Both hand off to ViewDataBinding, which picks the
 * concrete subclass; that subclass implements setViewModel, and getViewModel reads back
 * mViewModel.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.AuditionViewModel;

/**
 * Abstract because the concrete binding supplies setViewModel, so instances come from inflate or
 * bind rather than from a constructor call.
 */
public abstract class ActivityCourseOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDate;

  /**
   * Null until a view model is stored, so callers of getViewModel must cope with null.
   */
  @Bindable
  protected AuditionViewModel mViewModel;

  protected ActivityCourseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvDate) {
    // The superclass runs first and receives _localFieldCount; the view fields are final, so each
    // reference stays fixed for this binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable AuditionViewModel viewModel);

  @Nullable
  public AuditionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout root is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityCourseOrderBinding>inflateInternal(inflater, R.layout.activity_course_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseOrderBinding>inflateInternal(inflater, R.layout.activity_course_order, null, false, component);
  }

  public static ActivityCourseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseOrderBinding)bind(component, view, R.layout.activity_course_order);
  }
}
