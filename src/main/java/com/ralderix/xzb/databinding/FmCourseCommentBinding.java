/*
 * Declares the typed binding for the fm_course_comment layout: an EditText, a LinearLayout, a
 * RecyclerView and a submit TextView, with no bindable variable. Every inflate and bind factory
 * resolves to inflateInternal or the inherited bind with R.layout.fm_course_comment. The shorter
 * overloads pass DataBindingUtil's default component.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;

public abstract class FmCourseCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  /**
   * Receives the four views in the order declared above. _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected FmCourseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LinearLayout llComment, RecyclerView recyclerView, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.llComment = llComment;
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

  @NonNull
  public static FmCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FmCourseCommentBinding>inflateInternal(inflater, R.layout.fm_course_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FmCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view gets no container layout params.
    return ViewDataBinding.<FmCourseCommentBinding>inflateInternal(inflater, R.layout.fm_course_comment, null, false, component);
  }

  public static FmCourseCommentBinding bind(@NonNull View view) {
    // Fills in the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmCourseCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast holds only if that view was inflated from
    // fm_course_comment.
    return (FmCourseCommentBinding)bind(component, view, R.layout.fm_course_comment);
  }
}
