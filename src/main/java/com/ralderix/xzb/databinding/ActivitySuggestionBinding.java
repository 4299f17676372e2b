/*
 * Declares the views of the activity_suggestion layout, a frame, a submit button and a content
 * text field, together with its LoginViewModel variable. A concrete subclass stores the model
 * through setViewModel, and getViewModel reads it back. The inflate overloads without a component
 * pass the default component on to the deprecated ones, which inflate the layout through
 * inflateInternal. The bind overloads wrap a view that has already been inflated.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

public abstract class ActivitySuggestionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final Button submit;
    @NonNull
    public final EditText tvContent;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the parent tracks. The views arrive
     * already looked up and are kept as given.
     */
    protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, Button submit, EditText tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.submit = submit;
        this.tvContent = tvContent;
    }
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, null, false, component);
    }
    public static ActivitySuggestionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySuggestionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_suggestion.
        return (ActivitySuggestionBinding)bind(component, view, R.layout.activity_suggestion);
    }
}
