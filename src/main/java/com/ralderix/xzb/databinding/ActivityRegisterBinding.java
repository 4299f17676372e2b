/*
 * Declares the id-bearing views of the registration layout and a bindable RegisterViewModel, and
 * offers static inflate and bind entry points for activity_register. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and falls through to
 * ViewDataBinding.inflateInternal or bind, which return the concrete subclass for this layout. A
 * subclass must supply setViewModel and pass the views to the constructor in its fixed parameter
 * order.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.login.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView toLogin;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final EditText tvPass;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final View vPhone;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Each view argument goes to the public final field of the same name, so callers use the fields
   * instead of findViewById. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEye, Button submit, TextView toLogin, EditText tvCode, EditText tvPass,
      EditText tvPhone, TextView tvSendCode, View vPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEye = ivEye;
    this.submit = submit;
    this.toLogin = toLogin;
    this.tvCode = tvCode;
    this.tvPass = tvPass;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
    this.vPhone = vPhone;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any component registered through DataBindingUtil
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root is inflated standalone and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_register; the layout id tells the base
    // class which binding to build.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
