/*
 * Gives typed access to twenty views of fm_me_login: a ConstraintLayout, a constraint Group, five
 * ImageViews, three RecyclerViews, a MyNestedScrollView, six TextViews and three plain Views.
 * Every static factory passes R.layout.fm_me_login to ViewDataBinding, which either inflates the
 * layout or wraps a root that already exists. The concrete subclass that comes back fills these
 * final fields once through the constructor. No binding variables are declared, so callers use the
 * fields directly to set up lists, clicks and visibility.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.MyNestedScrollView;

public abstract class FmMeLoginBinding extends android.databinding.ViewDataBinding {
  public final ConstraintLayout clGoLogin;
  /**
   * A constraint Group changes visibility for every view it references at once.
   */
  public final Group group;
  public final ImageView ivAdvert;
  public final ImageView ivSet;
  public final ImageView ivSpCart;
  public final ImageView ivSwitch;
  public final ImageView ivTx;
  public final RecyclerView rvAct;
  public final RecyclerView rvContent;
  public final RecyclerView rvMgr;
  /**
   * FmMeLoginBindingImpl fills this from slot 0, so it is the layout's root view.
   */
  public final MyNestedScrollView scrollView;
  public final TextView tvAct;
  public final TextView tvCallPhone;
  public final TextView tvContent;
  public final TextView tvGoLogin;
  public final TextView tvMgr;
  public final TextView tvNotLogin;
  public final View vAct;
  public final View vContent;
  public final View vMgr;
  /**
   * The subclass must supply arguments in this parameter order. Many of them share a type, so
   * passing two ImageViews or TextViews in the wrong order would compile but would swap views.
   */
  protected FmMeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGoLogin, Group group, ImageView ivAdvert, ImageView ivSet,
      ImageView ivSpCart, ImageView ivSwitch, ImageView ivTx, RecyclerView rvAct,
      RecyclerView rvContent, RecyclerView rvMgr, MyNestedScrollView scrollView, TextView tvAct,
      TextView tvCallPhone, TextView tvContent, TextView tvGoLogin, TextView tvMgr,
      TextView tvNotLogin, View vAct, View vContent, View vMgr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoLogin = clGoLogin;
    this.group = group;
    this.ivAdvert = ivAdvert;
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
    this.tvGoLogin = tvGoLogin;
    this.tvMgr = tvMgr;
    this.tvNotLogin = tvNotLogin;
    this.vAct = vAct;
    this.vContent = vContent;
    this.vMgr = vMgr;
  }
  @NonNull
  public static FmMeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FmMeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FmMeLoginBinding>inflateInternal(inflater, R.layout.fm_me_login, root, attachToRoot, component);
  }
  @NonNull
  public static FmMeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FmMeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FmMeLoginBinding>inflateInternal(inflater, R.layout.fm_me_login, null, false, component);
  }
  public static FmMeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FmMeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the fm_me_login layout id; the cast relies on that id yielding
    // FmMeLoginBinding.
    return (FmMeLoginBinding)bind(component, view, R.layout.fm_me_login);
  }
}
