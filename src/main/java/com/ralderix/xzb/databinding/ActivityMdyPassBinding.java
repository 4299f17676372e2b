/*
 * Declares the view fields and view-model slot of the binding for layout activity_mdy_pass, along
 * with static ways to obtain one. Inflate and bind calls without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with this layout id. setViewModel is left to a
 * subclass, which stores the model that getViewModel returns.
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
import android.widget.EditText;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.me.MdyPassViewModel;

public abstract class ActivityMdyPassBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoginPass;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText origPass;

  @NonNull
  public final EditText pass;

  @NonNull
  public final EditText rePass;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected MdyPassViewModel mViewModel;

  /**
   * The views arrive in this parameter order, and the subclass must pass them the same way;
   * _localFieldCount is its number of observable slots.
   */
  protected ActivityMdyPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoginPass, ConstraintLayout clPhone, EditText origPass, EditText pass,
      EditText rePass, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoginPass = clLoginPass;
    this.clPhone = clPhone;
    this.origPass = origPass;
    this.pass = pass;
    this.rePass = rePass;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(@Nullable MdyPassViewModel viewModel);

  @Nullable
  public MdyPassViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root, while the binding is what comes back.
   */
  @NonNull
  public static ActivityMdyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityMdyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMdyPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mdy_pass, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMdyPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityMdyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return (ActivityMdyPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mdy_pass, null, false, bindingComponent);
  }

  /**
   * Uses the default component; the view must belong to the activity_mdy_pass layout.
   */
  public static ActivityMdyPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent instance.
   */
  @Deprecated
  public static ActivityMdyPassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The binding found for view is cast to this type.
    return (ActivityMdyPassBinding)bind(bindingComponent, view, R.layout.activity_mdy_pass);
  }
}
