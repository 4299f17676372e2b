/*
 * Wraps the activity_data layout with final references to its two recycler views and a
 * DataCenterViewModel. The static inflate methods create the layout, and bind wraps a view already
 * inflated from it. Both delegate to ViewDataBinding, which builds the concrete subclass that
 * implements setViewModel.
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

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.dataCenter.DataCenterViewModel;

public abstract class ActivityDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvLabel;

  /**
   * Null until a concrete setViewModel stores one, so getViewModel may return null.
   */
  @Bindable
  protected DataCenterViewModel mViewModel;

  /**
   * recyclerView and rvLabel are both RecyclerView, so a caller that swapped them would still
   * compile yet wire the wrong lists.
   */
  protected ActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView rvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rvLabel = rvLabel;
  }

  public abstract void setViewModel(@Nullable DataCenterViewModel viewModel);

  @Nullable
  public DataCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityDataBinding>inflateInternal(inflater, R.layout.activity_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDataBinding>inflateInternal(inflater, R.layout.activity_data, null, false, component);
  }

  public static ActivityDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_data layout; the cast narrows the superclass
    // result.
    return (ActivityDataBinding)bind(component, view, R.layout.activity_data);
  }
}
