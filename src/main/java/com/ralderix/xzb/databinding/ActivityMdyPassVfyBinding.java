/*
 * Exposes typed references to the views of the activity_mdy_pass_vfy layout and holds the
 * MdyPassVfyViewModel that the layout reads from. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or the base bind, and each passes this layout's resource id.
 * Overloads without a component argument first fetch DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies the views through the protected constructor and implements
 * setViewModel, which must store the model in mViewModel so that getViewModel returns it.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.SeparatedEditText;
import com.ralderix.xzb.viewmodel.me.MdyPassVfyViewModel;

public abstract class ActivityMdyPassVfyBinding extends ViewDataBinding {
  public final ConstraintLayout clPhone;

  public final SeparatedEditText editUnderline;

  public final TextView tvPhone;

  public final TextView tvSend;

  public final TextView tvText;

  public final TextView tvTip;

  /**
   * Bindable field that getViewModel only reads back, so it stays null until setViewModel stores a
   * model.
   */
  @Bindable
  protected MdyPassVfyViewModel mViewModel;

  protected ActivityMdyPassVfyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhone, SeparatedEditText editUnderline, TextView tvPhone, TextView tvSend,
      TextView tvText, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhone = clPhone;
    this.editUnderline = editUnderline;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvText = tvText;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(MdyPassVfyViewModel viewModel);

  public MdyPassVfyViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityMdyPassVfyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both inflate paths
    // share one call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMdyPassVfyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMdyPassVfyBinding>inflateInternal(inflater, R.layout.activity_mdy_pass_vfy, root, attachToRoot, component);
  }

  public static ActivityMdyPassVfyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMdyPassVfyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the returned root is not attached to any ViewGroup and
    // the caller has to place it.
    return ViewDataBinding.<ActivityMdyPassVfyBinding>inflateInternal(inflater, R.layout.activity_mdy_pass_vfy, null, false, component);
  }

  public static ActivityMdyPassVfyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMdyPassVfyBinding bind(View view, Object component) {
    // Looks up a binding for this layout id on a view that is already inflated, rather than
    // inflating a new one.
    return (ActivityMdyPassVfyBinding)bind(component, view, R.layout.activity_mdy_pass_vfy);
  }
}
