/*
 * Gives typed access to the fm_tuition layout's RecyclerView and the SmartRefreshLayout that wraps
 * it for pull refresh. The inflate methods build the layout and its binding, and bind wraps a view
 * tree that already exists. Overloads without a component argument pass DataBindingUtil's default
 * component and share one internal inflate or bind call.
 */
package com.ralderix.xzb.databinding;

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

public abstract class FmTuitionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both view references are final and set only here.
   */
  protected FmTuitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FmTuitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned tree itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmTuitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmTuitionBinding>inflateInternal(inflater, R.layout.fm_tuition, root, attachToRoot, component);
  }

  @NonNull
  public static FmTuitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmTuitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmTuitionBinding>inflateInternal(inflater, R.layout.fm_tuition, null, false, component);
  }

  public static FmTuitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmTuitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for fm_tuition; the result is then
    // cast to this type.
    return (FmTuitionBinding)bind(component, view, R.layout.fm_tuition);
  }
}
