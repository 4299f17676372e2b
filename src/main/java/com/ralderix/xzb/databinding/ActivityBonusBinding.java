/*
 * Abstract binding for the bonus layout, holding the amount EditText and the submit TextView as
 * final fields. Its static inflate and bind overloads route through DataBindingUtil's default
 * component into ViewDataBinding with R.layout.activity_bonus. It declares no bindable variable.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralderix.xzb.R;

public abstract class ActivityBonusBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView submit;

  /**
   * Assigns the views that the subclass located; both fields are set once here and are final.
   */
  protected ActivityBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.submit = submit;
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bonus and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBonusBinding>inflateInternal(inflater, R.layout.activity_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not applied until the caller adds the view.
    return ViewDataBinding.<ActivityBonusBinding>inflateInternal(inflater, R.layout.activity_bonus, null, false, component);
  }

  public static ActivityBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_bonus layout.
    return (ActivityBonusBinding)bind(component, view, R.layout.activity_bonus);
  }
}
