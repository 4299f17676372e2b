/*
 * Gives typed, final access to the roll-call screen's views from the activity_roll_call layout.
 * These include four counter groups with their number labels, a recycler view, a submit label, and
 * labels for course, date, time, description and student text. Subclasses receive every view
 * already located and hand them to the fields in one constructor call. Static inflate methods
 * build the layout and return the binding, and bind methods wrap a view already inflated from that
 * layout. The short forms of both fill in DataBindingUtil's default component and forward to the
 * deprecated forms that take one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;

public abstract class ActivityRollCallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAbsent;

  @NonNull
  public final LinearLayout llLate;

  @NonNull
  public final LinearLayout llLeave;

  @NonNull
  public final LinearLayout llReach;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvAbsentNum;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLateNum;

  @NonNull
  public final TextView tvLeaveNum;

  @NonNull
  public final TextView tvReachNum;

  @NonNull
  public final TextView tvStudentStr;

  @NonNull
  public final TextView tvTime;

  /**
   * The arguments are positional, so callers must pass the nineteen views in exactly the order
   * declared here; each is then stored once in a final field.
   */
  protected ActivityRollCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout constraintLayout,
      LinearLayout linearLayout, LinearLayout llAbsent, LinearLayout llLate, LinearLayout llLeave,
      LinearLayout llReach, RecyclerView recyclerView, TextView submit, TextView tvAbsentNum,
      TextView tvCourseName, TextView tvDate, TextView tvDesc, TextView tvLateNum,
      TextView tvLeaveNum, TextView tvReachNum, TextView tvStudentStr, TextView tvTime) {
    // The base class receives the root and the observable field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.llAbsent = llAbsent;
    this.llLate = llLate;
    this.llLeave = llLeave;
    this.llReach = llReach;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.tvAbsentNum = tvAbsentNum;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvLateNum = tvLateNum;
    this.tvLeaveNum = tvLeaveNum;
    this.tvReachNum = tvReachNum;
    this.tvStudentStr = tvStudentStr;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need only supply the inflater, an optional parent
    // and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parent-less overload, each naming activity_roll_call
    // as the layout to build.
    return ViewDataBinding.<ActivityRollCallBinding>inflateInternal(inflater, R.layout.activity_roll_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRollCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form for a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attaching, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<ActivityRollCallBinding>inflateInternal(inflater, R.layout.activity_roll_call, null, false, component);
  }

  public static ActivityRollCallBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from activity_roll_call, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRollCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view under the activity_roll_call id and casts it
    // to this type.
    return (ActivityRollCallBinding)bind(component, view, R.layout.activity_roll_call);
  }
}
