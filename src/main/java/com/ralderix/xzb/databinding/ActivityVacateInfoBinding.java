/*
 * Generated base binding for the vacate-info layout. It keeps nineteen final view references
 * passed in by the constructor: a header ConstraintLayout, a Group, four image views, a plain View
 * and twelve text views. It also keeps a bindable VacateViewModel. Static inflate overloads build
 * the layout through inflateInternal, and bind overloads attach to an existing view of that
 * layout. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.VacateViewModel;

public abstract class ActivityVacateInfoBinding extends ViewDataBinding {
    public final ConstraintLayout clHead;
    /**
     * A constraint Group, which lets its referenced views be shown or hidden together.
     */
    public final Group group;
    public final ImageView image;
    public final ImageView ivFqr;
    public final ImageView ivMe;
    public final ImageView ivStatus;
    /**
     * Typed as plain View, so only generic View methods are available on it.
     */
    public final View lineView;
    public final TextView tvContent;
    public final TextView tvEndTime;
    public final TextView tvFqTime;
    public final TextView tvFqr;
    public final TextView tvMe;
    public final TextView tvName;
    public final TextView tvNot;
    public final TextView tvPhone;
    public final TextView tvShTime;
    public final TextView tvStartTime;
    public final TextView tvStatus;
    public final TextView tvYes;
    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected VacateViewModel mViewModel;

    protected ActivityVacateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHead, Group group, ImageView image, ImageView ivFqr, ImageView ivMe,
        ImageView ivStatus, View lineView, TextView tvContent, TextView tvEndTime,
        TextView tvFqTime, TextView tvFqr, TextView tvMe, TextView tvName, TextView tvNot,
        TextView tvPhone, TextView tvShTime, TextView tvStartTime, TextView tvStatus,
        TextView tvYes) {
        // Hands the root and the observed-field count to ViewDataBinding before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHead = clHead;
        this.group = group;
        this.image = image;
        this.ivFqr = ivFqr;
        this.ivMe = ivMe;
        this.ivStatus = ivStatus;
        this.lineView = lineView;
        this.tvContent = tvContent;
        this.tvEndTime = tvEndTime;
        this.tvFqTime = tvFqTime;
        this.tvFqr = tvFqr;
        this.tvMe = tvMe;
        this.tvName = tvName;
        this.tvNot = tvNot;
        this.tvPhone = tvPhone;
        this.tvShTime = tvShTime;
        this.tvStartTime = tvStartTime;
        this.tvStatus = tvStatus;
        this.tvYes = tvYes;
    }

    /**
     * The concrete subclass provides the body.
     */
    public abstract void setViewModel(VacateViewModel viewModel);

    public VacateViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityVacateInfoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityVacateInfoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates activity_vacate_info with the given component and returns it as
        // this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vacate_info, root, attachToRoot, component);
    }

    public static ActivityVacateInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityVacateInfoBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflated with a null parent and not attached, so the caller adds the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vacate_info, null, false, component);
    }

    public static ActivityVacateInfoBinding bind(View view) {
        // For a view already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityVacateInfoBinding bind(View view, Object component) {
        // The cast assumes view belongs to activity_vacate_info.
        return (ActivityVacateInfoBinding)bind(component, view, R.layout.activity_vacate_info);
    }
}
