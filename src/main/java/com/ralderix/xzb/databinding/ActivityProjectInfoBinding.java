/*
 * Defines the abstract data-binding class for the activity_project_info layout. It exposes
 * twenty-two views as public final fields, among them three EditText inputs, a WebView and a
 * TagFlowLayout, and holds a bindable ProjectViewModel that subclasses store through setViewModel.
 * Views reach the fields only through the constructor, which a subclass calls with them already
 * resolved. The inflate overloads send the activity_project_info layout id to
 * ViewDataBinding.inflateInternal, and bind passes an inflated view with that id to
 * ViewDataBinding.bind. Whenever no component is given, DataBindingUtil's default one is used.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.MyNestedScrollView;
import com.ralderix.xzb.viewmodel.project.ProjectViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityProjectInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clOperate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMore;

  /**
   * Declared as EditText despite the tv prefix, so callers can read user input from it with
   * getText; tvName and tvPhone are the same.
   */
  @NonNull
  public final EditText tvMsg;

  /**
   * A TextView, unlike tvMsg, so it can only display text.
   */
  @NonNull
  public final TextView tvMsgStr;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vContent;

  @NonNull
  public final View vMsg;

  /**
   * The binding only holds this WebView; nothing here loads content into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected ProjectViewModel mViewModel;

  /**
   * The twenty-two views follow the three base arguments in alphabetical order. tvMsg, tvName and
   * tvPhone are EditText while their neighbours are TextView, so a subclass must keep both types
   * and positions aligned.
   */
  protected ActivityProjectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clMore, ConstraintLayout clMsg,
      ConstraintLayout clOperate, ImageView image, LinearLayout llAdvice, LinearLayout llPhone,
      MyNestedScrollView scrollView, TextView submit, TagFlowLayout tagFlowLayout,
      TextView tvContent, TextView tvDesc, TextView tvMore, EditText tvMsg, TextView tvMsgStr,
      EditText tvName, EditText tvPhone, TextView tvSubject, TextView tvTitle, View vContent,
      View vMsg, WebView webView) {
    // The base constructor receives the binding component, the root view and the number of
    // observable local fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clMore = clMore;
    this.clMsg = clMsg;
    this.clOperate = clOperate;
    this.image = image;
    this.llAdvice = llAdvice;
    this.llPhone = llPhone;
    this.scrollView = scrollView;
    this.submit = submit;
    this.tagFlowLayout = tagFlowLayout;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvMsg = tvMsg;
    this.tvMsgStr = tvMsgStr;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
    this.vMsg = vMsg;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ProjectViewModel viewModel);

  @Nullable
  public ProjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload; the inflation itself happens in the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_project_info and returns the typed binding; root and attachToRoot keep
    // their LayoutInflater meaning.
    return ViewDataBinding.<ActivityProjectInfoBinding>inflateInternal(inflater, R.layout.activity_project_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no parent layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<ActivityProjectInfoBinding>inflateInternal(inflater, R.layout.activity_project_info, null, false, component);
  }

  public static ActivityProjectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProjectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_project_info, whose resource id is
    // passed to bind.
    return (ActivityProjectInfoBinding)bind(component, view, R.layout.activity_project_info);
  }
}
