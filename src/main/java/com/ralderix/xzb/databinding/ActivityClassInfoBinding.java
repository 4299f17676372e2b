/*
 * Declares the typed view holder for the activity_class_info layout. It exposes twelve public
 * final references, including a TabLayout and ViewPager pair and two plain View fields, plus a
 * bindable ClassViewModel. The inflate and bind overloads that omit a component use
 * DataBindingUtil's default and forward to the deprecated overloads. Those ask ViewDataBinding to
 * inflate or bind R.layout.activity_class_info and cast the result to this type. Subclasses
 * resolve the views and pass them to the constructor, which only stores them after the superclass
 * setup.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

public abstract class ActivityClassInfoBinding extends ViewDataBinding {
    public final android.support.constraint.Guideline guideline;
    public final ImageView ivClassCapacity;
    public final ImageView ivRoom;
    public final ImageView ivTx;
    public final android.support.design.widget.TabLayout tabLayout;
    public final TextView tvClassCapacity;
    public final TextView tvCourseName;
    public final TextView tvRoomName;
    public final TextView tvTeacherName;
    public final View view;
    public final View view2;
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * Bindable so the library can treat it as a layout variable. Subclasses set it and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected ClassViewModel mViewModel;

    /**
     * Parameters follow alphabetical field order, from guideline to viewPager. A subclass must
     * cast each resolved view to the matching type before calling, including the two untyped View
     * arguments.
     */
    protected ActivityClassInfoBinding(Object bindingComponent, View root_, int localFieldCount
        , Guideline guideline
        , ImageView ivClassCapacity
        , ImageView ivRoom
        , ImageView ivTx
        , TabLayout tabLayout
        , TextView tvClassCapacity
        , TextView tvCourseName
        , TextView tvRoomName
        , TextView tvTeacherName
        , View view
        , View view2
        , ViewPager viewPager
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.guideline = guideline;
        this.ivClassCapacity = ivClassCapacity;
        this.ivRoom = ivRoom;
        this.ivTx = ivTx;
        this.tabLayout = tabLayout;
        this.tvClassCapacity = tvClassCapacity;
        this.tvCourseName = tvCourseName;
        this.tvRoomName = tvRoomName;
        this.tvTeacherName = tvTeacherName;
        this.view = view;
        this.view2 = view2;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(ClassViewModel viewModel);

    public ClassViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component. With attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    public static ActivityClassInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityClassInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, leaving the returned root detached.
     */
    public static ActivityClassInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityClassInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_info, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from activity_class_info. The cast assumes the binding
     * found for that view is of this type.
     */
    public static ActivityClassInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassInfoBinding bind(View view, Object bindingComponent) {
        return (ActivityClassInfoBinding)bind(bindingComponent, view, R.layout.activity_class_info);
    }
}
