/*
 * Declares the login layout's views as final fields and the factories that create a binding for
 * R.layout.activity_login. Each inflate overload reaches ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass supplies setViewModel,
 * which writes mViewModel, and getViewModel reads it back.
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
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final TextView goRegister;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final EditText mPass;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vPhone;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Each view is assigned once and the fields are final, so callers see the same view instances
   * for the binding's lifetime.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgetPass, TextView goRegister, ImageView ivDel, ImageView ivEye, ImageView ivGift,
      EditText mPass, EditText mPhone, Button submit, TextView tvAgree, TextView tvLogin,
      TextView tvVersion, View vPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPass = forgetPass;
    this.goRegister = goRegister;
    this.ivDel = ivDel;
    this.ivEye = ivEye;
    this.ivGift = ivGift;
    this.mPass = mPass;
    this.mPhone = mPhone;
    this.submit = submit;
    this.tvAgree = tvAgree;
    this.tvLogin = tvLogin;
    this.tvVersion = tvVersion;
    this.vPhone = vPhone;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_login layout; the result is cast to this
   * type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
