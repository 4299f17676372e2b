/*
 * Declares the typed view holder for the activity_call_name_info layout. It exposes nine public
 * final view references and a bindable ClassViewModel that subclasses set through setViewModel.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those pass the layout resource to ViewDataBinding and cast the
 * result back to this type. The constructor passes its first three arguments up and stores the
 * view references, so callers must supply them already resolved from the layout.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

public abstract class ActivityCallNameInfoBinding extends ViewDataBinding {
    public final android.support.constraint.Guideline guideline;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final TextView tvCourseName;
    public final TextView tvCourseNum;
    public final TextView tvCourseNumStr;
    public final TextView tvDate;
    public final TextView tvDesc;
    public final TextView tvTime;
    public final TextView view;
    /**
     * Marked bindable so the binding library can track it as a layout variable. getViewModel reads
     * it back.
     */
    @Bindable
    protected ClassViewModel mViewModel;

    /**
     * View arguments arrive in alphabetical field order, and each must already have the declared
     * type. Here the one named view is a TextView.
     */
    protected ActivityCallNameInfoBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.support.constraint.Guideline guideline
        , android.support.v7.widget.RecyclerView recyclerView
        , TextView tvCourseName
        , TextView tvCourseNum
        , TextView tvCourseNumStr
        , TextView tvDate
        , TextView tvDesc
        , TextView tvTime
        , TextView view
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.guideline = guideline;
        this.recyclerView = recyclerView;
        this.tvCourseName = tvCourseName;
        this.tvCourseNum = tvCourseNum;
        this.tvCourseNumStr = tvCourseNumStr;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.view = view;
    }
    public abstract void setViewModel(ClassViewModel viewModel);

    public ClassViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout into root with the default binding component, attaching it only when
     * attachToRoot is true.
     */
    public static ActivityCallNameInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCallNameInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityCallNameInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_name_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    public static ActivityCallNameInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCallNameInfoBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityCallNameInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_name_info, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_call_name_info. The cast assumes the binding
     * returned for that view belongs to this layout.
     */
    public static ActivityCallNameInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCallNameInfoBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityCallNameInfoBinding)bind(bindingComponent, view, R.layout.activity_call_name_info);
    }
}
