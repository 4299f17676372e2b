/*
 * Gives typed access to four views of the fm_home_new layout: two ImageViews, a LinearLayout and a
 * RecyclerView. The class has no bindable variable and no view model accessors, so it holds only
 * view references. Every inflate or bind overload hands R.layout.fm_home_new to the data binding
 * library and casts the result to this type.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralderix.xzb.R;

public abstract class FmHomeNewBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor from the views the library found
   * in the layout.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAdvert;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views are assigned in parameter order (image, ivClose, llAdvert, recyclerView), so a subclass
   * must pass them in that order.
   */
  protected FmHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivClose, LinearLayout llAdvert, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivClose = ivClose;
    this.llAdvert = llAdvert;
    this.recyclerView = recyclerView;
  }

  /**
   * Passes DataBindingUtil's default component, which is null when none is set; attachToRoot true
   * adds the result to root, false uses root only for layout parameters.
   */
  @NonNull
  public static FmHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads that take a parent end here with the fm_home_new layout id.
    return (FmHomeNewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fm_home_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root's layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static FmHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FmHomeNewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fm_home_new, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating; the cast holds only if the view is the
   * root of an fm_home_new layout.
   */
  public static FmHomeNewBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FmHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmHomeNewBinding)bind(component, view, R.layout.fm_home_new);
  }
}
