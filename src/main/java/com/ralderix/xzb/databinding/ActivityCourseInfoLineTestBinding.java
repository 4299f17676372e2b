/*
 * Gives typed access to the views of the activity_course_info_line_test layout, plus a slot for a
 * CourseViewModel, on top of the data binding ViewDataBinding base. Callers get an instance from
 * the static inflate or bind factories, which hand this layout resource to the library. The
 * library then builds the concrete subclass, which passes each located view into the protected
 * constructor. After that the public final fields reach those views directly. The model is set
 * through the abstract setViewModel and read back with getViewModel.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.AutoHeightViewPager;
import com.ralderix.xzb.view.MsgView;
import com.ralderix.xzb.view.MyNestedScrollView;
import com.ralderix.xzb.view.jzvd.MyJzvdStd;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

public abstract class ActivityCourseInfoLineTestBinding extends ViewDataBinding {
  /**
   * Holds the model last handed to setViewModel; it stays null until one is set, and subclasses
   * write it directly rather than through a setter here.
   */
  @Bindable
  protected CourseViewModel mViewModel;

  /**
   * This and each view field below is assigned exactly once, in the constructor, so a reference
   * lasts as long as the binding object.
   */
  @NonNull
  public final LinearLayout clBuy;

  @NonNull
  public final LinearLayout clLook;

  @NonNull
  public final ConstraintLayout clSpCart;

  @NonNull
  public final ConstraintLayout constarintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTx;

  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final MsgView msgNum;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClassHour;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvLookText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSurplusNum;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final AutoHeightViewPager viewPager;

  @NonNull
  public final View viewTip;

  /**
   * Subclasses must pass the views in exactly this parameter order. Swapping two arguments of the
   * same type, such as two TextViews, still compiles but points fields at the wrong views.
   * _localFieldCount goes straight to the base class unchanged.
   */
  protected ActivityCourseInfoLineTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clBuy, LinearLayout clLook, ConstraintLayout clSpCart,
      ConstraintLayout constarintLayout, FrameLayout frameLayout, Group group, ImageView ivCart,
      ImageView ivCollect, ImageView ivComment, ImageView ivShare, ImageView ivTx,
      MyJzvdStd jzVideo, MsgView msgNum, MyNestedScrollView scrollView, TabLayout tabLayout,
      Toolbar toolBar, TextView tvAddress, TextView tvClassHour, TextView tvDesc,
      TextView tvLimitNum, TextView tvLookNum, TextView tvLookText, TextView tvPrice,
      TextView tvStartTime, TextView tvSurplusNum, TextView tvTeacher, TextView tvTime,
      TextView tvTitle, TextView tvToolbar, TextView tvType, AutoHeightViewPager viewPager,
      View viewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuy = clBuy;
    this.clLook = clLook;
    this.clSpCart = clSpCart;
    this.constarintLayout = constarintLayout;
    this.frameLayout = frameLayout;
    this.group = group;
    this.ivCart = ivCart;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.ivTx = ivTx;
    this.jzVideo = jzVideo;
    this.msgNum = msgNum;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvClassHour = tvClassHour;
    this.tvDesc = tvDesc;
    this.tvLimitNum = tvLimitNum;
    this.tvLookNum = tvLookNum;
    this.tvLookText = tvLookText;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
    this.tvSurplusNum = tvSurplusNum;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
    this.tvType = tvType;
    this.viewPager = viewPager;
    this.viewTip = viewTip;
  }

  /**
   * The concrete binding supplies this and decides whether storing a model also refreshes any
   * views.
   */
  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseInfoLineTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the library's default component from DataBindingUtil, so callers without a
    // custom component take this path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseInfoLineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, with no parent
    // layout parameters applied.
    return ViewDataBinding.<ActivityCourseInfoLineTestBinding>inflateInternal(inflater, R.layout.activity_course_info_line_test, null, false, component);
  }

  @NonNull
  public static ActivityCourseInfoLineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as the one-argument form, keeping the caller's parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseInfoLineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCourseInfoLineTestBinding>inflateInternal(inflater, R.layout.activity_course_info_line_test, root, attachToRoot, component);
  }

  public static ActivityCourseInfoLineTestBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseInfoLineTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it.
    // The view is expected to be the root of this same layout resource.
    return (ActivityCourseInfoLineTestBinding)bind(component, view, R.layout.activity_course_info_line_test);
  }
}
