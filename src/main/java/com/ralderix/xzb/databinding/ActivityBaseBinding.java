/*
 * Exposes the shared frame's views as final fields filled once by the constructor. Static
 * factories inflate R.layout.activity_base or bind an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which do the work
 * through ViewDataBinding.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;

/**
 * Binding for R.layout.activity_base: the title bar and the container that BaseActivity puts each
 * screen's own layout into. It has no bindable variable.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightTwo;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Receives views already located by the subclass from its mapped slots, in field-declaration
   * order. _localFieldCount is the number of observed fields the base class tracks; the concrete
   * binding passes 0.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivRight, ImageView ivRightTwo, RelativeLayout toolBar,
      TextView tvBack, TextView tvTitle, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivRight = ivRight;
    this.ivRightTwo = ivRightTwo;
    this.toolBar = toolBar;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view itself,
    // and parent layout params are not applied at inflation.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_base layout, or the cast to this type
    // fails.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
