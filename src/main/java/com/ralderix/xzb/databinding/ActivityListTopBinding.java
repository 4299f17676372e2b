/*
 * Holds a typed reference to the RecyclerView of the activity_list_top layout and declares no view
 * model. New bindings come from inflateInternal and existing views are wrapped through bind. Both
 * paths always receive R.layout.activity_list_top so the binding layer can select the concrete
 * class. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * With no variable declared, the calling code must fill the list through the recyclerView field.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralderix.xzb.R;

public abstract class ActivityListTopBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor; the adapter and layout manager are attached by
     * the calling code.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityListTopBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component stays null until one is installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the tree to root, while false uses root
        // only for layout parameters.
        return ViewDataBinding.<ActivityListTopBinding>inflateInternal(inflater, R.layout.activity_list_top, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityListTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is detached, so the caller must place it into a parent or window.
        return ViewDataBinding.<ActivityListTopBinding>inflateInternal(inflater, R.layout.activity_list_top, null, false, component);
    }

    @NonNull
    public static ActivityListTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityListTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_list_top, otherwise the lookup by layout
        // id returns another binding and the cast fails.
        return (ActivityListTopBinding) bind(component, view, R.layout.activity_list_top);
    }
}
