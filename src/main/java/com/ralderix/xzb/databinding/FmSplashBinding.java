/*
 * Binds the fm_splash layout to a LoginViewModel without exposing any of the layout's views as
 * fields. inflate builds the layout, and bind wraps a view already built from it. The overloads
 * that omit a component forward the default one. The model is held in mViewModel, which the
 * subclass's setViewModel writes and getViewModel returns.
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

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

public abstract class FmSplashBinding extends ViewDataBinding {
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Takes no view arguments, because this class holds references to none of the layout's views.
   */
  protected FmSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FmSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters, and attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.<FmSplashBinding>inflateInternal(inflater, R.layout.fm_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FmSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must attach the returned root view.
    return ViewDataBinding.<FmSplashBinding>inflateInternal(inflater, R.layout.fm_splash, null, false, component);
  }

  public static FmSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fm_splash yields this binding.
    return (FmSplashBinding)bind(component, view, R.layout.fm_splash);
  }
}
