/*
 * Holds the seven views of the fm_renew layout: a check box, a check area, a group, a
 * RecyclerView, a SmartRefreshLayout, a submit label and a selection-count label. No view model is
 * declared, so the class has only view fields and factory methods. inflate creates the layout, and
 * bind wraps an existing one. Overloads without a component pass the default component along.
 * FmRenewBindingImpl resolves each view from the inflated tree and hands it to the constructor
 * here.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;

public abstract class FmRenewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clCheck;

  /**
   * A constraint Group applies visibility changes to all of its referenced views together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvSelNum;

  /**
   * FmRenewBindingImpl relies on this parameter order when it casts its binding slots, so changing
   * the order means changing those casts.
   */
  protected FmRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ConstraintLayout clCheck, Group group, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView submit, TextView tvSelNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clCheck = clCheck;
    this.group = group;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.submit = submit;
    this.tvSelNum = tvSelNum;
  }

  @NonNull
  public static FmRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fm_renew and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<FmRenewBinding>inflateInternal(inflater, R.layout.fm_renew, root, attachToRoot, component);
  }

  @NonNull
  public static FmRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FmRenewBinding>inflateInternal(inflater, R.layout.fm_renew, null, false, component);
  }

  public static FmRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fm_renew; otherwise the cast to this type does not hold.
    return (FmRenewBinding)bind(component, view, R.layout.fm_renew);
  }
}
