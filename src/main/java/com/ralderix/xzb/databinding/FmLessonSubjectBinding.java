/*
 * Gives typed access to the eight views of the fm_lesson_subject layout. These are two
 * ConstraintLayouts, two RadioGroups and two TextViews named for term and year, a RecyclerView and
 * a View called vLine. The class has no bindable variable and no view model accessors, so it
 * carries only view references. Every inflate and bind overload passes R.layout.fm_lesson_subject
 * to the data binding library and casts the result to this type.
 */
package com.ralderix.xzb.databinding;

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

public abstract class FmLessonSubjectBinding extends ViewDataBinding {
  /**
   * Each view field is final, marked non-null and assigned once by the constructor.
   */
  @NonNull
  public final ConstraintLayout clTerm;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgTerm;

  @NonNull
  public final RadioGroup rgYear;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View vLine;

  /**
   * Parameters of the same type come in pairs (clTerm/clYear, rgTerm/rgYear, tvTerm/tvYear), so a
   * subclass that swaps a pair still compiles but binds each view to the other field.
   */
  protected FmLessonSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTerm, ConstraintLayout clYear, RecyclerView recyclerView,
      RadioGroup rgTerm, RadioGroup rgYear, TextView tvTerm, TextView tvYear, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTerm = clTerm;
    this.clYear = clYear;
    this.recyclerView = recyclerView;
    this.rgTerm = rgTerm;
    this.rgYear = rgYear;
    this.tvTerm = tvTerm;
    this.tvYear = tvYear;
    this.vLine = vLine;
  }

  /**
   * Uses DataBindingUtil's default component, null when none is registered; attachToRoot true adds
   * the result to root, false uses root only for layout parameters.
   */
  @NonNull
  public static FmLessonSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmLessonSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads that take a parent end here with the fm_lesson_subject layout id.
    return (FmLessonSubjectBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fm_lesson_subject, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FmLessonSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmLessonSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FmLessonSubjectBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fm_lesson_subject, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast holds only if the view is the root of an
   * fm_lesson_subject layout.
   */
  public static FmLessonSubjectBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FmLessonSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmLessonSubjectBinding)bind(component, view, R.layout.fm_lesson_subject);
  }
}
