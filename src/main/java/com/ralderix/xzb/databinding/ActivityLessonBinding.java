/*
 * Binds the activity_lesson layout to a LessonViewModel and exposes a close ImageView, a
 * TabLayout, a Toolbar and a NoScrollHorizontalViewPager as typed fields. The static factories
 * either inflate the layout through inflateInternal or wrap an existing view through bind. Both
 * always pass R.layout.activity_lesson so the binding layer can choose the concrete class.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). A subclass
 * implements setViewModel; the abstract class only stores the model field and returns it from
 * getViewModel.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.NoScrollHorizontalViewPager;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

public abstract class ActivityLessonBinding extends ViewDataBinding {
    /**
     * Each view field is final and filled once by the constructor from the views the binding layer
     * located.
     */
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Typed as the project's own pager class, so callers can use its members directly without a
     * cast.
     */
    @NonNull
    public final NoScrollHorizontalViewPager viewPager;
    @Bindable
    protected LessonViewModel mViewModel;

    /**
     * The view arguments follow the alphabetical order of their ids, and a subclass must supply
     * them in that same order.
     */
    protected ActivityLessonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TabLayout tabLayout, Toolbar toolBar, NoScrollHorizontalViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    public LessonViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Null is accepted, so implementations must handle clearing the model as well as setting it.
     */
    public abstract void setViewModel(@Nullable LessonViewModel ViewModel);

    @NonNull
    public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component stays null unless the app installs one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the inflated tree to root; a false one uses root only for
        // layout parameters.
        return ViewDataBinding.<ActivityLessonBinding>inflateInternal(inflater, R.layout.activity_lesson, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the caller receives a detached root view and must add
        // it, for example with setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityLessonBinding>inflateInternal(inflater, R.layout.activity_lesson, null, false, component);
    }

    @NonNull
    public static ActivityLessonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityLessonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_lesson, otherwise the binding found for
        // it is not an ActivityLessonBinding and the cast fails.
        return (ActivityLessonBinding) bind(component, view, R.layout.activity_lesson);
    }
}
