/*
 * Exposes the views of the activity_course_info_test layout as public final fields and holds a
 * CourseViewModel, extending ViewDataBinding. The static inflate and bind factories pass this
 * layout's resource id to the library. The library creates the concrete subclass, which feeds each
 * found view into the protected constructor. Compared with the line-test binding, this layout's
 * set adds activityMain and flContent and drops the address, schedule and seat-count text views.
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

public abstract class ActivityCourseInfoTestBinding extends ViewDataBinding {
  /**
   * Last model given to setViewModel, read by getViewModel. It is null until a model is set.
   */
  @Bindable
  protected CourseViewModel mViewModel;

  /**
   * Each view field is set once in the constructor; nothing in this class reassigns it afterward.
   */
  @NonNull
  public final FrameLayout activityMain;

  @NonNull
  public final LinearLayout clBuy;

  @NonNull
  public final LinearLayout clLook;

  @NonNull
  public final ConstraintLayout clSpCart;

  @NonNull
  public final ConstraintLayout constarintLayout;

  @NonNull
  public final LinearLayout flContent;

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
  public final AutoHeightViewPager viewPager;

  @NonNull
  public final View viewTip;

  /**
   * Subclasses supply the views positionally in this order. Two arguments of the same type in
   * swapped places compile fine but bind fields to the wrong views. _localFieldCount is forwarded
   * to the base class as given.
   */
  protected ActivityCourseInfoTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout activityMain, LinearLayout clBuy, LinearLayout clLook,
      ConstraintLayout clSpCart, ConstraintLayout constarintLayout, LinearLayout flContent,
      Group group, ImageView ivCart, ImageView ivCollect, ImageView ivComment, ImageView ivShare,
      ImageView ivTx, MyJzvdStd jzVideo, MsgView msgNum, MyNestedScrollView scrollView,
      TabLayout tabLayout, Toolbar toolBar, TextView tvDesc, TextView tvLookNum,
      TextView tvLookText, TextView tvPrice, TextView tvTeacher, TextView tvTitle,
      TextView tvToolbar, TextView tvType, AutoHeightViewPager viewPager, View viewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.clBuy = clBuy;
    this.clLook = clLook;
    this.clSpCart = clSpCart;
    this.constarintLayout = constarintLayout;
    this.flContent = flContent;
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
    this.tvDesc = tvDesc;
    this.tvLookNum = tvLookNum;
    this.tvLookText = tvLookText;
    this.tvPrice = tvPrice;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
    this.tvType = tvType;
    this.viewPager = viewPager;
    this.viewTip = viewTip;
  }

  /**
   * The subclass implements the model setter and decides what, if anything, refreshes when it is
   * called.
   */
  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseInfoTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, so this is the usual path when no custom
    // component is in use.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the tree comes back unattached and
    // without parent layout parameters.
    return ViewDataBinding.<ActivityCourseInfoTestBinding>inflateInternal(inflater, R.layout.activity_course_info_test, null, false, component);
  }

  @NonNull
  public static ActivityCourseInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityCourseInfoTestBinding>inflateInternal(inflater, R.layout.activity_course_info_test, root, attachToRoot, component);
  }

  public static ActivityCourseInfoTestBinding bind(@NonNull View view) {
    // Wraps an existing, already-inflated view tree instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseInfoTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast narrows it;
    // the view is expected to be this layout's root.
    return (ActivityCourseInfoTestBinding)bind(component, view, R.layout.activity_course_info_test);
  }
}
