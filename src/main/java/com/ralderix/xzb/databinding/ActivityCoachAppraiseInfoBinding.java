/*
 * Declares the typed view holder for the activity_coach_appraise_info layout. It exposes a
 * ConstraintLayout, two ImageViews, five TextViews and one plain View, alongside a bindable
 * CoachViewModel. The overloads that omit a component fetch DataBindingUtil's default and forward
 * to the deprecated overloads. Those call ViewDataBinding with
 * R.layout.activity_coach_appraise_info and cast the result to this type. A subclass supplies the
 * resolved views to the constructor and implements setViewModel.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

public abstract class ActivityCoachAppraiseInfoBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final ImageView ivClock;
    public final ImageView ivPeople;
    public final TextView tvClass;
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvName;
    public final TextView tvPeople;
    public final View view;
    /**
     * Bindable so the library can treat it as the layout's variable. getViewModel returns whatever
     * the subclass last stored.
     */
    @Bindable
    protected CoachViewModel mViewModel;

    /**
     * Views arrive in alphabetical field order. The superclass is set up first, then each
     * reference is stored unchanged.
     */
    protected ActivityCoachAppraiseInfoBinding(Object bindingComponent, View root_, int localFieldCount
        , ConstraintLayout constraintLayout
        , ImageView ivClock
        , ImageView ivPeople
        , TextView tvClass
        , TextView tvContent
        , TextView tvDate
        , TextView tvName
        , TextView tvPeople
        , View view
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.ivClock = ivClock;
        this.ivPeople = ivPeople;
        this.tvClass = tvClass;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPeople = tvPeople;
        this.view = view;
    }
    public abstract void setViewModel(CoachViewModel viewModel);

    public CoachViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component, attaching to root only when attachToRoot is true.
     */
    public static ActivityCoachAppraiseInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCoachAppraiseInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityCoachAppraiseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coach_appraise_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent or attachment; the caller must insert the returned root view
     * itself.
     */
    public static ActivityCoachAppraiseInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCoachAppraiseInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityCoachAppraiseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coach_appraise_info, null, false, bindingComponent);
    }
    /**
     * Binds to an existing view of this layout. The cast assumes the binding found for that view
     * belongs to it.
     */
    public static ActivityCoachAppraiseInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCoachAppraiseInfoBinding bind(View view, Object bindingComponent) {
        return (ActivityCoachAppraiseInfoBinding)bind(bindingComponent, view, R.layout.activity_coach_appraise_info);
    }
}
