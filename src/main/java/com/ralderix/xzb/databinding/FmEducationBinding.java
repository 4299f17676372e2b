/*
 * Exposes the fm_education layout's root FrameLayout and a bindable TeacherViewModel to code that
 * inflates or attaches that layout. Every static inflate and bind overload ends in the data
 * binding library with R.layout.fm_education and casts the binding it returns to this type. The
 * view field is fixed by the constructor, while the view model changes only through the abstract
 * setViewModel, so instances come only from these factories.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

public abstract class FmEducationBinding extends ViewDataBinding {
  /**
   * Root container of the layout, passed in once by the constructor and never reassigned.
   */
  @NonNull
  public final FrameLayout flEducation;

  /**
   * getViewModel returns this field, so it reports null until a subclass writes it in
   * setViewModel.
   */
  @Bindable
  protected TeacherViewModel mViewModel;

  protected FmEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEducation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEducation = flEducation;
  }

  /**
   * A subclass decides how the value is stored and whether it reaches the views.
   */
  public abstract void setViewModel(@Nullable TeacherViewModel viewModel);

  @Nullable
  public TeacherViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null when none has been registered. With
   * attachToRoot true the inflated view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FmEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here with the fm_education layout id.
    return (FmEducationBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fm_education, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root view's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FmEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FmEducationBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fm_education, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one; the cast holds only if
   * the view is the root of an fm_education layout.
   */
  public static FmEducationBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FmEducationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmEducationBinding)bind(component, view, R.layout.fm_education);
  }
}
