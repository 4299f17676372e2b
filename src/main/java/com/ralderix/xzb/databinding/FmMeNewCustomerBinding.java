/*
 * Gives typed access to every view with an id in the fm_me_new_customer layout, plus static
 * factories that either inflate that layout or wrap a view that is already inflated. Each field is
 * final and set once by the protected constructor, which a subclass such as
 * FmMeNewCustomerBindingImpl calls after locating the views. The short inflate and bind overloads
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take a component. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fm_me_new_customer, so
 * every entry point ends in the same library path for the same layout.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.MyNestedScrollView;

public abstract class FmMeNewCustomerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAct;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clMgr;
    @NonNull
    public final ConstraintLayout clVip;
    @NonNull
    public final TextView goPay;
    @NonNull
    public final TextView goPay2;
    /**
     * A ConstraintLayout Group, so a visibility change made on it applies to every view it
     * references in the layout.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivCrown;
    @NonNull
    public final ImageView ivCrownOval;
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
    public final ImageView ivVipImg;
    @NonNull
    public final RecyclerView rvAct;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final RecyclerView rvMgr;
    /**
     * FmMeNewCustomerBindingImpl fills this from slot 0 of its bindings array, so it is the
     * layout's root view and not a child.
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
    public final TextView tvRole;
    @NonNull
    public final TextView tvWorkTime;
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
     * _localFieldCount sizes the library's table of observed fields; FmMeNewCustomerBindingImpl
     * passes 0 because nothing is observed. Arguments are matched by position only, and several
     * have the same type: goPay and goPay2 are both TextView, and vAct, vContent, vMgr, view and
     * viewTip are all View. A caller that swaps two of them still compiles but puts the wrong view
     * in each field.
     */
    protected FmMeNewCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAct, ConstraintLayout clContent, ConstraintLayout clMgr, ConstraintLayout clVip, TextView goPay, TextView goPay2, Group group, Guideline guideline, ImageView ivCrown, ImageView ivCrownOval, ImageView ivRechargeTip, ImageView ivSet, ImageView ivSpCart, ImageView ivSwitch, ImageView ivTx, ImageView ivVipImg, RecyclerView rvAct, RecyclerView rvContent, RecyclerView rvMgr, MyNestedScrollView scrollView, TextView tvAct, TextView tvCallPhone, TextView tvContent, TextView tvGiveBonus, TextView tvKnow, TextView tvMgr, TextView tvRecharge, TextView tvRechargeBonus, TextView tvRole, TextView tvWorkTime, View vAct, View vContent, View vMgr, View view, View viewTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAct = clAct;
        this.clContent = clContent;
        this.clMgr = clMgr;
        this.clVip = clVip;
        this.goPay = goPay;
        this.goPay2 = goPay2;
        this.group = group;
        this.guideline = guideline;
        this.ivCrown = ivCrown;
        this.ivCrownOval = ivCrownOval;
        this.ivRechargeTip = ivRechargeTip;
        this.ivSet = ivSet;
        this.ivSpCart = ivSpCart;
        this.ivSwitch = ivSwitch;
        this.ivTx = ivTx;
        this.ivVipImg = ivVipImg;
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
        this.tvRole = tvRole;
        this.tvWorkTime = tvWorkTime;
        this.vAct = vAct;
        this.vContent = vContent;
        this.vMgr = vMgr;
        this.view = view;
        this.viewTip = viewTip;
    }

    @NonNull
    public static FmMeNewCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, LayoutInflater adds the inflated root to root; with false, root
        // only supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fm_me_new_customer, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static FmMeNewCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and builds the binding through the given
        // component; the type argument fixes the return type with no cast at the call site.
        return ViewDataBinding.<FmMeNewCustomerBinding>inflateInternal(inflater, R.layout.fm_me_new_customer, root, attachToRoot, component);
    }

    @NonNull
    public static FmMeNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add binding.getRoot() to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fm_me_new_customer, null, false, component)
     */
    @Deprecated
    @NonNull
    public static FmMeNewCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmMeNewCustomerBinding>inflateInternal(inflater, R.layout.fm_me_new_customer, null, false, component);
    }

    /**
     * The view passed in must already be inflated from fm_me_new_customer; this overload only
     * supplies the default component.
     */
    public static FmMeNewCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FmMeNewCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the cast is needed
        // because the library method returns the base ViewDataBinding.
        return (FmMeNewCustomerBinding)bind(component, view, R.layout.fm_me_new_customer);
    }
}
