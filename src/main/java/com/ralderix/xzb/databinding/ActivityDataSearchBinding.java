/*
 * Wraps the activity_data_search layout with final references to a FrameLayout, a title
 * LinearLayout, a support SearchView and Toolbar, and a close TextView, bound to a LoginViewModel.
 * Instances come from the static inflate methods, which create the layout, or from bind, which
 * wraps an already inflated view. Both go through ViewDataBinding, which builds the concrete
 * subclass that implements setViewModel.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

/**
 * Abstract, so create it through inflate or bind rather than a constructor.
 */
public abstract class ActivityDataSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvClose;

  /**
   * Null until a concrete setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityDataSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout llTitle, SearchView searchView, Toolbar toolBar,
      TextView tvClose) {
    // The superclass runs first with _localFieldCount; each view field is final and stays fixed
    // from here on.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.llTitle = llTitle;
    this.searchView = searchView;
    this.toolBar = toolBar;
    this.tvClose = tvClose;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataSearchBinding>inflateInternal(inflater, R.layout.activity_data_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityDataSearchBinding>inflateInternal(inflater, R.layout.activity_data_search, null, false, component);
  }

  public static ActivityDataSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_data_search layout; the cast narrows the superclass result.
    return (ActivityDataSearchBinding)bind(component, view, R.layout.activity_data_search);
  }
}
