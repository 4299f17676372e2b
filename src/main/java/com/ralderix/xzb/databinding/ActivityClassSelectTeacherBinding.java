/*
 * Declares the typed view holder for the activity_class_select_teacher layout. It holds four views
 * (a title LinearLayout, a RecyclerView, a SmartRefreshLayout and a SearchView) and a bindable
 * ClassViewModel. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those inflate or bind
 * R.layout.activity_class_select_teacher through ViewDataBinding and cast the result. Subclasses
 * resolve the views and supply setViewModel.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

public abstract class ActivityClassSelectTeacherBinding extends ViewDataBinding {
    public final android.widget.LinearLayout llTitle;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.support.v7.widget.SearchView searchView;
    /**
     * Bindable so the library tracks it as a layout variable. It is set through the subclass's
     * setViewModel and read by getViewModel.
     */
    @Bindable
    protected ClassViewModel mViewModel;

    /**
     * Takes the views in alphabetical field order. Each is stored as given after the superclass
     * constructor runs.
     */
    protected ActivityClassSelectTeacherBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.LinearLayout llTitle
        , android.support.v7.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.support.v7.widget.SearchView searchView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.llTitle = llTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
    }
    public abstract void setViewModel(ClassViewModel viewModel);

    public ClassViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. The view joins root only when attachToRoot is true.
     */
    public static ActivityClassSelectTeacherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassSelectTeacherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityClassSelectTeacherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_select_teacher, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and false for attaching, so the caller places the returned root view.
     */
    public static ActivityClassSelectTeacherBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassSelectTeacherBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityClassSelectTeacherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_select_teacher, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout. The cast assumes the binding found for it is
     * of this type.
     */
    public static ActivityClassSelectTeacherBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassSelectTeacherBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityClassSelectTeacherBinding)bind(bindingComponent, view, R.layout.activity_class_select_teacher);
    }
}
