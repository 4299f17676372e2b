/*
 * Holds references to the seven views of the fm_lesson_info layout: two ConstraintLayouts, a
 * RecyclerView, two RadioGroups and two TextViews, in year and term pairs. It declares no binding
 * variables. Static factories either inflate R.layout.fm_lesson_info or bind an existing view, and
 * every overload ends in ViewDataBinding's inflateInternal or bind with that id.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralderix.xzb.R;

public abstract class FmLessonInfoBinding extends ViewDataBinding {
  /**
   * clTerm and clYear are containers paired by name with rgTerm and rgYear and with tvTerm and
   * tvYear.
   */
  @NonNull
  public final ConstraintLayout clTerm;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * RadioGroup, so at most one of its radio buttons is checked at a time.
   */
  @NonNull
  public final RadioGroup rgTerm;

  @NonNull
  public final RadioGroup rgYear;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores the seven view references; the base class receives the component, root and
   * observed-field count.
   */
  protected FmLessonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTerm, ConstraintLayout clYear, RecyclerView recyclerView,
      RadioGroup rgTerm, RadioGroup rgYear, TextView tvTerm, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTerm = clTerm;
    this.clYear = clYear;
    this.recyclerView = recyclerView;
    this.rgTerm = rgTerm;
    this.rgYear = rgYear;
    this.tvTerm = tvTerm;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FmLessonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmLessonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return ViewDataBinding.<FmLessonInfoBinding>inflateInternal(inflater, R.layout.fm_lesson_info, root, attachToRoot, component);
  }

  @NonNull
  public static FmLessonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmLessonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is not attached to any parent.
    return ViewDataBinding.<FmLessonInfoBinding>inflateInternal(inflater, R.layout.fm_lesson_info, null, false, component);
  }

  public static FmLessonInfoBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmLessonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose this binding type; the result is then cast.
    return (FmLessonInfoBinding)bind(component, view, R.layout.fm_lesson_info);
  }
}
