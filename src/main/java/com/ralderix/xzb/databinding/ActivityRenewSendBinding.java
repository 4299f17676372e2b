/*
 * Exposes five labels from the activity_renew_send layout as final fields of a binding type.
 * Instances come from inflating activity_renew_send through the static inflate methods, or from
 * binding a view already inflated from it. Each short overload supplies DataBindingUtil's default
 * component and delegates to the deprecated overload that takes an explicit component.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralderix.xzb.R;

public abstract class ActivityRenewSendBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSurplusNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the five labels are
   * stored once and never reassigned.
   */
  protected ActivityRenewSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCourseName, TextView tvName, TextView tvSurplusNum, TextView tvTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseName = tvCourseName;
    this.tvName = tvName;
    this.tvSurplusNum = tvSurplusNum;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRenewSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root is optional and only used when given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRenewSendBinding>inflateInternal(inflater, R.layout.activity_renew_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenewSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters from the XML root are not applied, and the result stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed to activity_renew_send, so every overload inflates the same screen.
    return ViewDataBinding.<ActivityRenewSendBinding>inflateInternal(inflater, R.layout.activity_renew_send, null, false, component);
  }

  public static ActivityRenewSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenewSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is for activity_renew_send; binding a view from another
    // layout is not supported by this method.
    return (ActivityRenewSendBinding)bind(component, view, R.layout.activity_renew_send);
  }
}
