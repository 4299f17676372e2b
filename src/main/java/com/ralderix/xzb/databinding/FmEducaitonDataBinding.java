/*
 * Declares the typed binding for the fm_educaiton_data layout: a RecyclerView and a date TextView,
 * with no bindable variable. Every inflate and bind factory ends in inflateInternal or the
 * inherited bind with R.layout.fm_educaiton_data. The shorter overloads supply DataBindingUtil's
 * default component.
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
import android.widget.TextView;

import com.ralderix.xzb.R;

public abstract class FmEducaitonDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  /**
   * Receives the two views in the order declared above, plus the subclass's count of watched
   * observable fields.
   */
  protected FmEducaitonDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }

  @NonNull
  public static FmEducaitonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmEducaitonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true; otherwise it only supplies layout
    // params.
    return ViewDataBinding.<FmEducaitonDataBinding>inflateInternal(inflater, R.layout.fm_educaiton_data, root, attachToRoot, component);
  }

  @NonNull
  public static FmEducaitonDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmEducaitonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the top view gets no container layout params.
    return ViewDataBinding.<FmEducaitonDataBinding>inflateInternal(inflater, R.layout.fm_educaiton_data, null, false, component);
  }

  public static FmEducaitonDataBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmEducaitonDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast holds only if that view came from fm_educaiton_data.
    return (FmEducaitonDataBinding)bind(component, view, R.layout.fm_educaiton_data);
  }
}
