/*
 * Provides typed references to the views of the activity_student_info_edit layout: a scroll view,
 * row containers, labels with their value text views, an editable note field and a sex radio group
 * with its two buttons. The static inflate and bind methods create or attach the binding through
 * the data-binding library, and the resulting subclass passes every located view into the
 * protected constructor. No bindable variable is declared, so callers read and write all content
 * through these fields.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.MyNestedScrollView;

public abstract class ActivityStudentInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  /**
   * The cl* fields, like line, are declared as plain View, so code that needs a specific layout
   * type must cast them itself.
   */
  @NonNull
  public final View clAddress;

  @NonNull
  public final View clBirth;

  @NonNull
  public final View clBz;

  @NonNull
  public final View clClass;

  @NonNull
  public final View clRelation;

  @NonNull
  public final View clSchool;

  @NonNull
  public final View clSex;

  @NonNull
  public final View clStudentId;

  @NonNull
  public final View clStudentSource;

  @NonNull
  public final View clTx;

  /**
   * etBz is the only EditText here; with no bound variable, its input has to be read from this
   * reference.
   */
  @NonNull
  public final EditText etBz;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivTx;

  @NonNull
  public final View line;

  /**
   * Both radio buttons and rgSex are held separately, so a caller can check a button directly or
   * query the group for its checked id.
   */
  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioGroup rgSex;

  /**
   * Declared as the app's own MyNestedScrollView, so methods it adds beyond the standard scroll
   * view are reachable without a cast.
   */
  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  /**
   * Labels and their values, such as tvAddress and tvAddressValue, are separate TextViews, so
   * setting one never changes the other.
   */
  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayValue;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvBzTip;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClassValue;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelationPhone;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolValue;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStudentId;

  @NonNull
  public final TextView tvStudentIdValue;

  @NonNull
  public final TextView tvStudentSource;

  @NonNull
  public final TextView tvStudentSourceValue;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters run in alphabetical field order, and each one is assigned to the field of the same
   * name. A subclass must pass views in exactly this order, because mixing up two same-typed
   * views, such as two TextViews, would still compile.
   */
  protected ActivityStudentInfoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, View clAddress, View clBirth, View clBz, View clClass,
      View clRelation, View clSchool, View clSex, View clStudentId, View clStudentSource,
      View clTx, EditText etBz, ImageView ivContact, ImageView ivTx, View line, RadioButton rbMan,
      RadioButton rbWomen, RadioGroup rgSex, MyNestedScrollView scrollView, TextView tvAddress,
      TextView tvAddressValue, TextView tvBirthday, TextView tvBirthdayValue, TextView tvBz,
      TextView tvBzTip, TextView tvClass, TextView tvClassValue, TextView tvContact,
      TextView tvContactPhone, TextView tvName, TextView tvRelation, TextView tvRelationPhone,
      TextView tvSchool, TextView tvSchoolValue, TextView tvSex, TextView tvStudentId,
      TextView tvStudentIdValue, TextView tvStudentSource, TextView tvStudentSourceValue,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.clAddress = clAddress;
    this.clBirth = clBirth;
    this.clBz = clBz;
    this.clClass = clClass;
    this.clRelation = clRelation;
    this.clSchool = clSchool;
    this.clSex = clSex;
    this.clStudentId = clStudentId;
    this.clStudentSource = clStudentSource;
    this.clTx = clTx;
    this.etBz = etBz;
    this.ivContact = ivContact;
    this.ivTx = ivTx;
    this.line = line;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.rgSex = rgSex;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayValue = tvBirthdayValue;
    this.tvBz = tvBz;
    this.tvBzTip = tvBzTip;
    this.tvClass = tvClass;
    this.tvClassValue = tvClassValue;
    this.tvContact = tvContact;
    this.tvContactPhone = tvContactPhone;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvRelationPhone = tvRelationPhone;
    this.tvSchool = tvSchool;
    this.tvSchoolValue = tvSchoolValue;
    this.tvSex = tvSex;
    this.tvStudentId = tvStudentId;
    this.tvStudentIdValue = tvStudentIdValue;
    this.tvStudentSource = tvStudentSource;
    this.tvStudentSourceValue = tvStudentSourceValue;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityStudentInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root only supplies layout parameters unless attachToRoot
    // is true, in which case the layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentInfoEditBinding>inflateInternal(inflater, R.layout.activity_student_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached until the caller
    // places it.
    return ViewDataBinding.<ActivityStudentInfoEditBinding>inflateInternal(inflater, R.layout.activity_student_info_edit, null, false, component);
  }

  @NonNull
  public static ActivityStudentInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentInfoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_student_info_edit layout; the layout id
    // tells the library which binding to create.
    return (ActivityStudentInfoEditBinding)bind(component, view, R.layout.activity_student_info_edit);
  }
}
