/*
 * Declares the typed handle for the password setting layout. Two row containers, the password and
 * confirmation inputs and a tip label are kept as final fields, with a bindable SetPassViewModel
 * readable through getViewModel. Every inflate and bind overload resolves
 * R.layout.activity_set_pass through ViewDataBinding and falls back to the default component. The
 * subclass supplies setViewModel and links the two inputs to the model.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.me.SetPassViewModel;

public abstract class ActivitySetPassBinding extends ViewDataBinding {
  public final ConstraintLayout clLoginPass;

  public final ConstraintLayout clPhone;

  public final EditText pass;

  public final EditText rePass;

  public final TextView tvTip;

  /**
   * Written by the subclass, which also marks it dirty and announces the change.
   */
  @Bindable
  protected SetPassViewModel mViewModel;

  /**
   * Only stores the views. The shown subclass passes 2 as _localFieldCount, one for each observed
   * text field.
   */
  protected ActivitySetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoginPass, ConstraintLayout clPhone, EditText pass, EditText rePass,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoginPass = clLoginPass;
    this.clPhone = clPhone;
    this.pass = pass;
    this.rePass = rePass;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(SetPassViewModel viewModel);

  public SetPassViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivitySetPassBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPassBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySetPassBinding>inflateInternal(inflater, R.layout.activity_set_pass, root, attachToRoot, component);
  }

  public static ActivitySetPassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPassBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the result is attached nowhere.
    return ViewDataBinding.<ActivitySetPassBinding>inflateInternal(inflater, R.layout.activity_set_pass, null, false, component);
  }

  public static ActivitySetPassBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPassBinding bind(View view, Object component) {
    // The cast holds only when view is the root of activity_set_pass.
    return (ActivitySetPassBinding)bind(component, view, R.layout.activity_set_pass);
  }
}
