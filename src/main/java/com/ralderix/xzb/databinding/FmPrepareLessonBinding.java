/*
 * Holds the views of the fm_prepare_lesson layout, a tab strip and a pager, together with the
 * LessonViewModel they display. Callers get an instance from an inflate method, which builds that
 * layout, or from bind, which wraps a view already inflated from it. Each overload without a
 * component argument forwards the default binding component to the overload that takes one.
 * setViewModel is left to a subclass, and getViewModel returns whatever that subclass stored in
 * mViewModel, which is null until then.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.view.NoScrollHorizontalViewPager;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

public abstract class FmPrepareLessonBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final NoScrollHorizontalViewPager viewPager;

  @Bindable
  protected LessonViewModel mViewModel;

  /**
   * Receives the tab layout and pager already looked up from the inflated view tree, and passes
   * the local field count to the base class unchanged.
   */
  protected FmPrepareLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabLayout, NoScrollHorizontalViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable LessonViewModel viewModel);

  @Nullable
  public LessonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmPrepareLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmPrepareLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fm_prepare_lesson. A non-null root supplies the layout parameters, and the new view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<FmPrepareLessonBinding>inflateInternal(inflater, R.layout.fm_prepare_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static FmPrepareLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmPrepareLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<FmPrepareLessonBinding>inflateInternal(inflater, R.layout.fm_prepare_lesson, null, false, component);
  }

  public static FmPrepareLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmPrepareLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fm_prepare_lesson, because the cast assumes the base bind
    // returns a binding of this class for that layout id.
    return (FmPrepareLessonBinding)bind(component, view, R.layout.fm_prepare_lesson);
  }
}
