/*
 * Holds typed references to the views of activity_coach_attend_class_info, plus a nullable
 * CoachViewModel. Those views are two guidelines, a RecyclerView, a TextView named submit, a
 * TextView named view, and a set of TextViews, several of which come as value/"Str" pairs.
 * ActivityCoachAttendClassInfoBindingImpl builds it from a 20-slot array, and this class only
 * stores what it receives. The static factories chain the usual way: the short forms add
 * DataBindingUtil's default component and forward to the deprecated Object-typed forms, which
 * inflate or bind against activity_coach_attend_class_info.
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
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

public abstract class ActivityCoachAttendClassInfoBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    /**
     * Both guidelines share a type, so this field and guideline are told apart only by constructor
     * order: the subclass passes slot 4 for guideline and slot 8 here.
     */
    @NonNull
    public final Guideline horizontalGuideline;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView tvBelongCourseName;
    @NonNull
    public final TextView tvBelongCourseNameStr;
    @NonNull
    public final TextView tvClassRoom;
    @NonNull
    public final TextView tvClassRoomStr;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvCourseNum;
    @NonNull
    public final TextView tvCourseNumStr;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvRollCallTime;
    @NonNull
    public final TextView tvRollCallTimeStr;
    @NonNull
    public final TextView tvTeacher;
    @NonNull
    public final TextView tvTeacherStr;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView view;
    /**
     * Null until setViewModel runs. The subclass implementation stores it without scheduling a
     * rebind.
     */
    @Bindable
    protected CoachViewModel mViewModel;

    /**
     * There are nineteen view parameters, sixteen of them TextViews, so the compiler cannot catch
     * a misplaced argument. The subclass relies on this exact order. For example, slot 19 becomes
     * submit (the fourth argument) and slot 3 becomes view (the last one). Adding a field means
     * inserting the parameter and the matching argument at the same position.
     */
    protected ActivityCoachAttendClassInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guideline, Guideline horizontalGuideline,
        RecyclerView recyclerView, TextView submit, TextView tvBelongCourseName,
        TextView tvBelongCourseNameStr, TextView tvClassRoom, TextView tvClassRoomStr,
        TextView tvCourseName, TextView tvCourseNum, TextView tvCourseNumStr, TextView tvDate,
        TextView tvDesc, TextView tvRollCallTime, TextView tvRollCallTimeStr, TextView tvTeacher,
        TextView tvTeacherStr, TextView tvTime, TextView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.horizontalGuideline = horizontalGuideline;
        this.recyclerView = recyclerView;
        this.submit = submit;
        this.tvBelongCourseName = tvBelongCourseName;
        this.tvBelongCourseNameStr = tvBelongCourseNameStr;
        this.tvClassRoom = tvClassRoom;
        this.tvClassRoomStr = tvClassRoomStr;
        this.tvCourseName = tvCourseName;
        this.tvCourseNum = tvCourseNum;
        this.tvCourseNumStr = tvCourseNumStr;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvRollCallTime = tvRollCallTime;
        this.tvRollCallTimeStr = tvRollCallTimeStr;
        this.tvTeacher = tvTeacher;
        this.tvTeacherStr = tvTeacherStr;
        this.tvTime = tvTime;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable CoachViewModel viewModel);

    @Nullable
    public CoachViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCoachAttendClassInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters. With attachToRoot true the inflated
        // hierarchy is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityCoachAttendClassInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoachAttendClassInfoBinding>inflateInternal(inflater, R.layout.activity_coach_attend_class_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCoachAttendClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached, so the caller must add getRoot() to a window or container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityCoachAttendClassInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false together, because a hierarchy cannot be attached without
        // a parent.
        return ViewDataBinding.<ActivityCoachAttendClassInfoBinding>inflateInternal(inflater, R.layout.activity_coach_attend_class_info, null, false, component);
    }

    public static ActivityCoachAttendClassInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityCoachAttendClassInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from activity_coach_attend_class_info. The superclass
        // finds the binding from the view and that layout id.
        return (ActivityCoachAttendClassInfoBinding)bind(component, view, R.layout.activity_coach_attend_class_info);
    }
}
