/*
 * Holds typed references to the views of activity_coach_call_name, plus a nullable CoachViewModel.
 * The views are a WeekCalendar, a date TextView, and a RecyclerView inside a SmartRefreshLayout.
 * The static factories chain the usual way: the short forms supply DataBindingUtil's default
 * component and delegate to the deprecated Object-typed forms, which inflate or bind against
 * activity_coach_call_name. A concrete subclass supplies setViewModel and calls the constructor
 * with the four views in order.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.necer.calendar.WeekCalendar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

public abstract class ActivityCoachCallNameBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final WeekCalendar weekCalendar;
    /**
     * Returned by getViewModel and null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected CoachViewModel mViewModel;

    /**
     * The four views have distinct types, so a swapped argument fails to compile instead of
     * silently binding the wrong view. Each is stored once into a final field.
     */
    protected ActivityCoachCallNameBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        TextView tvDate, WeekCalendar weekCalendar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvDate = tvDate;
        this.weekCalendar = weekCalendar;
    }

    public abstract void setViewModel(@Nullable CoachViewModel viewModel);

    @Nullable
    public CoachViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCoachCallNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root provides layout parameters. Whether the hierarchy is also added to root
        // depends on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityCoachCallNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoachCallNameBinding>inflateInternal(inflater, R.layout.activity_coach_call_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCoachCallNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to its
        // window or container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityCoachCallNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCoachCallNameBinding>inflateInternal(inflater, R.layout.activity_coach_call_name, null, false, component);
    }

    public static ActivityCoachCallNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityCoachCallNameBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from activity_coach_call_name. The superclass
        // resolves the binding from the view and that layout id.
        return (ActivityCoachCallNameBinding)bind(component, view, R.layout.activity_coach_call_name);
    }
}
