/*
 * Holds typed references to the views of activity_coach_attend_class: three image views, a date
 * label, two number/label pairs, a guideline, and a RecyclerView inside a SmartRefreshLayout. It
 * also keeps a nullable CoachViewModel. ActivityCoachAttendClassBindingImpl builds it by pulling
 * each view out of a mapped array by slot and passing it to the constructor here. The static
 * inflate and bind overloads follow one chain: the short forms add DataBindingUtil's default
 * component and delegate to the deprecated Object-typed forms, which inflate or bind against
 * activity_coach_attend_class.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

public abstract class ActivityCoachAttendClassBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivCalendar;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvCompleteNum;
    @NonNull
    public final TextView tvCompleteStr;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvSurplusNum;
    @NonNull
    public final TextView tvSurplusStr;
    /**
     * Exposed for reading through getViewModel and null until set. The subclass's setter stores
     * the reference only and does not request a rebind.
     */
    @Bindable
    protected CoachViewModel mViewModel;

    /**
     * Each argument is a view looked up by id. For example, the subclass passes slot 1 as ivLeft,
     * slot 2 as ivRight and slot 3 as ivCalendar. Those three share the ImageView type, so only
     * this parameter order ties each slot to its field, and reordering would compile yet swap the
     * views. The same holds for the five TextView parameters.
     */
    protected ActivityCoachAttendClassBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guideline, ImageView ivCalendar, ImageView ivLeft,
        ImageView ivRight, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        TextView tvCompleteNum, TextView tvCompleteStr, TextView tvDate, TextView tvSurplusNum,
        TextView tvSurplusStr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ivCalendar = ivCalendar;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCompleteNum = tvCompleteNum;
        this.tvCompleteStr = tvCompleteStr;
        this.tvDate = tvDate;
        this.tvSurplusNum = tvSurplusNum;
        this.tvSurplusStr = tvSurplusStr;
    }

    /**
     * The only implementation shown is in ActivityCoachAttendClassBindingImpl, where no view reads
     * the model.
     */
    public abstract void setViewModel(@Nullable CoachViewModel viewModel);

    @Nullable
    public CoachViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCoachAttendClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the parent size the hierarchy without
        // adding it. The caller is then responsible for inserting binding.getRoot().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityCoachAttendClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoachAttendClassBinding>inflateInternal(inflater, R.layout.activity_coach_attend_class, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCoachAttendClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, which suits callers that pass getRoot() straight to
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityCoachAttendClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCoachAttendClassBinding>inflateInternal(inflater, R.layout.activity_coach_attend_class, null, false, component);
    }

    public static ActivityCoachAttendClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityCoachAttendClassBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from activity_coach_attend_class; the superclass
        // looks the binding up from the view and that layout id.
        return (ActivityCoachAttendClassBinding)bind(component, view, R.layout.activity_coach_attend_class);
    }
}
