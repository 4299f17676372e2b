/*
 * Holds typed references to the activity_message_info views, plus a MessageViewModel. Those views
 * are a nested scroll view, title, name, date and content text views, and a WebView. Each static
 * factory resolves to ViewDataBinding.inflateInternal or the base bind with this layout's resource
 * id. When no component is given, it uses DataBindingUtil.getDefaultComponent(). Subclasses fill
 * the final view fields through the protected constructor and implement setViewModel.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.MyNestedScrollView;
import com.ralderix.xzb.viewmodel.manager.MessageViewModel;

public abstract class ActivityMessageInfoBinding extends ViewDataBinding {
  public final MyNestedScrollView scrollView;

  public final TextView tvContent;

  public final TextView tvDate;

  public final TextView tvName;

  public final TextView tvTitle;

  public final WebView webView;

  /**
   * getViewModel reads this back unchanged. It is null until a subclass's setViewModel stores a
   * model.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  protected ActivityMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyNestedScrollView scrollView, TextView tvContent, TextView tvDate, TextView tvName,
      TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(MessageViewModel viewModel);

  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityMessageInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMessageInfoBinding>inflateInternal(inflater, R.layout.activity_message_info, root, attachToRoot, component);
  }

  public static ActivityMessageInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityMessageInfoBinding>inflateInternal(inflater, R.layout.activity_message_info, null, false, component);
  }

  public static ActivityMessageInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageInfoBinding bind(View view, Object component) {
    // Attaches a binding to a view that already holds this layout instead of inflating it.
    return (ActivityMessageInfoBinding)bind(component, view, R.layout.activity_message_info);
  }
}
