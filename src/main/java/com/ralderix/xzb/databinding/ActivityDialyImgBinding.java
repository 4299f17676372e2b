/*
 * Wraps the activity_dialy_img layout with final references to two ConstraintLayouts, two
 * LinearLayouts, a RecyclerView and a title TextView, together with a DailyImgViewModel. The
 * static inflate methods create the layout, and bind wraps a view already inflated from it. Both
 * delegate to ViewDataBinding, which builds the concrete subclass, and that subclass implements
 * setViewModel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.main.DailyImgViewModel;

public abstract class ActivityDialyImgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clOperate;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a concrete setViewModel stores one, so callers of getViewModel must handle null.
   */
  @Bindable
  protected DailyImgViewModel mViewModel;

  /**
   * clContent and clOperate share a type, as do llEdit and llShare, so passing them out of order
   * would compile but wire the wrong views.
   */
  protected ActivityDialyImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clOperate, LinearLayout llEdit,
      LinearLayout llShare, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clOperate = clOperate;
    this.llEdit = llEdit;
    this.llShare = llShare;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable DailyImgViewModel viewModel);

  @Nullable
  public DailyImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDialyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDialyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityDialyImgBinding>inflateInternal(inflater, R.layout.activity_dialy_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDialyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root itself.
    return ViewDataBinding.<ActivityDialyImgBinding>inflateInternal(inflater, R.layout.activity_dialy_img, null, false, component);
  }

  public static ActivityDialyImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialyImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_dialy_img layout; the cast narrows the superclass result.
    return (ActivityDialyImgBinding)bind(component, view, R.layout.activity_dialy_img);
  }
}
