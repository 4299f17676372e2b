/*
 * Holds typed references to the views of the fm_lesson_moni layout, plus a bindable
 * LessonViewModel. Among the views are a MyJzvdStd video player, a RadioGroup, a RecyclerView and
 * the clCatalogue, tvCatalogue and vCatalogue views. Callers get instances only through the static
 * inflate and bind overloads, each of which passes R.layout.fm_lesson_moni to the data binding
 * library and casts the returned binding to this type. The view fields are fixed at construction,
 * while the view model changes through the abstract setViewModel and is read back by getViewModel.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.jzvd.MyJzvdStd;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

public abstract class FmLessonMoniBinding extends ViewDataBinding {
  /**
   * All eight view fields are final, marked non-null and assigned once, in constructor parameter
   * order.
   */
  @NonNull
  public final ConstraintLayout clCatalogue;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCatalogue;

  @NonNull
  public final View vCatalogue;

  @NonNull
  public final MyJzvdStd videoPlayer;

  /**
   * getViewModel returns this field, so it reports null until a subclass writes it.
   */
  @Bindable
  protected LessonViewModel mViewModel;

  /**
   * A subclass must pass the views in this exact order; swapping two of the same type, such as the
   * View and the MyJzvdStd, would not fail to compile in every case but would bind the wrong
   * fields.
   */
  protected FmLessonMoniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCatalogue, FrameLayout frameLayout, LinearLayout llTip,
      RadioGroup radioGroup, RecyclerView recyclerView, TextView tvCatalogue, View vCatalogue,
      MyJzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCatalogue = clCatalogue;
    this.frameLayout = frameLayout;
    this.llTip = llTip;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.tvCatalogue = tvCatalogue;
    this.vCatalogue = vCatalogue;
    this.videoPlayer = videoPlayer;
  }

  /**
   * A subclass decides how the value is stored and whether it reaches the views.
   */
  public abstract void setViewModel(@Nullable LessonViewModel viewModel);

  @Nullable
  public LessonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null when none is registered. attachToRoot
   * true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FmLessonMoniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmLessonMoniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload that takes a parent ends here with the fm_lesson_moni layout id.
    return (FmLessonMoniBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fm_lesson_moni, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so root layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static FmLessonMoniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmLessonMoniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FmLessonMoniBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fm_lesson_moni, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating; the cast holds only if the view is the root of
   * an fm_lesson_moni layout.
   */
  public static FmLessonMoniBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FmLessonMoniBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmLessonMoniBinding)bind(component, view, R.layout.fm_lesson_moni);
  }
}
