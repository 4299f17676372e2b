/*
 * Holds typed references to the views of the fm_lesson_ware layout and a bindable LessonViewModel.
 * Among the views are an AgentWebView from the AgentWeb library, three TextViews (tvAim,
 * tvCatalogue, tvContent) and the layouts around them. Callers obtain instances only through the
 * static inflate and bind overloads, which pass R.layout.fm_lesson_ware to the data binding
 * library and cast the returned binding to this type. The views are fixed at construction; the
 * view model is set through the abstract setViewModel and read with getViewModel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWebView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

public abstract class FmLessonWareBinding extends ViewDataBinding {
  /**
   * All eight view fields are final, marked non-null and assigned once, in constructor parameter
   * order.
   */
  @NonNull
  public final AgentWebView agentWebView;

  @NonNull
  public final ConstraintLayout clCatalogue;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvAim;

  @NonNull
  public final TextView tvCatalogue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vCatalogue;

  /**
   * getViewModel returns this field, so it reads null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected LessonViewModel mViewModel;

  /**
   * Three TextViews and two LinearLayouts share types, so a subclass that passes them out of order
   * still compiles but fills the wrong fields.
   */
  protected FmLessonWareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgentWebView agentWebView, ConstraintLayout clCatalogue, LinearLayout linearLayout,
      LinearLayout llTip, TextView tvAim, TextView tvCatalogue, TextView tvContent, View vCatalogue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentWebView = agentWebView;
    this.clCatalogue = clCatalogue;
    this.linearLayout = linearLayout;
    this.llTip = llTip;
    this.tvAim = tvAim;
    this.tvCatalogue = tvCatalogue;
    this.tvContent = tvContent;
    this.vCatalogue = vCatalogue;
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
   * Passes DataBindingUtil's default component, which is null when none is set; attachToRoot true
   * adds the inflated view to root, false uses root only for layout parameters.
   */
  @NonNull
  public static FmLessonWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmLessonWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload that takes a parent ends here with the fm_lesson_ware layout id.
    return (FmLessonWareBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fm_lesson_ware, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root's layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static FmLessonWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmLessonWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FmLessonWareBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fm_lesson_ware, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the cast holds only if the view is the root of an
   * fm_lesson_ware layout.
   */
  public static FmLessonWareBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FmLessonWareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmLessonWareBinding)bind(component, view, R.layout.fm_lesson_ware);
  }
}
