/*
 * Gives typed access to the id-carrying views of the fm_me_teacher layout, together with static
 * factories that inflate the layout or wrap a view already inflated from it. Its short inflate and
 * bind overloads pass DataBindingUtil.getDefaultComponent() to the overloads that take a
 * component. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fm_me_teacher. Several field names match those in FmMeNewCustomerBinding, but the types
 * are separate and share no fields. The root scroll view has no public field here;
 * FmMeTeacherBindingImpl keeps it privately.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;

public abstract class FmMeTeacherBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAct;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clUser;
    @NonNull
    public final ImageView ivSet;
    @NonNull
    public final ImageView ivSpCart;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final ImageView ivTx;
    @NonNull
    public final RecyclerView rvAct;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvAct;
    @NonNull
    public final TextView tvCallPhone;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGoLogin;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final View vAct;
    @NonNull
    public final View vContent;

    /**
     * FmMeTeacherBindingImpl passes 0 for _localFieldCount and supplies the views in exactly this
     * order. Same-type neighbours, such as the five TextView arguments or clAct and clContent, can
     * be swapped without a compile error, which puts the wrong view in each field.
     */
    protected FmMeTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAct, ConstraintLayout clContent, ConstraintLayout clUser, ImageView ivSet, ImageView ivSpCart, ImageView ivSwitch, ImageView ivTx, RecyclerView rvAct, RecyclerView rvContent, TextView tvAct, TextView tvCallPhone, TextView tvContent, TextView tvGoLogin, TextView tvPhone, View vAct, View vContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAct = clAct;
        this.clContent = clContent;
        this.clUser = clUser;
        this.ivSet = ivSet;
        this.ivSpCart = ivSpCart;
        this.ivSwitch = ivSwitch;
        this.ivTx = ivTx;
        this.rvAct = rvAct;
        this.rvContent = rvContent;
        this.tvAct = tvAct;
        this.tvCallPhone = tvCallPhone;
        this.tvContent = tvContent;
        this.tvGoLogin = tvGoLogin;
        this.tvPhone = tvPhone;
        this.vAct = vAct;
        this.vContent = vContent;
    }

    @NonNull
    public static FmMeTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fm_me_teacher, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static FmMeTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fm_me_teacher and builds the binding through the given
        // component; the type argument removes any cast at the call site.
        return ViewDataBinding.<FmMeTeacherBinding>inflateInternal(inflater, R.layout.fm_me_teacher, root, attachToRoot, component);
    }

    @NonNull
    public static FmMeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach getRoot() to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fm_me_teacher, null, false, component)
     */
    @Deprecated
    @NonNull
    public static FmMeTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmMeTeacherBinding>inflateInternal(inflater, R.layout.fm_me_teacher, null, false, component);
    }

    public static FmMeTeacherBinding bind(@NonNull View view) {
        // The view passed in must already be inflated from fm_me_teacher.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FmMeTeacherBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds; the cast narrows the base
        // ViewDataBinding result.
        return (FmMeTeacherBinding)bind(component, view, R.layout.fm_me_teacher);
    }
}
