/*
 * Declares the views of the activity_teacher_add layout along with its TeacherViewModel variable:
 * four row containers, five icons and eight text views. A concrete subclass stores the model
 * through setViewModel, and getViewModel reads it back. The inflate overloads without a component
 * pass the default component to the deprecated ones, which inflate the layout through
 * inflateInternal. The bind overloads wrap a view that is already inflated.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

public abstract class ActivityTeacherAddBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clName;
    @NonNull
    public final ConstraintLayout clPhone;
    @NonNull
    public final ConstraintLayout clSelClass;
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
    public final TextView tvName;
    @NonNull
    public final TextView tvNameStr;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneStr;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSexValue;
    @NonNull
    public final TextView tvSubject;
    @NonNull
    public final TextView tvSubjectValue;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    @Bindable
    protected TeacherViewModel mViewModel;

    /**
     * The subclass must pass views in exactly this parameter order. Several parameters share a
     * type, such as the eight TextViews, so a swap would not fail any cast and would only show up
     * as the wrong view in a field.
     */
    protected ActivityTeacherAddBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clName, ConstraintLayout clPhone, ConstraintLayout clSelClass, ConstraintLayout clTx, ImageView ivName, ImageView ivPhone, ImageView ivSex, ImageView ivSubject, ImageView ivTx, TextView tvName, TextView tvNameStr, TextView tvPhone, TextView tvPhoneStr, TextView tvSex, TextView tvSexValue, TextView tvSubject, TextView tvSubjectValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clName = clName;
        this.clPhone = clPhone;
        this.clSelClass = clSelClass;
        this.clTx = clTx;
        this.ivName = ivName;
        this.ivPhone = ivPhone;
        this.ivSex = ivSex;
        this.ivSubject = ivSubject;
        this.ivTx = ivTx;
        this.tvName = tvName;
        this.tvNameStr = tvNameStr;
        this.tvPhone = tvPhone;
        this.tvPhoneStr = tvPhoneStr;
        this.tvSex = tvSex;
        this.tvSexValue = tvSexValue;
        this.tvSubject = tvSubject;
        this.tvSubjectValue = tvSubjectValue;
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
    public static ActivityTeacherAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeacherAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityTeacherAddBinding>inflateInternal(inflater, R.layout.activity_teacher_add, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTeacherAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeacherAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivityTeacherAddBinding>inflateInternal(inflater, R.layout.activity_teacher_add, null, false, component);
    }
    public static ActivityTeacherAddBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTeacherAddBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view came from activity_teacher_add.
        return (ActivityTeacherAddBinding)bind(component, view, R.layout.activity_teacher_add);
    }
}
