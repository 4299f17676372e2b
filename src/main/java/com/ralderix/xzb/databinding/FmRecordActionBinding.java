/*
 * Gives typed access to the views of the fm_record_action layout: a constraint group, a text
 * label, a RecyclerView and a plain view. It declares no view model, so it consists only of view
 * fields and factory methods. The inflate overloads build the layout, and the bind overloads wrap
 * an existing view of it. The overloads that lack a component argument fill in the default
 * component and delegate.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralderix.xzb.R;

public abstract class FmRecordActionBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view;

  /**
   * Stores the four views resolved from the inflated tree; the field annotations declare that none
   * of them may be null.
   */
  protected FmRecordActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, TextView more, RecyclerView recyclerView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.more = more;
    this.recyclerView = recyclerView;
    this.view = view;
  }

  @NonNull
  public static FmRecordActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRecordActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fm_record_action and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<FmRecordActionBinding>inflateInternal(inflater, R.layout.fm_record_action, root, attachToRoot, component);
  }

  @NonNull
  public static FmRecordActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRecordActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FmRecordActionBinding>inflateInternal(inflater, R.layout.fm_record_action, null, false, component);
  }

  public static FmRecordActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmRecordActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fm_record_action; any other view does not yield this binding.
    return (FmRecordActionBinding)bind(component, view, R.layout.fm_record_action);
  }
}
