/*
 * Holds references to the six views of the fm_lesson layout: a frame container, an image, a
 * CommonTabLayout, a description text, a MyJzvdStd player and a plain view. It declares no binding
 * variables. Static factories either inflate R.layout.fm_lesson or wrap an already inflated view,
 * and every path reaches ViewDataBinding with that layout id.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.view.jzvd.MyJzvdStd;

public abstract class FmLessonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLesson;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvDesc;

  /**
   * Video player view of custom type MyJzvdStd; it is stored under the name vedioPlayer, which
   * callers must use as written.
   */
  @NonNull
  public final MyJzvdStd vedioPlayer;

  @NonNull
  public final View view;

  /**
   * Assigns each view once; the fields are final and must not be null, as their annotations state.
   */
  protected FmLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLesson, ImageView image, CommonTabLayout tabLayout, TextView tvDesc,
      MyJzvdStd vedioPlayer, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLesson = flLesson;
    this.image = image;
    this.tabLayout = tabLayout;
    this.tvDesc = tvDesc;
    this.vedioPlayer = vedioPlayer;
    this.view = view;
  }

  @NonNull
  public static FmLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated and which binding class is produced.
    return ViewDataBinding.<FmLessonBinding>inflateInternal(inflater, R.layout.fm_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static FmLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the default component goes to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachment give a detached view, so the caller adds it to a parent
    // itself.
    return ViewDataBinding.<FmLessonBinding>inflateInternal(inflater, R.layout.fm_lesson, null, false, component);
  }

  public static FmLessonBinding bind(@NonNull View view) {
    // For a view already inflated from fm_lesson, for example one a fragment created by other
    // means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind producing the binding class registered for
    // R.layout.fm_lesson.
    return (FmLessonBinding)bind(component, view, R.layout.fm_lesson);
  }
}
