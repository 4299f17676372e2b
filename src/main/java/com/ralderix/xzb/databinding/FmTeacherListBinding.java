/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fm_teacher_list layout and keeps the
 * TeacherViewModel they show. inflate builds the layout, and bind wraps an existing view of it;
 * the overloads without a component pass the default component to the others.
 * FmTeacherListBindingImpl fills the two view fields from the inflated tree and implements
 * setViewModel, and getViewModel returns the value that setViewModel stored.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

public abstract class FmTeacherListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewModel is called; FmTeacherListBindingImpl assigns it directly.
   */
  @Bindable
  protected TeacherViewModel mViewModel;

  /**
   * FmTeacherListBindingImpl passes the view in slot 1 as recyclerView and the root in slot 0 as
   * refreshLayout, so keep this parameter order in step with its casts.
   */
  protected FmTeacherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable TeacherViewModel viewModel);

  @Nullable
  public TeacherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fm_teacher_list. When root is non-null it gives the layout parameters, and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<FmTeacherListBinding>inflateInternal(inflater, R.layout.fm_teacher_list, root, attachToRoot, component);
  }

  @NonNull
  public static FmTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root comes back detached.
    return ViewDataBinding.<FmTeacherListBinding>inflateInternal(inflater, R.layout.fm_teacher_list, null, false, component);
  }

  public static FmTeacherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmTeacherListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fm_teacher_list layout.
    return (FmTeacherListBinding)bind(component, view, R.layout.fm_teacher_list);
  }
}
