/*
 * Declares the view fields and view-model slot of the binding for layout activity_mail, along with
 * static ways to obtain one. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate through
 * ViewDataBinding.inflateInternal. bind does the same for a view that already exists. setViewModel
 * is left to a subclass, and getViewModel returns whatever that subclass stored in mViewModel.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.switchbutton.SwitchButton;
import com.ralderix.xzb.viewmodel.me.MailViewModel;

public abstract class ActivityMailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final Button submit;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final EditText value;

  @Bindable
  protected MailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; each view is
   * stored once in a final field.
   */
  protected ActivityMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhone, ImageView image, ImageView ivDel, Button submit,
      SwitchButton switchButton, EditText value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhone = clPhone;
    this.image = image;
    this.ivDel = ivDel;
    this.submit = submit;
    this.switchButton = switchButton;
    this.value = value;
  }

  public abstract void setViewModel(@Nullable MailViewModel viewModel);

  @Nullable
  public MailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, but the binding is still what
   * comes back.
   */
  @NonNull
  public static ActivityMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return (ActivityMailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mail, null, false, bindingComponent);
  }

  /**
   * Uses the default component; the view must belong to the activity_mail layout.
   */
  public static ActivityMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent instance.
   */
  @Deprecated
  public static ActivityMailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The binding found for view is cast to this type.
    return (ActivityMailBinding)bind(bindingComponent, view, R.layout.activity_mail);
  }
}
