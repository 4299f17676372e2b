/*
 * Gives typed access to the views of the activity_coach_class_info layout and carries a
 * CoachViewModel for it. The static inflate methods build that layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that was already inflated from
 * it. Because this class is abstract, each of those calls returns a subclass instance, which fills
 * the seven view fields through the protected constructor. Here the model is only stored and read;
 * what setting it triggers is left to the subclass.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

public abstract class ActivityCoachClassInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStudent;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected CoachViewModel mViewModel;

    /**
     * The view arguments must be the matching views of the inflated layout, in this parameter
     * order. _localFieldCount sizes the library's table of observed fields.
     */
    protected ActivityCoachClassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivStudent, TabLayout tabLayout, TextView tvCourseName, TextView tvDate
            , TextView tvDesc, TextView tvProgress, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStudent = ivStudent;
        this.tabLayout = tabLayout;
        this.tvCourseName = tvCourseName;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvProgress = tvProgress;
        this.viewPager = viewPager;
    }

    /**
     * Each implementation decides whether storing a new model also marks bindings dirty or
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CoachViewModel viewModel);

    @Nullable
    public CoachViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default component from DataBindingUtil, so callers with no custom
     * DataBindingComponent use this overload. root may be null, and attachToRoot keeps its usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static ActivityCoachClassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoachClassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCoachClassInfoBinding>inflateInternal(inflater, R.layout.activity_coach_class_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, because the two-argument overload passes null
     * and false.
     */
    @NonNull
    public static ActivityCoachClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoachClassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCoachClassInfoBinding>inflateInternal(inflater, R.layout.activity_coach_class_info, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_coach_class_info layout. The cast in the
     * overload below relies on the library returning a binding for that layout.
     */
    @NonNull
    public static ActivityCoachClassInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoachClassInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCoachClassInfoBinding) bind(bindingComponent, view, R.layout.activity_coach_class_info);
    }
}
