/*
 * Declares the typed binding for the fm_class_list layout: two LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout, a submit Button and a bindable ClassViewModel. Instances come only from the
 * static inflate and bind factories. All of them end in inflateInternal or the inherited bind with
 * R.layout.fm_class_list, and the shorter overloads pass DataBindingUtil's default component.
 * setViewModel is left to a subclass, and getViewModel reads back the stored field.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

public abstract class FmClassListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button submit;

  /**
   * Holds the last model handed to setViewModel. It is null until one is set.
   */
  @Bindable
  protected ClassViewModel mViewModel;

  /**
   * The subclass passes the five views in this parameter order, along with its count of watched
   * observable fields.
   */
  protected FmClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LinearLayout llView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.llView = llView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.submit = submit;
  }

  /**
   * Subclasses decide how the model is stored and whether null is accepted.
   */
  public abstract void setViewModel(@Nullable ClassViewModel viewModel);

  @Nullable
  public ClassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fm_class_list. The view is added to root only when attachToRoot is true; otherwise
    // root just supplies layout params.
    return ViewDataBinding.<FmClassListBinding>inflateInternal(inflater, R.layout.fm_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static FmClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the top view gets no container layout params.
    return ViewDataBinding.<FmClassListBinding>inflateInternal(inflater, R.layout.fm_class_list, null, false, component);
  }

  public static FmClassListBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast holds only if that view came from fm_class_list.
    return (FmClassListBinding)bind(component, view, R.layout.fm_class_list);
  }
}
