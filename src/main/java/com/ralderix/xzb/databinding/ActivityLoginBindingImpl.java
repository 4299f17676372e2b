/*
 * Binds the login screen's views to a LoginViewModel in both directions: phone and password text,
 * the delete icon's visibility, and the click and focus commands. Setting a view model through
 * setViewModel or setVariable, or a change reported by one of its three observables through
 * onFieldChange, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views they cover. Text typed into the phone and
 * password fields flows back through two InverseBindingListener fields into the view model's
 * observables, which mark their bit again and complete a round trip.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

    /**
     * Bit layout of mDirtyFlags: 0x1 delPhoneVisibility, 0x2 phone, 0x4 pass, 0x8 the view model
     * itself, 0x10 full invalidation. Every mask tested in executeBindings includes 0x10, and all
     * but the watcher block's include 0x8, so replacing the model or invalidating refreshes every
     * view.
     */
    public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each with a fixed slot in the
        // bindings array: 5 to 12, after the root at 0 and the tagged views at 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLogin, 5);
        sViewsWithIds.put(R.id.ivGift, 6);
        sViewsWithIds.put(R.id.vPhone, 7);
        sViewsWithIds.put(R.id.submit, 8);
        sViewsWithIds.put(R.id.goRegister, 9);
        sViewsWithIds.put(R.id.forgetPass, 10);
        sViewsWithIds.put(R.id.tvVersion, 11);
        sViewsWithIds.put(R.id.tvAgree, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the layout under root into a 13-slot array, indices 0 to 12, which the
     * private constructor unpacks.
     */
    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, ids 0 to 2, shared by updateRegistration and
        // onFieldChange; each cast must match the view actually found at that slot or construction
        // throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that marked these views for mapBindings, since their slots are now
        // resolved.
        this.ivDel.setTag(null);
        this.ivEye.setTag(null);
        this.mPass.setTag(null);
        this.mPhone.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later lookup from that view finds it.
        setRootTag(root);
        // Starts with everything pending, so the first pass also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 is part of every mask in executeBindings,
                // so the other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and after any change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known; its value must be a LoginViewModel or the cast throws. Any
        // other id changes nothing and returns false.
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.login.LoginViewModel ViewModel) {
        // The field is written before the bit is set, so the pass this triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read the commands and re-register all three observables
            // of the new model, or unregister them when it is null.
            mDirtyFlags |= 0x8L;
        }
        // Tells property-change listeners of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // delPhoneVisibility, 1 phone, 2 pass. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDelPhoneVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDelPhoneVisibility(android.databinding.ObservableInt ViewModelDelPhoneVisibility, int fieldId) {
        // fieldId 0 is what an observable reports when its whole value changes, as set does; other
        // ids return false so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule as for slot 0, marking the phone bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPass(android.databinding.ObservableField<java.lang.String> ViewModelPass, int fieldId) {
        // Same rule, marking the password bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives while views are
            // updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null: visibility 0, which is
        // View.VISIBLE, and null text and commands.
        int viewModelDelPhoneVisibilityGet = 0;
        com.ralderix.xzb.utils.binding.command.BindingCommand viewModelEyeOnClickCommand = null;
        com.ralderix.xzb.utils.binding.command.BindingCommand viewModelDelOnClickCommand = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        com.ralderix.xzb.utils.binding.command.BindingCommand<java.lang.Boolean> viewModelOnFocusChangePhoneCommand = null;
        android.databinding.ObservableInt viewModelDelPhoneVisibility = null;
        java.lang.String viewModelPassGet = null;
        com.ralderix.xzb.viewmodel.login.LoginViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPass = null;

        // 0x1f is the union of all five bits; each inner block re-reads one group of values.
        if ((dirtyFlags & 0x1fL) != 0) {



                // The commands are plain fields, not observables, so only a new model (0x8) or
                // full invalidation (0x10) re-reads them.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onFocusChangePhoneCommand
                            viewModelOnFocusChangePhoneCommand = viewModel.onFocusChangePhoneCommand;
                            // read viewModel.eyeOnClickCommand
                            viewModelEyeOnClickCommand = viewModel.eyeOnClickCommand;
                            // read viewModel.delOnClickCommand
                            viewModelDelOnClickCommand = viewModel.delOnClickCommand;
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.delPhoneVisibility
                            viewModelDelPhoneVisibility = viewModel.delPhoneVisibility;
                        }
                        // Points slot 0 at the current observable and drops the listener on any
                        // earlier one; with null it only unregisters. This runs before get so that
                        // later changes to this object reach onFieldChange.
                        updateRegistration(0, viewModelDelPhoneVisibility);


                        if (viewModelDelPhoneVisibility != null) {
                            // read viewModel.delPhoneVisibility.get()
                            viewModelDelPhoneVisibilityGet = viewModelDelPhoneVisibility.get();
                        }
                }
                // Example: typing in the phone field runs mPhoneandroidTextAttrChanged, which sets
                // viewModel.phone. That reports slot 1 with fieldId 0, onChangeViewModelPhone sets
                // 0x2, and this block runs because 0x1a contains 0x2.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.phone;
                        }
                        updateRegistration(1, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pass
                            viewModelPass = viewModel.pass;
                        }
                        updateRegistration(2, viewModelPass);


                        if (viewModelPass != null) {
                            // read viewModel.pass.get()
                            viewModelPassGet = viewModelPass.get();
                        }
                }
        }
        // Visibility is applied only when its observable, the model or everything changed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivDel.setVisibility(viewModelDelPhoneVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.ralderix.xzb.utils.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDel, viewModelDelOnClickCommand, false);
            com.ralderix.xzb.utils.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEye, viewModelEyeOnClickCommand, false);
            com.ralderix.xzb.utils.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.mPhone, viewModelOnFocusChangePhoneCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPass, viewModelPassGet);
        }
        // The watchers are attached only on full invalidation, once per invalidateAll, not on each
        // model or text change; the listener objects they pass never change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPassandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writing the model's text back into the field it came from relies on
            // TextViewBindingAdapter.setText leaving the view alone when the text already matches,
            // which ends the round trip.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPhone, viewModelPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


        /**
         * Reverse direction for the password field: reads the field's current text and stores it
         * in viewModel.pass, doing nothing when the model or pass is null. The set then marks 0x4
         * through onFieldChange, and the next pass writes the same text back.
         */
        private android.databinding.InverseBindingListener mPassandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.pass.get()
                //         is viewModel.pass.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mPass);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.pass != null
                boolean viewModelPassJavaLangObjectNull1 = false;
                // viewModel.pass
                android.databinding.ObservableField<java.lang.String> viewModelPass = null;
                // viewModel
                com.ralderix.xzb.viewmodel.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPass = viewModel.pass;
                    viewModelPassJavaLangObjectNull1 = ((viewModelPass) != null);
                    if (viewModelPassJavaLangObjectNull1) {



                        viewModelPass.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Reverse direction for the phone field: stores the typed text in viewModel.phone, doing
         * nothing when either is null; the set marks 0x2 through onFieldChange.
         */
        private android.databinding.InverseBindingListener mPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.phone.get()
                //         is viewModel.phone.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mPhone);
                // localize variables for thread safety
                // viewModel
                com.ralderix.xzb.viewmodel.login.LoginViewModel viewModel = mViewModel;
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull1 = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.phone
                android.databinding.ObservableField<java.lang.String> viewModelPhone = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPhone = viewModel.phone;
                    viewModelPhoneJavaLangObjectNull1 = ((viewModelPhone) != null);
                    if (viewModelPhoneJavaLangObjectNull1) {



                        viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
}
