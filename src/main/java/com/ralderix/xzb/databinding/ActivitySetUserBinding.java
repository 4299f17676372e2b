/*
 * Exposes typed references to the views of the activity_set_user layout, plus a slot for a
 * UserViewModel. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Both end
 * in a concrete subclass that hands the located views to the protected constructor. The view-model
 * setter is abstract, so storing the model and any rebind belong to that subclass, while
 * getViewModel reads the shared mViewModel field.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.me.UserViewModel;

public abstract class ActivitySetUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final ConstraintLayout clTx;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivTx;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvRole;

  @Bindable
  protected UserViewModel mViewModel;

  /**
   * Called only from subclasses, which must pass views already found in the inflated layout
   * because every field is final; _localFieldCount tells the base class how many observable fields
   * it will track.
   */
  protected ActivitySetUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMail, ConstraintLayout clTx, ImageView ivMail, ImageView ivTx,
      TextView tvAct, TextView tvMail, TextView tvName, TextView tvOrgName, TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMail = clMail;
    this.clTx = clTx;
    this.ivMail = ivMail;
    this.ivTx = ivTx;
    this.tvAct = tvAct;
    this.tvMail = tvMail;
    this.tvName = tvName;
    this.tvOrgName = tvOrgName;
    this.tvRole = tvRole;
  }

  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; attachToRoot decides whether the new layout
    // is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUserBinding>inflateInternal(inflater, R.layout.activity_set_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached from any
    // ViewGroup.
    return ViewDataBinding.<ActivitySetUserBinding>inflateInternal(inflater, R.layout.activity_set_user, null, false, component);
  }

  @NonNull
  public static ActivitySetUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_set_user layout.
    return (ActivitySetUserBinding)bind(component, view, R.layout.activity_set_user);
  }
}
