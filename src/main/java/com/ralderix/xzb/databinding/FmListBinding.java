/*
 * Gives typed access to the single RecyclerView of the fm_list layout. The inflate overloads
 * create R.layout.fm_list and the bind overloads wrap a root that already exists. All of them hand
 * that layout id to ViewDataBinding, which builds the concrete subclass and passes the located
 * RecyclerView into this constructor.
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

import com.ralderix.xzb.R;

public abstract class FmListBinding extends android.databinding.ViewDataBinding {
  public final RecyclerView recyclerView;
  protected FmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The base class uses _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  @NonNull
  public static FmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The shorter overloads fill in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmListBinding>inflateInternal(inflater, R.layout.fm_list, root, attachToRoot, component);
  }
  @NonNull
  public static FmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to anything.
    return ViewDataBinding.<FmListBinding>inflateInternal(inflater, R.layout.fm_list, null, false, component);
  }
  public static FmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FmListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the fm_list layout id; the cast relies on that id yielding an
    // FmListBinding.
    return (FmListBinding)bind(component, view, R.layout.fm_list);
  }
}
