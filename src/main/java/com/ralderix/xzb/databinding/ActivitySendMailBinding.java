/*
 * Declares the typed handle for the mail sending layout. It holds the email input, image, submit
 * button and two labels as final fields, plus a bindable DataCenterViewModel read through
 * getViewModel. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_send_mail, substituting the default component when none is passed.
 * Subclasses implement setViewModel and supply the resolved views.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.dataCenter.DataCenterViewModel;

public abstract class ActivitySendMailBinding extends ViewDataBinding {
  public final EditText etMail;

  public final ImageView image;

  public final Button submit;

  public final TextView tvDownLoadNum;

  public final TextView tvTitle;

  /**
   * Stays null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected DataCenterViewModel mViewModel;

  /**
   * The views arrive already cast to their types. The parent uses _localFieldCount to size its set
   * of observed fields.
   */
  protected ActivitySendMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMail, ImageView image, Button submit, TextView tvDownLoadNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMail = etMail;
    this.image = image;
    this.submit = submit;
    this.tvDownLoadNum = tvDownLoadNum;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(DataCenterViewModel viewModel);

  public DataCenterViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivitySendMailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need no component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySendMailBinding>inflateInternal(inflater, R.layout.activity_send_mail, root, attachToRoot, component);
  }

  public static ActivitySendMailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivitySendMailBinding>inflateInternal(inflater, R.layout.activity_send_mail, null, false, component);
  }

  public static ActivitySendMailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMailBinding bind(View view, Object component) {
    // Expects view to be the root of activity_send_mail, because the cast relies on that layout
    // mapping to this class.
    return (ActivitySendMailBinding)bind(component, view, R.layout.activity_send_mail);
  }
}
