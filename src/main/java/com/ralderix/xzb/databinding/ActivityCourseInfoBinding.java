/*
 * Exposes each identified view of the course info layout as a typed, final field and holds a
 * CourseViewModel for that layout. The inflate methods build the tree from
 * R.layout.activity_course_info, and the bind methods wrap a tree that is already built. Both
 * return this type, whose fields the concrete subclass fills through the protected constructor.
 * The subclass's setViewModel writes the view model, and getViewModel reads it.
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
 * Callers use this type. The subclass locates the views and implements setViewModel.
 */
public abstract class ActivityCourseInfoBinding extends ViewDataBinding {
  /**
   * A FrameLayout inside the tree, not its root. The root LinearLayout is exposed as flContent.
   */
  @NonNull
  public final FrameLayout activityMain;

  /**
   * clBuy and clLook are LinearLayouts, unlike the ConstraintLayout fields with the same prefix,
   * so casting them to ConstraintLayout would fail.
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

  /**
   * Holds the layout's root view, because the subclass assigns it from slot 0 of its lookup array.
   */
  @NonNull
  public final LinearLayout flContent;

  /**
   * A ConstraintLayout Group. Setting its visibility also sets the visibility of every view it
   * references.
   */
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

  /**
   * msgNum, scrollView, videoPlayer and viewPager use the app's own view classes, so their extra
   * methods are reachable without a cast.
   */
  @NonNull
  public final MsgView msgNum;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvLookText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTeacher;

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
   * Takes the views in field order. The subclass casts them from its slot array, so reordering two
   * arguments of the same type would bind a view to the wrong field.
   */
  protected ActivityCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityMain, LinearLayout clBuy, LinearLayout clLook,
      ConstraintLayout clSpCart, ConstraintLayout clTeacher, ConstraintLayout constraintLayout,
      LinearLayout flContent, Group group, ImageView ivCart, ImageView ivCollect,
      ImageView ivComment, ImageView ivShare, ImageView ivTx, MsgView msgNum,
      MyNestedScrollView scrollView, TabLayout tabLayout, Toolbar toolBar, TextView tvDesc,
      TextView tvLookNum, TextView tvLookText, TextView tvPrice, TextView tvTeacher,
      TextView tvTitle, TextView tvToolbar, TextView tvType, MyJzvdStd videoPlayer,
      AutoHeightViewPager viewPager, View viewTip) {
    // _localFieldCount is the number of observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.clBuy = clBuy;
    this.clLook = clLook;
    this.clSpCart = clSpCart;
    this.clTeacher = clTeacher;
    this.constraintLayout = constraintLayout;
    this.flContent = flContent;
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
    this.tvDesc = tvDesc;
    this.tvLookNum = tvLookNum;
    this.tvLookText = tvLookText;
    this.tvPrice = tvPrice;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
    this.tvType = tvType;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
    this.viewTip = viewTip;
  }

  /**
   * The subclass's implementation stores the value as given, including null.
   */
  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    // Returns the last stored model, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not have configured one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root can provide layout params even when attachToRoot is false. The cast holds because the
    // tree comes from activity_course_info.
    return (ActivityCourseInfoBinding)inflateInternal(inflater, R.layout.activity_course_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no container layout params until the caller adds
    // it.
    return (ActivityCourseInfoBinding)inflateInternal(inflater, R.layout.activity_course_info, null, false, component);
  }

  /**
   * For a tree inflated by other means. The view must be the root of activity_course_info.
   */
  public static ActivityCourseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the base bind so the view is matched against activity_course_info
    // before the cast.
    return (ActivityCourseInfoBinding)bind(component, view, R.layout.activity_course_info);
  }
}
