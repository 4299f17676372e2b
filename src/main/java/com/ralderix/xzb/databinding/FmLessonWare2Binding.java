/*
 * Holds typed references to the views of the fm_lesson_ware2 layout and a LessonViewModel
 * variable. That layout has a catalogue area, a list, three text views and a frame for web
 * content. The inflate methods build a new view tree from that layout and return its binding,
 * while bind wraps a tree that already exists. Every overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. A subclass supplies
 * setViewModel, and getViewModel reads the field that it fills.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

public abstract class FmLessonWare2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCatalogue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAim;

  @NonNull
  public final TextView tvCatalogue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vCatalogue;

  @NonNull
  public final FrameLayout webFrameLayout;

  /**
   * Stays null until a subclass's setViewModel stores a model, so callers of getViewModel must
   * handle null.
   */
  @Bindable
  protected LessonViewModel mViewModel;

  /**
   * Each view argument is kept in a final field, so these references are fixed for the life of the
   * binding; _localFieldCount goes unchanged to the base class.
   */
  protected FmLessonWare2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCatalogue, RecyclerView recyclerView, TextView tvAim,
      TextView tvCatalogue, TextView tvContent, View vCatalogue, FrameLayout webFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCatalogue = clCatalogue;
    this.recyclerView = recyclerView;
    this.tvAim = tvAim;
    this.tvCatalogue = tvCatalogue;
    this.tvContent = tvContent;
    this.vCatalogue = vCatalogue;
    this.webFrameLayout = webFrameLayout;
  }

  /**
   * A subclass implements this and keeps the model in mViewModel; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable LessonViewModel viewModel);

  @Nullable
  public LessonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmLessonWare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new tree's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmLessonWare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmLessonWare2Binding>inflateInternal(inflater, R.layout.fm_lesson_ware2, root, attachToRoot, component);
  }

  @NonNull
  public static FmLessonWare2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so the new tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmLessonWare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmLessonWare2Binding>inflateInternal(inflater, R.layout.fm_lesson_ware2, null, false, component);
  }

  public static FmLessonWare2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmLessonWare2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the result is cast
    // to this type.
    return (FmLessonWare2Binding)bind(component, view, R.layout.fm_lesson_ware2);
  }
}
