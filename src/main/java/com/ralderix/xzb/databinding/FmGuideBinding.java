/*
 * Holds references to the three views of the fm_guide layout and an optional LoginViewModel, and
 * offers static factories that either inflate that layout or wrap a view that is already inflated.
 * Each factory passes R.layout.fm_guide to ViewDataBinding's inflateInternal or bind, using the
 * default binding component unless one is given. The concrete subclass created by data binding
 * supplies setViewModel.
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
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FmGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView go;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Only records the view references; the base class gets the component, the root view and the
   * number of observed local fields.
   */
  protected FmGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView go, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.go = go;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so a component set through DataBindingUtil applies
    // without callers passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a false attachToRoot uses root only for layout parameters and leaves
    // the new view detached from it.
    return ViewDataBinding.<FmGuideBinding>inflateInternal(inflater, R.layout.fm_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FmGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root view is inflated without parent-derived
    // layout parameters.
    return ViewDataBinding.<FmGuideBinding>inflateInternal(inflater, R.layout.fm_guide, null, false, component);
  }

  public static FmGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for this view, and the result
    // is cast to this type.
    return (FmGuideBinding)bind(component, view, R.layout.fm_guide);
  }
}
