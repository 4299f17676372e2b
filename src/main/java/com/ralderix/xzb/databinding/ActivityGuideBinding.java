/*
 * Binds the activity_guide layout to a LoginViewModel and exposes three of its views as typed
 * fields: a TextView, a MagicIndicator and a ViewPager. New bindings come from inflateInternal and
 * existing views are wrapped through bind. Both paths receive R.layout.activity_guide, and the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). A concrete
 * subclass must implement setViewModel. The indicator and pager are exposed as separate fields, so
 * any linking of page changes to the indicator happens in the calling code.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    /**
     * Final, and set once in the constructor from the view the binding layer found for this id.
     */
    @NonNull
    public final TextView go;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The three view arguments arrive in alphabetical order of their ids, not in layout order, so
     * a subclass must pass them in exactly this sequence.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView go, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.go = go;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Accepts null, which clears the model; how the model is pushed to the views is left to the
     * implementation.
     */
    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which stays null until one is installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the root argument only supplies layout parameters; when it is
        // true the inflated views are also added to it.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach getRoot() itself, for example through
        // setContentView.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view inflated from activity_guide; otherwise the lookup by layout id
        // yields a different binding type and the cast fails.
        return (ActivityGuideBinding) bind(component, view, R.layout.activity_guide);
    }
}
