/*
 * Defines the abstract data-binding class for the activity_order_form layout. It exposes the
 * layout's tab strip and view pager as final fields and holds a bindable LoginViewModel, which
 * concrete subclasses store through setViewModel. Every factory ends in one of two calls. The
 * inflate overloads pass the layout resource to ViewDataBinding.inflateInternal, and bind hands an
 * already inflated view to ViewDataBinding.bind with the same resource. Overloads called without a
 * component supply DataBindingUtil's default one first.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

public abstract class ActivityOrderFormBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so subclasses can assign it in setViewModel; getViewModel returns null until that
   * happens.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Only stores the views the subclass has already located; the first three arguments go unchanged
   * to the ViewDataBinding constructor.
   */
  protected ActivityOrderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so they keep their LayoutInflater meaning.
    return ViewDataBinding.<ActivityOrderFormBinding>inflateInternal(inflater, R.layout.activity_order_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated tree comes back detached and the caller must
    // attach its root view.
    return ViewDataBinding.<ActivityOrderFormBinding>inflateInternal(inflater, R.layout.activity_order_form, null, false, component);
  }

  public static ActivityOrderFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result; view must come from activity_order_form, whose resource id is what
    // bind matches against.
    return (ActivityOrderFormBinding)bind(component, view, R.layout.activity_order_form);
  }
}
