/*
 * Defines the abstract data-binding class for the activity_project_home layout. The layout has
 * three parallel sections named Hot, Good and Service, each with a ConstraintLayout, an ImageView,
 * a RecyclerView, a TextView and a plain View, plus one MyNestedScrollView. All sixteen views
 * arrive already resolved through the constructor and are kept in public final fields. A bindable
 * ProjectViewModel is stored by the subclass's setViewModel and read back through getViewModel.
 * The static inflate and bind overloads fall back to the default DataBindingUtil component when
 * none is given, then hand the activity_project_home layout id to ViewDataBinding.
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
import com.ralderix.xzb.viewmodel.project.ProjectViewModel;

public abstract class ActivityProjectHomeBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, which is also the order the constructor expects
   * them in.
   */
  @NonNull
  public final ConstraintLayout clGood;

  @NonNull
  public final ConstraintLayout clHot;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final RecyclerView rvGood;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final View vGood;

  @NonNull
  public final View vHot;

  @NonNull
  public final View vService;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected ProjectViewModel mViewModel;

  /**
   * Parameters must stay in field order because subclasses pass views by position; swapping two
   * views of the same type, such as rvHot and rvGood, would still compile but wire the wrong
   * widget.
   */
  protected ActivityProjectHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGood, ConstraintLayout clHot, ConstraintLayout clService, ImageView ivGood,
      ImageView ivHot, ImageView ivService, RecyclerView rvGood, RecyclerView rvHot,
      RecyclerView rvService, MyNestedScrollView scrollView, TextView tvGood, TextView tvHot,
      TextView tvService, View vGood, View vHot, View vService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGood = clGood;
    this.clHot = clHot;
    this.clService = clService;
    this.ivGood = ivGood;
    this.ivHot = ivHot;
    this.ivService = ivService;
    this.rvGood = rvGood;
    this.rvHot = rvHot;
    this.rvService = rvService;
    this.scrollView = scrollView;
    this.tvGood = tvGood;
    this.tvHot = tvHot;
    this.tvService = tvService;
    this.vGood = vGood;
    this.vHot = vHot;
    this.vService = vService;
  }

  public abstract void setViewModel(@Nullable ProjectViewModel viewModel);

  @Nullable
  public ProjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProjectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload; the inflation itself happens in the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProjectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_project_home and returns the typed binding; root and attachToRoot keep
    // their LayoutInflater meaning.
    return ViewDataBinding.<ActivityProjectHomeBinding>inflateInternal(inflater, R.layout.activity_project_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProjectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityProjectHomeBinding>inflateInternal(inflater, R.layout.activity_project_home, null, false, component);
  }

  public static ActivityProjectHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProjectHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind; view must come from activity_project_home
    // for the cast to hold.
    return (ActivityProjectHomeBinding)bind(component, view, R.layout.activity_project_home);
  }
}
