/*
 * Declares the typed binding for the fm_class_call layout: a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout, a date TextView, a WeekCalendar and a bindable ClassViewModel. Callers get
 * an instance only through the static inflate and bind factories. Every factory ends in
 * inflateInternal or the inherited bind with R.layout.fm_class_call, and the shorter overloads
 * fill in DataBindingUtil's default component. FmClassCallBindingImpl supplies the views and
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.calendar.WeekCalendar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

public abstract class FmClassCallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final WeekCalendar weekCalendar;

  /**
   * Holds whatever was last passed to setViewModel. It stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected ClassViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The shown subclass
   * passes 0.
   */
  protected FmClassCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvDate, WeekCalendar weekCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDate = tvDate;
    this.weekCalendar = weekCalendar;
  }

  /**
   * Implementations store the model and may accept null.
   */
  public abstract void setViewModel(@Nullable ClassViewModel viewModel);

  @Nullable
  public ClassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmClassCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmClassCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only provides layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<FmClassCallBinding>inflateInternal(inflater, R.layout.fm_class_call, root, attachToRoot, component);
  }

  @NonNull
  public static FmClassCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the two-argument form, with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmClassCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view gets no layout params from a container.
    return ViewDataBinding.<FmClassCallBinding>inflateInternal(inflater, R.layout.fm_class_call, null, false, component);
  }

  public static FmClassCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmClassCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists. The cast holds only if that view was inflated from
    // fm_class_call.
    return (FmClassCallBinding)bind(component, view, R.layout.fm_class_call);
  }
}
