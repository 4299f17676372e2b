/*
 * Declares the typed binding for the fm_course_info_line layout. It has everything fm_course_info
 * exposes, plus a group section made of llGroup, vGroup, tvGroup and tvGroupContent, for thirteen
 * views in all and no bindable variable. Instances come only from the static inflate and bind
 * factories. Each factory resolves to inflateInternal or the inherited bind with
 * R.layout.fm_course_info_line, and the shorter overloads pass DataBindingUtil's default
 * component. FmCourseInfoLineBindingImpl fills these fields from the slots found by mapBindings.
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

public abstract class FmCourseInfoLineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivMore;

  /**
   * Container of the group section, together with vGroup, tvGroup and tvGroupContent below.
   */
  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGroup;

  /**
   * Text view of the group section, separate from the tvGroup title.
   */
  @NonNull
  public final TextView tvGroupContent;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvIntro;

  /**
   * Typed as plain View, like vHot and vIntro.
   */
  @NonNull
  public final View vGroup;

  @NonNull
  public final View vHot;

  @NonNull
  public final View vIntro;

  @NonNull
  public final WebView webView;

  /**
   * Receives the thirteen views in the order declared above, plus the subclass's count of watched
   * observable fields.
   */
  protected FmCourseInfoLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivMore, LinearLayout llGroup, LinearLayout more,
      RecyclerView recyclerView, TextView tvGroup, TextView tvGroupContent, TextView tvHot,
      TextView tvIntro, View vGroup, View vHot, View vIntro, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivMore = ivMore;
    this.llGroup = llGroup;
    this.more = more;
    this.recyclerView = recyclerView;
    this.tvGroup = tvGroup;
    this.tvGroupContent = tvGroupContent;
    this.tvHot = tvHot;
    this.tvIntro = tvIntro;
    this.vGroup = vGroup;
    this.vHot = vHot;
    this.vIntro = vIntro;
    this.webView = webView;
  }

  @NonNull
  public static FmCourseInfoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmCourseInfoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout params.
    return ViewDataBinding.<FmCourseInfoLineBinding>inflateInternal(inflater, R.layout.fm_course_info_line, root, attachToRoot, component);
  }

  @NonNull
  public static FmCourseInfoLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmCourseInfoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the top view gets no container layout params.
    return ViewDataBinding.<FmCourseInfoLineBinding>inflateInternal(inflater, R.layout.fm_course_info_line, null, false, component);
  }

  public static FmCourseInfoLineBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmCourseInfoLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast holds only if that view was inflated from
    // fm_course_info_line.
    return (FmCourseInfoLineBinding)bind(component, view, R.layout.fm_course_info_line);
  }
}
