/*
 * Declares the typed binding for the fm_course_info layout: a ConstraintLayout, a more-button
 * LinearLayout with its ImageView, a RecyclerView, two title TextViews, two plain Views and a
 * WebView. There is no bindable variable. Each inflate and bind factory ends in inflateInternal or
 * the inherited bind with R.layout.fm_course_info. The shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;

public abstract class FmCourseInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvIntro;

  /**
   * Typed as plain View because nothing more specific is exposed for it, as with vIntro below.
   */
  @NonNull
  public final View vHot;

  @NonNull
  public final View vIntro;

  @NonNull
  public final WebView webView;

  /**
   * Receives the nine views in the order declared above, plus the subclass's count of watched
   * observable fields.
   */
  protected FmCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivMore, LinearLayout more,
      RecyclerView recyclerView, TextView tvHot, TextView tvIntro, View vHot, View vIntro,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivMore = ivMore;
    this.more = more;
    this.recyclerView = recyclerView;
    this.tvHot = tvHot;
    this.tvIntro = tvIntro;
    this.vHot = vHot;
    this.vIntro = vIntro;
    this.webView = webView;
  }

  @NonNull
  public static FmCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is parent only when attachToRoot is true; otherwise it only supplies layout params.
    return ViewDataBinding.<FmCourseInfoBinding>inflateInternal(inflater, R.layout.fm_course_info, root, attachToRoot, component);
  }

  @NonNull
  public static FmCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view has no container layout params.
    return ViewDataBinding.<FmCourseInfoBinding>inflateInternal(inflater, R.layout.fm_course_info, null, false, component);
  }

  public static FmCourseInfoBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmCourseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast holds only if that view was inflated from fm_course_info.
    return (FmCourseInfoBinding)bind(component, view, R.layout.fm_course_info);
  }
}
