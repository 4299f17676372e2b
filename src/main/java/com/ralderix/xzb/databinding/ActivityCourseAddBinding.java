/*
 * Gives typed access to the 27 views of the activity_course_add layout and carries a
 * CourseChargeViewModel for it. The views include EditTexts, RadioButtons, a ScrollView, a
 * constraint Group and the app's own MyRadioGroup and SegmentView types. The inflate methods build
 * the layout through ViewDataBinding.inflateInternal, and the bind methods wrap a view already
 * inflated from it. In both cases the object returned is a subclass of this abstract class, and
 * the subclass supplies all 27 views to the protected constructor. The model is stored by the
 * subclass and read back through getViewModel. Apart from that, this class only exposes the view
 * fields for callers to use directly.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.MyRadioGroup;
import com.ralderix.xzb.view.SegmentView;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

public abstract class ActivityCourseAddBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clChargeType;
    @NonNull
    public final ConstraintLayout clCourseName;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etCourseName;
    @NonNull
    public final EditText etCoursePrice;
    @NonNull
    public final EditText etCourseTime;
    @NonNull
    public final EditText etMore;
    /**
     * Typed as a ConstraintLayout Group. Callers wanting its referenced views must go through the
     * Group API, because the group itself holds no child views.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView ivCourseName;
    @NonNull
    public final ImageView ivTypeName;
    /**
     * Declared with the app's own MyRadioGroup type, so the view in the layout under this id must
     * be that class or the cast in the subclass fails.
     */
    @NonNull
    public final MyRadioGroup radioGroup;
    @NonNull
    public final RadioButton rbMore;
    @NonNull
    public final RadioButton rbOne;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Both svNoReached and svTakeOff use the app's SegmentView type, so the same cast rule applies
     * to them.
     */
    @NonNull
    public final SegmentView svNoReached;
    @NonNull
    public final SegmentView svTakeOff;
    @NonNull
    public final TextView tvChargeType;
    @NonNull
    public final TextView tvContentTip;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvCourseNameType;
    @NonNull
    public final TextView tvCoursePriceStr;
    @NonNull
    public final TextView tvCoursePriceUnit;
    @NonNull
    public final TextView tvCourseTimeStr;
    @NonNull
    public final TextView tvCourseTimeUnit;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvMoreText;
    @NonNull
    public final TextView tvMoreText2;
    @Bindable
    protected CourseChargeViewModel mViewModel;

    /**
     * All 27 view arguments must come from one inflated activity_course_add layout, in exactly
     * this parameter order. Swapping two arguments of the same type, such as the EditTexts, would
     * compile but point fields at the wrong views. _localFieldCount sizes the library's table of
     * observed fields.
     */
    protected ActivityCourseAddBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clChargeType, ConstraintLayout clCourseName, EditText etContent
            , EditText etCourseName, EditText etCoursePrice, EditText etCourseTime, EditText etMore
            , Group group, ImageView ivCourseName, ImageView ivTypeName, MyRadioGroup radioGroup
            , RadioButton rbMore, RadioButton rbOne, ScrollView scrollView, SegmentView svNoReached
            , SegmentView svTakeOff, TextView tvChargeType, TextView tvContentTip
            , TextView tvCourseName, TextView tvCourseNameType, TextView tvCoursePriceStr
            , TextView tvCoursePriceUnit, TextView tvCourseTimeStr, TextView tvCourseTimeUnit
            , TextView tvDel, TextView tvMoreText, TextView tvMoreText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChargeType = clChargeType;
        this.clCourseName = clCourseName;
        this.etContent = etContent;
        this.etCourseName = etCourseName;
        this.etCoursePrice = etCoursePrice;
        this.etCourseTime = etCourseTime;
        this.etMore = etMore;
        this.group = group;
        this.ivCourseName = ivCourseName;
        this.ivTypeName = ivTypeName;
        this.radioGroup = radioGroup;
        this.rbMore = rbMore;
        this.rbOne = rbOne;
        this.scrollView = scrollView;
        this.svNoReached = svNoReached;
        this.svTakeOff = svTakeOff;
        this.tvChargeType = tvChargeType;
        this.tvContentTip = tvContentTip;
        this.tvCourseName = tvCourseName;
        this.tvCourseNameType = tvCourseNameType;
        this.tvCoursePriceStr = tvCoursePriceStr;
        this.tvCoursePriceUnit = tvCoursePriceUnit;
        this.tvCourseTimeStr = tvCourseTimeStr;
        this.tvCourseTimeUnit = tvCourseTimeUnit;
        this.tvDel = tvDel;
        this.tvMoreText = tvMoreText;
        this.tvMoreText2 = tvMoreText2;
    }

    /**
     * Whether setting a model also triggers a rebind depends on the implementing class.
     */
    public abstract void setViewModel(@Nullable CourseChargeViewModel viewModel);

    /**
     * Returns whatever reference was last stored, or null if none was.
     */
    @Nullable
    public CourseChargeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies DataBindingUtil's default component, so callers without a custom
     * DataBindingComponent use this overload. root may be null, and attachToRoot has its normal
     * LayoutInflater meaning.
     */
    @NonNull
    public static ActivityCourseAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes R.layout.activity_course_add, so the library picks the binding class for that layout.
     */
    @NonNull
    @Deprecated
    public static ActivityCourseAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCourseAddBinding>inflateInternal(inflater, R.layout.activity_course_add, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, since the overload below passes null and
     * false.
     */
    @NonNull
    public static ActivityCourseAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCourseAddBinding>inflateInternal(inflater, R.layout.activity_course_add, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_course_add layout. A view from another
     * layout makes the cast in the overload below fail.
     */
    @NonNull
    public static ActivityCourseAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCourseAddBinding) bind(bindingComponent, view, R.layout.activity_course_add);
    }
}
