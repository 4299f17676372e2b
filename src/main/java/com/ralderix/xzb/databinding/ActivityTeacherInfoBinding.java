/*
 * Declares the views of the activity_teacher_info layout along with its TeacherViewModel variable.
 * There are five row containers, five icons, nine text views, a SwitchButton, and a TabLayout next
 * to an AutoHeightViewPager. A concrete subclass stores the model through setViewModel, and
 * getViewModel reads it back. The inflate overloads without a component pass the default component
 * to the deprecated ones, which inflate the layout through inflateInternal. The bind overloads
 * wrap a view that has already been inflated.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.AutoHeightViewPager;
import com.ralderix.xzb.view.switchbutton.SwitchButton;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

public abstract class ActivityTeacherInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clName;
    @NonNull
    public final ConstraintLayout clPhone;
    @NonNull
    public final ConstraintLayout clSex;
    @NonNull
    public final ConstraintLayout clSubject;
    @NonNull
    public final ConstraintLayout clTx;
    @NonNull
    public final ImageView ivName;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivSubject;
    @NonNull
    public final ImageView ivTx;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameValue;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneValue;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSexValue;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSubject;
    @NonNull
    public final TextView tvSubjectValue;
    @NonNull
    public final AutoHeightViewPager viewPager;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    @Bindable
    protected TeacherViewModel mViewModel;

    /**
     * The subclass passes the views in this parameter order. The nine TextViews and five
     * ConstraintLayouts each share a type, so swapping two of them would not fail a cast and would
     * only put the wrong view in a field.
     */
    protected ActivityTeacherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clName, ConstraintLayout clPhone, ConstraintLayout clSex, ConstraintLayout clSubject, ConstraintLayout clTx, ImageView ivName, ImageView ivPhone, ImageView ivSex, ImageView ivSubject, ImageView ivTx, SwitchButton switchButton, TabLayout tabLayout, TextView tvName, TextView tvNameValue, TextView tvPhone, TextView tvPhoneValue, TextView tvSex, TextView tvSexValue, TextView tvStatus, TextView tvSubject, TextView tvSubjectValue, AutoHeightViewPager viewPager) {
        // The parent receives the component, root and observed-field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clName = clName;
        this.clPhone = clPhone;
        this.clSex = clSex;
        this.clSubject = clSubject;
        this.clTx = clTx;
        this.ivName = ivName;
        this.ivPhone = ivPhone;
        this.ivSex = ivSex;
        this.ivSubject = ivSubject;
        this.ivTx = ivTx;
        this.switchButton = switchButton;
        this.tabLayout = tabLayout;
        this.tvName = tvName;
        this.tvNameValue = tvNameValue;
        this.tvPhone = tvPhone;
        this.tvPhoneValue = tvPhoneValue;
        this.tvSex = tvSex;
        this.tvSexValue = tvSexValue;
        this.tvStatus = tvStatus;
        this.tvSubject = tvSubject;
        this.tvSubjectValue = tvSubjectValue;
        this.viewPager = viewPager;
    }
    /**
     * The subclass implements this and keeps the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable TeacherViewModel viewModel);
    @Nullable
    public TeacherViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityTeacherInfoBinding>inflateInternal(inflater, R.layout.activity_teacher_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ActivityTeacherInfoBinding>inflateInternal(inflater, R.layout.activity_teacher_info, null, false, component);
    }
    public static ActivityTeacherInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTeacherInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_teacher_info.
        return (ActivityTeacherInfoBinding)bind(component, view, R.layout.activity_teacher_info);
    }
}
