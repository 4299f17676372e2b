/*
 * Gives typed access to the eight views of the activity_apply layout and holds a ProjectViewModel
 * for it. Callers get an instance by inflating the layout through an inflate overload or by
 * wrapping an already inflated root through bind. Both paths go through the ViewDataBinding
 * helpers. The view fields are set once by the subclass constructor, while the view model can be
 * replaced through setViewModel and read back with getViewModel.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.MyNestedScrollView;
import com.ralderix.xzb.viewmodel.project.ProjectViewModel;

public abstract class ActivityApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvSelect;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns whatever is held,
   * including null.
   */
  @Bindable
  protected ProjectViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's binding array; the int goes to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ActivityApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etName, EditText etPhone, MyNestedScrollView scrollView,
      Button submit, TextView tvCallPhone, TextView tvLimitNum, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.scrollView = scrollView;
    this.submit = submit;
    this.tvCallPhone = tvCallPhone;
    this.tvLimitNum = tvLimitNum;
    this.tvSelect = tvSelect;
  }

  public abstract void setViewModel(@Nullable ProjectViewModel viewModel);

  @Nullable
  public ProjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyBinding>inflateInternal(inflater, R.layout.activity_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityApplyBinding>inflateInternal(inflater, R.layout.activity_apply, null, false, component);
  }

  public static ActivityApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view and pick the binding; the cast assumes the
    // view came from activity_apply.
    return (ActivityApplyBinding)bind(component, view, R.layout.activity_apply);
  }
}
