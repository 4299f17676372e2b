/*
 * Gives typed access to nine views of fm_live_course_rain: five LinearLayouts, three RecyclerViews
 * and a SmartRefreshLayout. Every static factory passes R.layout.fm_live_course_rain to
 * ViewDataBinding, either to inflate the layout or to wrap a root that already exists. The
 * concrete subclass that comes back fills these final fields once in the constructor. No binding
 * variables are declared, so the class only gives access to views.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;

public abstract class FmLiveCourseRainBinding extends android.databinding.ViewDataBinding {
  public final LinearLayout llCourse;
  public final LinearLayout llManager;
  public final LinearLayout llRain;
  public final LinearLayout llStudent;
  public final LinearLayout llTip;
  public final RecyclerView managerRv;
  public final RecyclerView rainRv;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView stuRv;
  /**
   * The subclass must pass its located views in this exact parameter order. Swapping two arguments
   * of the same type, such as managerRv and rainRv, would still compile but would attach the wrong
   * views.
   */
  protected FmLiveCourseRainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCourse, LinearLayout llManager, LinearLayout llRain, LinearLayout llStudent,
      LinearLayout llTip, RecyclerView managerRv, RecyclerView rainRv,
      SmartRefreshLayout refreshLayout, RecyclerView stuRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCourse = llCourse;
    this.llManager = llManager;
    this.llRain = llRain;
    this.llStudent = llStudent;
    this.llTip = llTip;
    this.managerRv = managerRv;
    this.rainRv = rainRv;
    this.refreshLayout = refreshLayout;
    this.stuRv = stuRv;
  }
  @NonNull
  public static FmLiveCourseRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FmLiveCourseRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only measured against it.
    return ViewDataBinding.<FmLiveCourseRainBinding>inflateInternal(inflater, R.layout.fm_live_course_rain, root, attachToRoot, component);
  }
  @NonNull
  public static FmLiveCourseRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FmLiveCourseRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FmLiveCourseRainBinding>inflateInternal(inflater, R.layout.fm_live_course_rain, null, false, component);
  }
  public static FmLiveCourseRainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FmLiveCourseRainBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id; the cast relies on that id yielding
    // FmLiveCourseRainBinding.
    return (FmLiveCourseRainBinding)bind(component, view, R.layout.fm_live_course_rain);
  }
}
