/*
 * Holds typed references to the checkbox, the recycler view and the two text views of the
 * activity_student_assign layout. The static inflate and bind methods create or attach the binding
 * through the data-binding library, which then calls a subclass constructor that supplies these
 * four views. The class declares no bindable variable, so callers fill the views directly through
 * these fields.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralderix.xzb.R;

public abstract class ActivityStudentAssignBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelClass;

  @NonNull
  public final TextView tvSelNum;

  /**
   * Subclasses must pass the views in this parameter order; the fields are final, so each
   * reference is fixed for the life of the binding.
   */
  protected ActivityStudentAssignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, RecyclerView recyclerView, TextView tvSelClass,
      TextView tvSelNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.recyclerView = recyclerView;
    this.tvSelClass = tvSelClass;
    this.tvSelNum = tvSelNum;
  }

  @NonNull
  public static ActivityStudentAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; with attachToRoot false, root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentAssignBinding>inflateInternal(inflater, R.layout.activity_student_assign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached, so the caller must
    // place it, for example as an activity's content view.
    return ViewDataBinding.<ActivityStudentAssignBinding>inflateInternal(inflater, R.layout.activity_student_assign, null, false, component);
  }

  @NonNull
  public static ActivityStudentAssignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentAssignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_student_assign layout.
    return (ActivityStudentAssignBinding)bind(component, view, R.layout.activity_student_assign);
  }
}
