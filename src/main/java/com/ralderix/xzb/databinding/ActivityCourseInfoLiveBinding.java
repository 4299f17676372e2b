/*
 * Holds typed, public final references to the views of the activity_course_info_live layout plus a
 * bindable CourseViewModel slot. Static inflate and bind methods build an instance from that
 * layout, either by inflating it or by wrapping a view inflated from it earlier. Each path calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_course_info_live,
 * and the subclass tied to that id fills the fields through the protected constructor. Storing the
 * model is left abstract; reading it goes through the mViewModel field the subclass assigns.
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

/**
 * The factories below return a concrete subclass chosen by layout id, so callers work with this
 * abstract type without naming the implementation.
 */
public abstract class ActivityCourseInfoLiveBinding extends ViewDataBinding {
  /**
   * Every view field is final and receives its value once, from the constructor argument of the
   * same name.
   */
  @NonNull
  public final LinearLayout clBuy;

  @NonNull
  public final LinearLayout clLook;

  @NonNull
  public final ConstraintLayout clSpCart;

  @NonNull
  public final ConstraintLayout clTeacher;

  @NonNull
  public final ConstraintLayout constraintLayout;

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
  public final MyJzvdStd videoPlayer;

  @NonNull
  public final AutoHeightViewPager viewPager;

  @NonNull
  public final View viewTip;

  @Bindable
  protected CourseViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the 33 view parameters that follow are
   * matched by position, so same-typed arguments in the wrong order would still compile but attach
   * the wrong views.
   */
  protected ActivityCourseInfoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBuy, LinearLayout clLook, ConstraintLayout clSpCart,
      ConstraintLayout clTeacher, ConstraintLayout constraintLayout, FrameLayout frameLayout,
      Group group, ImageView ivCart, ImageView ivCollect, ImageView ivComment, ImageView ivShare,
      ImageView ivTx, MsgView msgNum, MyNestedScrollView scrollView, TabLayout tabLayout,
      Toolbar toolBar, TextView tvAddress, TextView tvClassHour, TextView tvDesc,
      TextView tvLimitNum, TextView tvLookNum, TextView tvLookText, TextView tvPrice,
      TextView tvStartTime, TextView tvSurplusNum, TextView tvTeacher, TextView tvTime,
      TextView tvTitle, TextView tvToolbar, TextView tvType, MyJzvdStd videoPlayer,
      AutoHeightViewPager viewPager, View viewTip) {
    // The superclass must finish initialising before any field here can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuy = clBuy;
    this.clLook = clLook;
    this.clSpCart = clSpCart;
    this.clTeacher = clTeacher;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.group = group;
    this.ivCart = ivCart;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.ivTx = ivTx;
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
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
    this.viewTip = viewTip;
  }

  /**
   * Abstract, leaving the concrete class to decide whether storing the model has any further
   * effect.
   */
  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to the default component and to inflation without a parent view.
   */
  @NonNull
  public static ActivityCourseInfoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseInfoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds getRoot() to the screen itself, and
    // no container supplies layout params.
    return ViewDataBinding.<ActivityCourseInfoLiveBinding>inflateInternal(inflater, R.layout.activity_course_info_live, null, false, component);
  }

  @NonNull
  public static ActivityCourseInfoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent lets the root's layout params be resolved; attachToRoot true also
    // attaches the root to that parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseInfoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate forms use the same layout id, so they all produce a binding for
    // activity_course_info_live.
    return ViewDataBinding.<ActivityCourseInfoLiveBinding>inflateInternal(inflater, R.layout.activity_course_info_live, root, attachToRoot, component);
  }

  /**
   * Binds to views already on hand rather than inflating; the view should be the root of an
   * activity_course_info_live hierarchy.
   */
  public static ActivityCourseInfoLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseInfoLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving this layout id to the matching subclass, which is
    // true only for a view inflated from this layout.
    return (ActivityCourseInfoLiveBinding)bind(component, view, R.layout.activity_course_info_live);
  }
}
