/*
 * Exposes each identified view of the course home layout as a typed, final field and holds a
 * CourseViewModel for that layout. The static inflate methods build the view tree from
 * R.layout.activity_course_home, and the bind methods wrap a tree that already exists. Both return
 * this type, whose fields the concrete subclass fills through the protected constructor. The
 * subclass's setViewModel stores the view model in mViewModel, and getViewModel reads it back.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.MyNestedScrollView;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

/**
 * Callers work with this type. The subclass finds the views and supplies setViewModel.
 */
public abstract class ActivityCourseHomeBinding extends ViewDataBinding {
  /**
   * The fields fall into five groups named Line, Live, Night, Subject and Teacher. Each group has
   * a ConstraintLayout, a RecyclerView, a TextView and a plain View, and every group except
   * Subject also has an ImageView.
   */
  @NonNull
  public final ConstraintLayout clLine;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ConstraintLayout clNight;

  @NonNull
  public final ConstraintLayout clSubject;

  @NonNull
  public final ConstraintLayout clTeacher;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RecyclerView rvNight;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final RecyclerView rvTeacher;

  /**
   * Typed as the app's MyNestedScrollView, so callers can reach its own methods without a cast.
   */
  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLive;

  @NonNull
  public final View vNight;

  @NonNull
  public final View vSubject;

  @NonNull
  public final View vTeacher;

  @Bindable
  protected CourseViewModel mViewModel;

  /**
   * Receives each view already found in the tree, in the same order as the fields. The subclass
   * casts these views out of its lookup array, so swapping two arguments of the same type would
   * silently wire the wrong view to a field.
   */
  protected ActivityCourseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLine, ConstraintLayout clLive, ConstraintLayout clNight,
      ConstraintLayout clSubject, ConstraintLayout clTeacher, ImageView ivLine, ImageView ivLive,
      ImageView ivNight, ImageView ivTeacher, RecyclerView rvLine, RecyclerView rvLive,
      RecyclerView rvNight, RecyclerView rvSubject, RecyclerView rvTeacher,
      MyNestedScrollView scrollView, TextView tip, TextView tvLine, TextView tvLive,
      TextView tvNight, TextView tvSubject, TextView tvTeacher, View vLine, View vLive, View vNight,
      View vSubject, View vTeacher) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLine = clLine;
    this.clLive = clLive;
    this.clNight = clNight;
    this.clSubject = clSubject;
    this.clTeacher = clTeacher;
    this.ivLine = ivLine;
    this.ivLive = ivLive;
    this.ivNight = ivNight;
    this.ivTeacher = ivTeacher;
    this.rvLine = rvLine;
    this.rvLive = rvLive;
    this.rvNight = rvNight;
    this.rvSubject = rvSubject;
    this.rvTeacher = rvTeacher;
    this.scrollView = scrollView;
    this.tip = tip;
    this.tvLine = tvLine;
    this.tvLive = tvLive;
    this.tvNight = tvNight;
    this.tvSubject = tvSubject;
    this.tvTeacher = tvTeacher;
    this.vLine = vLine;
    this.vLive = vLive;
    this.vNight = vNight;
    this.vSubject = vSubject;
    this.vTeacher = vTeacher;
  }

  /**
   * The subclass implementation accepts null, which clears the stored model.
   */
  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public CourseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component, so callers that never set one up need not supply it.
   */
  @NonNull
  public static ActivityCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the usual LayoutInflater rules. root can supply layout params
    // even when attachToRoot is false.
    return (ActivityCourseHomeBinding)inflateInternal(inflater, R.layout.activity_course_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return (ActivityCourseHomeBinding)inflateInternal(inflater, R.layout.activity_course_home, null, false, component);
  }

  /**
   * Meant for a tree inflated elsewhere. The view passed must be the root of activity_course_home.
   */
  public static ActivityCourseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base bind so the view is matched against activity_course_home.
    // The cast relies on that match.
    return (ActivityCourseHomeBinding)bind(component, view, R.layout.activity_course_home);
  }
}
