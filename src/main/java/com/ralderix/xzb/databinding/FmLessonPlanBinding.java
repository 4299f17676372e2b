/*
 * Gives typed access to four views of the fm_lesson_plan layout, a ConstraintLayout, a
 * LinearLayout, a plain View and a WebView, together with a bindable LessonViewModel. The static
 * inflate and bind overloads each pass R.layout.fm_lesson_plan to the data binding library and
 * cast the resulting binding to this type. The views are fixed by the constructor; the view model
 * is set through the abstract setViewModel and read with getViewModel.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

public abstract class FmLessonPlanBinding extends ViewDataBinding {
  /**
   * Each view field is final, marked non-null and assigned exactly once by the constructor.
   */
  @NonNull
  public final ConstraintLayout clOperate;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View vCatalogue;

  @NonNull
  public final WebView webView;

  /**
   * Read back by getViewModel; null until a subclass's setViewModel writes it.
   */
  @Bindable
  protected LessonViewModel mViewModel;

  /**
   * Views are assigned in parameter order (clOperate, linearLayout, vCatalogue, webView), so a
   * subclass must supply them in that order.
   */
  protected FmLessonPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOperate, LinearLayout linearLayout, View vCatalogue, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOperate = clOperate;
    this.linearLayout = linearLayout;
    this.vCatalogue = vCatalogue;
    this.webView = webView;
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
   * Uses DataBindingUtil's default component, null when none is set; attachToRoot true adds the
   * result to root, false uses root only for layout parameters.
   */
  @NonNull
  public static FmLessonPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmLessonPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads that take a parent all end here with the fm_lesson_plan layout id.
    return (FmLessonPlanBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fm_lesson_plan, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FmLessonPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmLessonPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FmLessonPlanBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fm_lesson_plan, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast holds only if the view is the root of an
   * fm_lesson_plan layout.
   */
  public static FmLessonPlanBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FmLessonPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmLessonPlanBinding)bind(component, view, R.layout.fm_lesson_plan);
  }
}
