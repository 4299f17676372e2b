/*
 * Gives typed access to a FrameLayout, a RecyclerView and a SmartRefreshLayout in the
 * activity_select_student_attr layout and carries an EducationViewModel for its expressions. It
 * has the same shape as the other list bindings here: a constructor that fixes the view
 * references, an abstract setter for the view model with a plain getter, and static inflate and
 * bind entry points. The entry points without a component argument look up DataBindingUtil's
 * default component and forward it to the deprecated overloads, and only those overloads call into
 * ViewDataBinding.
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
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.education.EducationViewModel;

public abstract class ActivitySelectStudentAttrBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Protected so a subclass can assign it, and null until one does.
     */
    @Bindable
    protected EducationViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks, and
     * it is passed through unchanged.
     */
    protected ActivitySelectStudentAttrBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout frameLayout, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable EducationViewModel viewModel);

    @Nullable
    public EducationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectStudentAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectStudentAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag, then creates
        // the binding for the resulting root.
        return ViewDataBinding.<ActivitySelectStudentAttrBinding>inflateInternal(inflater, R.layout.activity_select_student_attr, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectStudentAttrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectStudentAttrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectStudentAttrBinding>inflateInternal(inflater, R.layout.activity_select_student_attr, null, false, component);
    }
    public static ActivitySelectStudentAttrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectStudentAttrBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view tree that is already inflated instead of creating one, and the layout id
        // tells the library which binding to build for it.
        return (ActivitySelectStudentAttrBinding)bind(component, view, R.layout.activity_select_student_attr);
    }
}
