/*
 * Binds the activity_list layout to a ListViewModel and exposes its RecyclerView as a typed field.
 * The factories either inflate new views through inflateInternal or wrap an existing view through
 * bind. Both always pass R.layout.activity_list so the binding layer can return the matching
 * concrete class. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract, so a subclass decides how the model affects the list.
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

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.ListViewModel;

public abstract class ActivityListBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; adapters and layout managers are attached to it by
     * the calling code.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ListViewModel mViewModel;

    protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public ListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Null is allowed, which clears the model.
     */
    public abstract void setViewModel(@Nullable ListViewModel ViewModel);

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null until
        // DataBindingUtil.setDefaultComponent is called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the tree to root, while false uses root
        // only for layout parameters.
        return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must place getRoot() into a window or parent.
        return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
    }

    @NonNull
    public static ActivityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from activity_list, because the binding is looked up by
        // that layout id before the cast.
        return (ActivityListBinding) bind(component, view, R.layout.activity_list);
    }
}
