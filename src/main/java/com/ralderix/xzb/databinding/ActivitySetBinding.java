/*
 * Declares the settings layout's id-bearing views, six ConstraintLayout rows, a submit Button and
 * TextViews for cache size and version, together with a bindable LoginViewModel. The static
 * inflate overloads either attach to a parent or inflate standalone, and all of them end in
 * ViewDataBinding.inflateInternal with the activity_set layout. bind wraps an already inflated
 * view. Subclasses provide setViewModel and must pass the views to the constructor in the order
 * its parameters list them.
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
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clAct;

  @NonNull
  public final ConstraintLayout clCache;

  @NonNull
  public final ConstraintLayout clSuggestion;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The nine view arguments are copied into the public final fields one to one, so the argument
   * order is the contract with subclasses.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAbout, ConstraintLayout clAct, ConstraintLayout clCache,
      ConstraintLayout clSuggestion, ConstraintLayout clUserInfo, ConstraintLayout clVersion,
      Button submit, TextView tvCacheSize, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbout = clAbout;
    this.clAct = clAct;
    this.clCache = clCache;
    this.clSuggestion = clSuggestion;
    this.clUserInfo = clUserInfo;
    this.clVersion = clVersion;
    this.submit = submit;
    this.tvCacheSize = tvCacheSize;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_set under the given parent and returns the binding class
    // registered for that layout.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_set, which the layout id passed here
    // identifies.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
