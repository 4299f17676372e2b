/*
 * Gives typed access to the seven id-carrying views of the fm_me_student layout and exposes the
 * same static inflate and bind entry points as the other bindings here. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fm_me_student. The fields
 * are final and set once by the protected constructor.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;

public abstract class FmMeStudentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clUser;
    @NonNull
    public final ImageView ivSet;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final ImageView ivTx;
    @NonNull
    public final TextView tvCallPhone;
    @NonNull
    public final TextView tvGoLogin;
    @NonNull
    public final TextView tvPhone;

    /**
     * The arguments are matched by position; tvCallPhone, tvGoLogin and tvPhone are all TextView,
     * so a swap compiles but binds the wrong views.
     */
    protected FmMeStudentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clUser, ImageView ivSet, ImageView ivSwitch, ImageView ivTx, TextView tvCallPhone, TextView tvGoLogin, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUser = clUser;
        this.ivSet = ivSet;
        this.ivSwitch = ivSwitch;
        this.ivTx = ivTx;
        this.tvCallPhone = tvCallPhone;
        this.tvGoLogin = tvGoLogin;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static FmMeStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller adds getRoot()
        // to the tree itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fm_me_student, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static FmMeStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fm_me_student and returns the binding built through the given
        // component.
        return ViewDataBinding.<FmMeStudentBinding>inflateInternal(inflater, R.layout.fm_me_student, root, attachToRoot, component);
    }

    @NonNull
    public static FmMeStudentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fm_me_student, null, false, component)
     */
    @Deprecated
    @NonNull
    public static FmMeStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmMeStudentBinding>inflateInternal(inflater, R.layout.fm_me_student, null, false, component);
    }

    public static FmMeStudentBinding bind(@NonNull View view) {
        // The view must already come from fm_me_student; this only supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FmMeStudentBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the base ViewDataBinding, so the result is cast to this type.
        return (FmMeStudentBinding)bind(component, view, R.layout.fm_me_student);
    }
}
