/*
 * Gives typed access to the views of the fm_lesson_ware_new layout and holds a bindable
 * LessonViewModel. Nine views are kept as final fields, and the subclass constructor fills them
 * once. Every static factory passes R.layout.fm_lesson_ware_new to ViewDataBinding: the inflate
 * overloads create the layout and the bind overloads wrap a root that already exists. Either way
 * the library returns the concrete subclass. The view model changes only through the abstract
 * setViewModel, so getViewModel returns null until a subclass stores one.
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

import com.just.agentweb.AgentWebView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

public abstract class FmLessonWareNewBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected LessonViewModel mViewModel;
  public final AgentWebView agentWebView;
  public final ConstraintLayout clCatalogue;
  public final LinearLayout linearLayout;
  public final LinearLayout llTip;
  public final RecyclerView recyclerView;
  public final TextView tvAim;
  public final TextView tvCatalogue;
  public final TextView tvContent;
  public final View vCatalogue;
  /**
   * The subclass has already located these views, and they are stored once here. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected FmLessonWareNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgentWebView agentWebView, ConstraintLayout clCatalogue, LinearLayout linearLayout,
      LinearLayout llTip, RecyclerView recyclerView, TextView tvAim, TextView tvCatalogue,
      TextView tvContent, View vCatalogue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentWebView = agentWebView;
    this.clCatalogue = clCatalogue;
    this.linearLayout = linearLayout;
    this.llTip = llTip;
    this.recyclerView = recyclerView;
    this.tvAim = tvAim;
    this.tvCatalogue = tvCatalogue;
    this.tvContent = tvContent;
    this.vCatalogue = vCatalogue;
  }
  /**
   * Left to the subclass, which decides whether a new model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable LessonViewModel viewModel);
  public LessonViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static FmLessonWareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FmLessonWareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both go through the base class, which builds the concrete subclass for
    // this layout id.
    return ViewDataBinding.<FmLessonWareNewBinding>inflateInternal(inflater, R.layout.fm_lesson_ware_new, root, attachToRoot, component);
  }
  @NonNull
  public static FmLessonWareNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FmLessonWareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached and without layout params
    // from a container.
    return ViewDataBinding.<FmLessonWareNewBinding>inflateInternal(inflater, R.layout.fm_lesson_ware_new, null, false, component);
  }
  public static FmLessonWareNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FmLessonWareNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fm_lesson_ware_new layout id; the cast holds only when that id
    // yields this type.
    return (FmLessonWareNewBinding)bind(component, view, R.layout.fm_lesson_ware_new);
  }
}
