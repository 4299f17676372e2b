/*
 * Holds typed references to the views of the activity_coach_appraise_student layout, plus a
 * nullable CoachViewModel, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each short factory fills in DataBindingUtil's default
 * binding component and forwards to the deprecated overload that takes the component as Object,
 * and that overload does the real inflate or bind. A concrete subclass must implement
 * setViewModel. The view fields are final and fixed at construction, so a binding never switches
 * to another view tree.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

public abstract class ActivityCoachAppraiseStudentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final EditText etBz;
    @NonNull
    public final ImageView ivClock;
    @NonNull
    public final ImageView ivPeople;
    @NonNull
    public final TextView tvBzTip;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPeople;
    /**
     * Written only through the subclass's setViewModel. It stays null until that is called, and
     * getViewModel simply returns it.
     */
    @Bindable
    protected CoachViewModel mViewModel;

    /**
     * Takes views that are already located in the inflated hierarchy and stores each exactly once.
     * Callers must keep this parameter order. ivClock and ivPeople are both ImageViews, and five
     * arguments are TextViews, so swapping two of them would still compile but would attach the
     * wrong view to a field.
     */
    protected ActivityCoachAppraiseStudentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout constraintLayout, EditText etBz, ImageView ivClock,
        ImageView ivPeople, TextView tvBzTip, TextView tvClass, TextView tvDate, TextView tvName,
        TextView tvPeople) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.etBz = etBz;
        this.ivClock = ivClock;
        this.ivPeople = ivPeople;
        this.tvBzTip = tvBzTip;
        this.tvClass = tvClass;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPeople = tvPeople;
    }

    public abstract void setViewModel(@Nullable CoachViewModel viewModel);

    @Nullable
    public CoachViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCoachAppraiseStudentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses standard LayoutInflater semantics. With a non-null root and attachToRoot false,
        // root only supplies layout parameters and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityCoachAppraiseStudentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoachAppraiseStudentBinding>inflateInternal(inflater, R.layout.activity_coach_appraise_student, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCoachAppraiseStudentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root carries no container
        // layout parameters until something adds it to a ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityCoachAppraiseStudentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCoachAppraiseStudentBinding>inflateInternal(inflater, R.layout.activity_coach_appraise_student, null, false, component);
    }

    public static ActivityCoachAppraiseStudentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityCoachAppraiseStudentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_coach_appraise_student.
        // The superclass resolves the binding from the component, the view and that layout id.
        return (ActivityCoachAppraiseStudentBinding)bind(component, view, R.layout.activity_coach_appraise_student);
    }
}
