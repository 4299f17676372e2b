/*
 * Gives typed access to the views of the fm_me_president layout, which has a scrolling root and
 * three sections with the same shape. Each section is a ConstraintLayout holding a plain View, a
 * title TextView and a RecyclerView. Alongside these sit top-bar image buttons, recharge and bonus
 * text, two pay views and a tip area. The inflate and bind methods create or wrap that layout, and
 * each overload without a component argument passes DataBindingUtil's default component.
 * FmMePresidentBindingImpl fills every field from the views that the library finds in the inflated
 * tree.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.MyNestedScrollView;

public abstract class FmMePresidentBinding extends ViewDataBinding {
  /**
   * One of three sections: clAct holds vAct, tvAct and rvAct, and the Mgr and Content fields below
   * follow the same pattern.
   */
  @NonNull
  public final ConstraintLayout clAct;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMgr;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final TextView goPay2;

  /**
   * A ConstraintLayout Group shows or hides all the views it references together, so changing its
   * visibility overrides the visibility set on each member.
   */
  @NonNull
  public final Group group;

  /**
   * A Guideline is only a positioning reference for constraints and is not drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivRechargeTip;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivSpCart;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTx;

  @NonNull
  public final RecyclerView rvAct;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvMgr;

  /**
   * The root of the layout; the Impl subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiveBonus;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvMgr;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeBonus;

  @NonNull
  public final View vAct;

  @NonNull
  public final View vContent;

  @NonNull
  public final View vMgr;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTip;

  /**
   * Parameters come in the same order as the fields, and the subclass must pass its mapped views
   * in exactly this order, because a mismatch would fail the cast in the subclass or assign a view
   * to the wrong field.
   */
  protected FmMePresidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAct, ConstraintLayout clContent, ConstraintLayout clMgr,
      FrameLayout frameLayout, TextView goPay, TextView goPay2, Group group, Guideline guideline,
      ImageView ivRechargeTip, ImageView ivSet, ImageView ivSpCart, ImageView ivSwitch,
      ImageView ivTx, RecyclerView rvAct, RecyclerView rvContent, RecyclerView rvMgr,
      MyNestedScrollView scrollView, TextView tvAct, TextView tvCallPhone, TextView tvContent,
      TextView tvGiveBonus, TextView tvKnow, TextView tvMgr, TextView tvRecharge,
      TextView tvRechargeBonus, View vAct, View vContent, View vMgr, View view, View viewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAct = clAct;
    this.clContent = clContent;
    this.clMgr = clMgr;
    this.frameLayout = frameLayout;
    this.goPay = goPay;
    this.goPay2 = goPay2;
    this.group = group;
    this.guideline = guideline;
    this.ivRechargeTip = ivRechargeTip;
    this.ivSet = ivSet;
    this.ivSpCart = ivSpCart;
    this.ivSwitch = ivSwitch;
    this.ivTx = ivTx;
    this.rvAct = rvAct;
    this.rvContent = rvContent;
    this.rvMgr = rvMgr;
    this.scrollView = scrollView;
    this.tvAct = tvAct;
    this.tvCallPhone = tvCallPhone;
    this.tvContent = tvContent;
    this.tvGiveBonus = tvGiveBonus;
    this.tvKnow = tvKnow;
    this.tvMgr = tvMgr;
    this.tvRecharge = tvRecharge;
    this.tvRechargeBonus = tvRechargeBonus;
    this.vAct = vAct;
    this.vContent = vContent;
    this.vMgr = vMgr;
    this.view = view;
    this.viewTip = viewTip;
  }

  @NonNull
  public static FmMePresidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree is
    // left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmMePresidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmMePresidentBinding>inflateInternal(inflater, R.layout.fm_me_president, root, attachToRoot, component);
  }

  @NonNull
  public static FmMePresidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root view has no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmMePresidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmMePresidentBinding>inflateInternal(inflater, R.layout.fm_me_president, null, false, component);
  }

  public static FmMePresidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmMePresidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for fm_me_president; the result is then
    // cast to this type.
    return (FmMePresidentBinding)bind(component, view, R.layout.fm_me_president);
  }
}
