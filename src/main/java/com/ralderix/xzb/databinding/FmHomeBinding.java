/*
 * Exposes the views of the fm_home layout as public final fields, so screen code reaches them
 * without findViewById. The fields cover a banner, a message icon with a MsgView badge, four
 * shortcut entries that each pair a LinearLayout, an ImageView and a TextView, and several
 * RecyclerView sections with header text and more links. No binding variables are declared, so the
 * class carries only view references. Static inflate and bind factories route through
 * ViewDataBinding with R.layout.fm_home. FmHomeBindingImpl is the concrete subclass whose
 * constructor fills every field.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.AutoHeightViewPager;
import com.ralderix.xzb.view.MsgView;
import com.ralderix.xzb.view.MyNestedScrollView;
import com.youth.banner.Banner;

public abstract class FmHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final ImageView ivHotProject;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLoginPrompt;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivNLesson;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final LinearLayout llHotProjectMore;

  @NonNull
  public final LinearLayout llLessonMore;

  @NonNull
  public final LinearLayout llRecommendDataMore;

  @NonNull
  public final LinearLayout llRecommendDataSwitch;

  /**
   * Custom badge view for the message icon above it; FmHomeBindingImpl fills it from slot 3.
   */
  @NonNull
  public final MsgView msgNum;

  @NonNull
  public final LinearLayout rlClass;

  @NonNull
  public final LinearLayout rlLive;

  @NonNull
  public final LinearLayout rlNLesson;

  @NonNull
  public final LinearLayout rlTeacher;

  @NonNull
  public final RecyclerView rvDailyImg;

  @NonNull
  public final RecyclerView rvGoodsLesson;

  @NonNull
  public final RecyclerView rvHotProject;

  @NonNull
  public final RecyclerView rvRecommendData;

  /**
   * The root of the layout: FmHomeBindingImpl fills it from slot 0 of the mapped views, which
   * mapBindings reserves for the root.
   */
  @NonNull
  public final MyNestedScrollView scrollView;

  /**
   * Tab bar sitting next to vpAction in the layout; FmHomeBindingImpl takes them from adjacent
   * slots 19 and 20.
   */
  @NonNull
  public final TabLayout tabAction;

  @NonNull
  public final TextView tvClass;

  /**
   * tvCooDate through tvCooSchoolNum form three number and label pairs, filled from slots 41 to
   * 46, each number view placed just before its label.
   */
  @NonNull
  public final TextView tvCooDate;

  @NonNull
  public final TextView tvCooDateNum;

  @NonNull
  public final TextView tvCooPeople;

  @NonNull
  public final TextView tvCooPeopleNum;

  @NonNull
  public final TextView tvCooSchool;

  @NonNull
  public final TextView tvCooSchoolNum;

  @NonNull
  public final TextView tvDailyImg;

  @NonNull
  public final TextView tvHotProject;

  @NonNull
  public final TextView tvHotProjectMore;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvLessonMore;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvNLesson;

  @NonNull
  public final TextView tvRecommendData;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final View vDailyImg;

  @NonNull
  public final View vLesson;

  @NonNull
  public final View vRecommendData;

  @NonNull
  public final View vRecommendData2;

  @NonNull
  public final View vRecommendData3;

  /**
   * A field named view; it is unrelated to the parameter of the same name in the bind factories
   * below.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AutoHeightViewPager vpAction;

  @NonNull
  public final TextView workLog;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout, so a
   * subclass must pass views in exactly this sequence. For example, ivClass is the second argument
   * even though it comes from slot 11. Each one is stored unchanged. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected FmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivClass, ImageView ivHotProject, ImageView ivLive,
      ImageView ivLoginPrompt, ImageView ivMsg, ImageView ivNLesson, ImageView ivTeacher,
      LinearLayout llHotProjectMore, LinearLayout llLessonMore, LinearLayout llRecommendDataMore,
      LinearLayout llRecommendDataSwitch, MsgView msgNum, LinearLayout rlClass, LinearLayout rlLive,
      LinearLayout rlNLesson, LinearLayout rlTeacher, RecyclerView rvDailyImg,
      RecyclerView rvGoodsLesson, RecyclerView rvHotProject, RecyclerView rvRecommendData,
      MyNestedScrollView scrollView, TabLayout tabAction, TextView tvClass, TextView tvCooDate,
      TextView tvCooDateNum, TextView tvCooPeople, TextView tvCooPeopleNum, TextView tvCooSchool,
      TextView tvCooSchoolNum, TextView tvDailyImg, TextView tvHotProject, TextView tvHotProjectMore,
      TextView tvLesson, TextView tvLessonMore, TextView tvLive, TextView tvNLesson,
      TextView tvRecommendData, TextView tvTeacher, View vDailyImg, View vLesson,
      View vRecommendData, View vRecommendData2, View vRecommendData3, View view,
      AutoHeightViewPager vpAction, TextView workLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivClass = ivClass;
    this.ivHotProject = ivHotProject;
    this.ivLive = ivLive;
    this.ivLoginPrompt = ivLoginPrompt;
    this.ivMsg = ivMsg;
    this.ivNLesson = ivNLesson;
    this.ivTeacher = ivTeacher;
    this.llHotProjectMore = llHotProjectMore;
    this.llLessonMore = llLessonMore;
    this.llRecommendDataMore = llRecommendDataMore;
    this.llRecommendDataSwitch = llRecommendDataSwitch;
    this.msgNum = msgNum;
    this.rlClass = rlClass;
    this.rlLive = rlLive;
    this.rlNLesson = rlNLesson;
    this.rlTeacher = rlTeacher;
    this.rvDailyImg = rvDailyImg;
    this.rvGoodsLesson = rvGoodsLesson;
    this.rvHotProject = rvHotProject;
    this.rvRecommendData = rvRecommendData;
    this.scrollView = scrollView;
    this.tabAction = tabAction;
    this.tvClass = tvClass;
    this.tvCooDate = tvCooDate;
    this.tvCooDateNum = tvCooDateNum;
    this.tvCooPeople = tvCooPeople;
    this.tvCooPeopleNum = tvCooPeopleNum;
    this.tvCooSchool = tvCooSchool;
    this.tvCooSchoolNum = tvCooSchoolNum;
    this.tvDailyImg = tvDailyImg;
    this.tvHotProject = tvHotProject;
    this.tvHotProjectMore = tvHotProjectMore;
    this.tvLesson = tvLesson;
    this.tvLessonMore = tvLessonMore;
    this.tvLive = tvLive;
    this.tvNLesson = tvNLesson;
    this.tvRecommendData = tvRecommendData;
    this.tvTeacher = tvTeacher;
    this.vDailyImg = vDailyImg;
    this.vLesson = vLesson;
    this.vRecommendData = vRecommendData;
    this.vRecommendData2 = vRecommendData2;
    this.vRecommendData3 = vRecommendData3;
    this.view = view;
    this.vpAction = vpAction;
    this.workLog = workLog;
  }

  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and forwards it to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FmHomeBinding>inflateInternal(inflater, R.layout.fm_home, root, attachToRoot, component);
  }

  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, by way of the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attachment yields a detached view hierarchy whose root is scrollView.
    return ViewDataBinding.<FmHomeBinding>inflateInternal(inflater, R.layout.fm_home, null, false, component);
  }

  public static FmHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base bind builds, and the result is cast to
    // FmHomeBinding.
    return (FmHomeBinding)bind(component, view, R.layout.fm_home);
  }
}
