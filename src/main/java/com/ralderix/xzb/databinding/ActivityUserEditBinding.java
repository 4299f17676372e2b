/*
 * Generated base binding for the user-edit layout. It holds sixteen final view references, set
 * once in the constructor: three edit texts, a radio group, two radio buttons and ten text views.
 * It also holds a bindable UserMgrViewModel. The static inflate overloads create the layout
 * through the runtime's inflateInternal, and the bind overloads wrap an existing view. Those
 * without a component argument use DataBindingUtil's default component.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.user.UserMgrViewModel;

public abstract class ActivityUserEditBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor below and never reassigned.
     */
    public final EditText etAct;
    public final EditText etName;
    public final EditText etPhone;
    public final RadioButton rbNo;
    public final RadioButton rbYes;
    public final RadioGroup rgStatus;
    public final TextView tvActExpire;
    public final TextView tvActExpireStr;
    public final TextView tvActStr;
    public final TextView tvNameStr;
    public final TextView tvPhoneStr;
    public final TextView tvRole;
    public final TextView tvRoleStr;
    public final TextView tvStatusStr;
    public final TextView tvSubject;
    public final TextView tvSubjectStr;
    /**
     * Holds the model given to setViewModel; null before that call.
     */
    @Bindable
    protected UserMgrViewModel mViewModel;

    protected ActivityUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etAct, EditText etName, EditText etPhone, RadioButton rbNo, RadioButton rbYes,
        RadioGroup rgStatus, TextView tvActExpire, TextView tvActExpireStr, TextView tvActStr, TextView tvNameStr,
        TextView tvPhoneStr, TextView tvRole, TextView tvRoleStr, TextView tvStatusStr,
        TextView tvSubject, TextView tvSubjectStr) {
        // Passes the root and the count of observed fields to ViewDataBinding before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAct = etAct;
        this.etName = etName;
        this.etPhone = etPhone;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.rgStatus = rgStatus;
        this.tvActExpire = tvActExpire;
        this.tvActExpireStr = tvActExpireStr;
        this.tvActStr = tvActStr;
        this.tvNameStr = tvNameStr;
        this.tvPhoneStr = tvPhoneStr;
        this.tvRole = tvRole;
        this.tvRoleStr = tvRoleStr;
        this.tvStatusStr = tvStatusStr;
        this.tvSubject = tvSubject;
        this.tvSubjectStr = tvSubjectStr;
    }

    /**
     * Body is supplied by the concrete subclass.
     */
    public abstract void setViewModel(UserMgrViewModel viewModel);

    public UserMgrViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityUserEditBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityUserEditBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_edit, root, attachToRoot, component);
    }

    public static ActivityUserEditBinding inflate(LayoutInflater inflater) {
        // Delegates to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityUserEditBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_edit, null, false, component);
    }

    public static ActivityUserEditBinding bind(View view) {
        // Wraps a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityUserEditBinding bind(View view, Object component) {
        // The cast assumes view was inflated from activity_user_edit.
        return (ActivityUserEditBinding)bind(component, view, R.layout.activity_user_edit);
    }
}
