/*
 * Gives typed access to the views of activity_message_add and holds a MessageViewModel. Those
 * views are a segment tab, a class selection row, title and content edit fields, an image and a
 * RecyclerView. The static factories either inflate that layout or attach to one that is already
 * inflated, through ViewDataBinding. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass passes each view into the protected
 * constructor, which stores them in final fields, and implements setViewModel.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.SegmentView;
import com.ralderix.xzb.viewmodel.manager.MessageViewModel;

public abstract class ActivityMessageAddBinding extends ViewDataBinding {
  public final ConstraintLayout clSelClass;

  public final EditText etContent;

  public final EditText etTitle;

  public final ImageView image;

  public final RecyclerView recyclerView;

  public final SegmentView svTab;

  public final TextView tvClassName;

  public final TextView tvClassStr;

  public final TextView tvTitle;

  /**
   * getViewModel returns this field as is, so the getter sees only what a subclass's setViewModel
   * stores here.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  protected ActivityMessageAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelClass, EditText etContent, EditText etTitle, ImageView image,
      RecyclerView recyclerView, SegmentView svTab, TextView tvClassName, TextView tvClassStr,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelClass = clSelClass;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.image = image;
    this.recyclerView = recyclerView;
    this.svTab = svTab;
    this.tvClassName = tvClassName;
    this.tvClassStr = tvClassStr;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(MessageViewModel viewModel);

  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityMessageAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMessageAddBinding>inflateInternal(inflater, R.layout.activity_message_add, root, attachToRoot, component);
  }

  public static ActivityMessageAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageAddBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the inflated view is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityMessageAddBinding>inflateInternal(inflater, R.layout.activity_message_add, null, false, component);
  }

  public static ActivityMessageAddBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageAddBinding bind(View view, Object component) {
    // Binds an existing view hierarchy built from activity_message_add instead of inflating a new
    // one.
    return (ActivityMessageAddBinding)bind(component, view, R.layout.activity_message_add);
  }
}
