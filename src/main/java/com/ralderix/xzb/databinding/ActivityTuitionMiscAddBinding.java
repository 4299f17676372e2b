/*
 * Generated base binding for the tuition-misc-add layout. It keeps final references to its linear
 * layout, its recycler view and two text views, plus a bindable CourseChargeViewModel exposed
 * through getViewModel and the abstract setViewModel. Every static factory here resolves to
 * R.layout.activity_tuition_misc_add, with the default DataBindingUtil component wherever none is
 * passed.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

public abstract class ActivityTuitionMiscAddBinding extends ViewDataBinding {
    /**
     * Filled once in the constructor from the inflated layout; the references never change
     * afterwards.
     */
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final TextView tvDel;
    public final TextView tvSelCourseNames;
    /**
     * Null until setViewModel stores a model; getViewModel just returns this field.
     */
    @Bindable
    protected CourseChargeViewModel mViewModel;

    protected ActivityTuitionMiscAddBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView, TextView tvDel,
        TextView tvSelCourseNames) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.tvDel = tvDel;
        this.tvSelCourseNames = tvSelCourseNames;
    }

    /**
     * The concrete subclass supplies the body.
     */
    public abstract void setViewModel(CourseChargeViewModel viewModel);

    public CourseChargeViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityTuitionMiscAddBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged; root supplies layout parameters even
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityTuitionMiscAddBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tuition_misc_add, root, attachToRoot, component);
    }

    public static ActivityTuitionMiscAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityTuitionMiscAddBinding inflate(LayoutInflater inflater,
        Object component) {
        // Same inflation with a null parent and attachToRoot false, so the returned root is
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tuition_misc_add, null, false, component);
    }

    public static ActivityTuitionMiscAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityTuitionMiscAddBinding bind(View view, Object component
    ) {
        // Looks up or creates the binding for an existing view of this layout and casts it to this
        // type.
        return (ActivityTuitionMiscAddBinding)bind(component, view, R.layout.activity_tuition_misc_add);
    }
}
