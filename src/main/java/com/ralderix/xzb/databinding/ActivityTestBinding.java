/*
 * Gives typed access to thirty-two views of the activity_test layout, among them three
 * RecyclerViews, a MyNestedScrollView and two Guidelines. Many of the TextViews and ImageViews
 * come in pairs such as goPay and goPay2. Unlike the other bindings in this package it declares no
 * view model, so it has no setter or getter, only the view fields and the static entry points. The
 * constructor receives every view in a fixed order and stores it in a final field, and
 * ActivityTestBindingImpl supplies the views from the array that mapBindings fills. Creation goes
 * through inflate for a new tree or bind for an existing one, with the short overloads forwarding
 * DataBindingUtil's default component.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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

public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerTip;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView goPay;
    @NonNull
    public final TextView goPay2;
    /**
     * Guidelines only position other children of a ConstraintLayout and draw nothing themselves.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView ivSet;
    @NonNull
    public final ImageView ivSet2;
    @NonNull
    public final ImageView ivSpCart;
    @NonNull
    public final ImageView ivSpCart2;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final ImageView ivSwitch2;
    @NonNull
    public final ImageView ivTx;
    @NonNull
    public final ImageView ivTx2;
    @NonNull
    public final RecyclerView rvAct;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final RecyclerView rvMgr;
    /**
     * ActivityTestBindingImpl fills this from slot 0 of its bindings array, the slot that holds
     * the layout's root view.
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
    public final TextView tvGiveBonus2;
    @NonNull
    public final TextView tvKnow;
    @NonNull
    public final TextView tvMgr;
    @NonNull
    public final TextView tvRecharge;
    @NonNull
    public final TextView tvRecharge2;
    @NonNull
    public final TextView tvRechargeBonus;
    @NonNull
    public final TextView tvRechargeBonus2;
    /**
     * vAct, vContent and vMgr are typed as plain View, so the binding exposes no widget-specific
     * API for them.
     */
    @NonNull
    public final View vAct;
    @NonNull
    public final View vContent;
    @NonNull
    public final View vMgr;

    /**
     * The parameter order is a contract with ActivityTestBindingImpl, which casts the slots of its
     * bindings array in exactly this order. Reordering either side would put the wrong view in a
     * field or fail a cast.
     */
    protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerTip, FrameLayout frameLayout, TextView goPay, TextView goPay2
        , Guideline guideline, Guideline guideline2, ImageView ivSet, ImageView ivSet2
        , ImageView ivSpCart, ImageView ivSpCart2, ImageView ivSwitch, ImageView ivSwitch2
        , ImageView ivTx, ImageView ivTx2, RecyclerView rvAct, RecyclerView rvContent
        , RecyclerView rvMgr, MyNestedScrollView scrollView, TextView tvAct, TextView tvCallPhone
        , TextView tvContent, TextView tvGiveBonus, TextView tvGiveBonus2, TextView tvKnow
        , TextView tvMgr, TextView tvRecharge, TextView tvRecharge2, TextView tvRechargeBonus
        , TextView tvRechargeBonus2, View vAct, View vContent, View vMgr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTip = containerTip;
        this.frameLayout = frameLayout;
        this.goPay = goPay;
        this.goPay2 = goPay2;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.ivSet = ivSet;
        this.ivSet2 = ivSet2;
        this.ivSpCart = ivSpCart;
        this.ivSpCart2 = ivSpCart2;
        this.ivSwitch = ivSwitch;
        this.ivSwitch2 = ivSwitch2;
        this.ivTx = ivTx;
        this.ivTx2 = ivTx2;
        this.rvAct = rvAct;
        this.rvContent = rvContent;
        this.rvMgr = rvMgr;
        this.scrollView = scrollView;
        this.tvAct = tvAct;
        this.tvCallPhone = tvCallPhone;
        this.tvContent = tvContent;
        this.tvGiveBonus = tvGiveBonus;
        this.tvGiveBonus2 = tvGiveBonus2;
        this.tvKnow = tvKnow;
        this.tvMgr = tvMgr;
        this.tvRecharge = tvRecharge;
        this.tvRecharge2 = tvRecharge2;
        this.tvRechargeBonus = tvRechargeBonus;
        this.tvRechargeBonus2 = tvRechargeBonus2;
        this.vAct = vAct;
        this.vContent = vContent;
        this.vMgr = vMgr;
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // For example, inflate(inflater, parent, false) reaches here with the default component
        // and returns a binding whose tree has not been added to parent.
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
    }
    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_test tree, and the layout id tells
        // the library which binding to create.
        return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
    }
}
