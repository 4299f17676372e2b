/*
 * Generated base binding for the teacher-search layout. It holds its five views as final fields
 * and a bindable TeacherViewModel. Its static inflate and bind overloads all resolve to the
 * runtime's inflateInternal or bind for R.layout.activity_teacher_search. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

public abstract class ActivityTeacherSearchBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final LinearLayout llTitle;
    public final SearchView searchView;
    public final Toolbar toolBar;
    public final TextView tvClose;
    /**
     * Set through the abstract setViewModel; null until a value is stored.
     */
    @Bindable
    protected TeacherViewModel mViewModel;

    protected ActivityTeacherSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, LinearLayout llTitle, SearchView searchView, Toolbar toolBar,
        TextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.llTitle = llTitle;
        this.searchView = searchView;
        this.toolBar = toolBar;
        this.tvClose = tvClose;
    }

    /**
     * Implemented by the concrete subclass; the abstract form lets callers set the model without
     * knowing that class.
     */
    public abstract void setViewModel(TeacherViewModel viewModel);

    public TeacherViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityTeacherSearchBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityTeacherSearchBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher_search, root, attachToRoot, component);
    }

    public static ActivityTeacherSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityTeacherSearchBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher_search, null, false, component);
    }

    public static ActivityTeacherSearchBinding bind(View view) {
        // For a view already inflated from activity_teacher_search; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityTeacherSearchBinding bind(View view, Object component) {
        // The runtime returns the binding for that view; the cast assumes the view came from this
        // layout.
        return (ActivityTeacherSearchBinding)bind(component, view, R.layout.activity_teacher_search);
    }
}
