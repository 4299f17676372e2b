/*
 * Keeps a registration screen's views in step with a RegisterViewModel in both directions. Changes
 * to the view model, or to any of its five observed fields, set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the parts
 * whose bits are set, re-registers those fields as local fields 0 to 4, and pushes the values into
 * the views. Text typed into the three edit fields flows back through the InverseBindingListeners
 * into the matching ObservableField. Bit 0x40 marks a full rebind; the text watchers are attached
 * only then.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.login.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and placed at slots 6, 7 and 8 of the array
     * that mapBindings fills; the other slots come from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vPhone, 6);
        sViewsWithIds.put(R.id.submit, 7);
        sViewsWithIds.put(R.id.toLogin, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    // Pushes the edited text back into viewModel.code
    private InverseBindingListener tvCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCode);
            RegisterViewModel viewModel = mViewModel;
            // With no view model set, or with a null code field, the typed text is dropped rather
            // than stored anywhere.
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    // Pushes the edited text back into viewModel.pass
    private InverseBindingListener tvPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPass);
            RegisterViewModel viewModel = mViewModel;
            // As with the code field, the edit is lost when the view model or its pass field is
            // null.
            if (viewModel != null) {
                ObservableField<String> viewModelPass = viewModel.pass;
                if (viewModelPass != null) {
                    viewModelPass.set(callbackArg_0);
                }
            }
        }
    };
    // Pushes the edited text back into viewModel.phone
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPhone);
            RegisterViewModel viewModel = mViewModel;
            // Same null handling as the other two listeners: the phone text is discarded if there
            // is nowhere to put it.
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into a 9-slot array, indexes 0 to 8, which the
     * private constructor then unpacks.
     */
    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Tags were only needed to locate the views while mapping, so they are cleared once each
        // view is held in a field.
        this.ivEye.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvPass.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSendCode.setTag(null);
        // Links this binding to the root view so a later bind lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full bind, so the views show the view model's values and get their
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already makes every block in
                // executeBindings run: each mask there, such as 0x61 or 0x68, contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are written from change callbacks and read during rebinds, so both sides take the
        // same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model, the same id later passed to notifyPropertyChanged; any
        // other id returns false to tell the caller this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.login.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.login.RegisterViewModel ViewModel) {
        // Bit 0x20 is part of every field mask, so the next bind re-reads each field from the new
        // view model. For example, 0x20 & 0x64 = 0x20, so the code block runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 codeEnable, 1 codeStr, 2 code, 3
        // phone, 4 pass. A true result reports that a rebind is pending, and an unknown id reports
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers sets only its own bit (0x1, 0x2, 0x4, 0x8, 0x10) and reacts only
     * to fieldId 0, the id for a change of the whole value. Any other property id is ignored.
     */
    private boolean onChangeViewModelCodeEnable(android.databinding.ObservableField<java.lang.Boolean> ViewModelCodeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(android.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPass(android.databinding.ObservableField<java.lang.String> ViewModelPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> viewModelCodeEnable = null;
        boolean viewModelCodeEnableGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
        java.lang.String viewModelCodeStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        com.ralderix.xzb.viewmodel.login.RegisterViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPass = null;
        java.lang.String viewModelPassGet = null;
        java.lang.String viewModelCodeGet = null;
        com.ralderix.xzb.utils.binding.command.BindingCommand viewModelSendCodeOnClickCommand = null;
        com.ralderix.xzb.utils.binding.command.BindingCommand viewModelEyeOnClickCommand = null;

        // 0x7f covers all seven flags; when none is set, nothing is read here, and every apply
        // block below is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the codeEnable bit plus the view-model and full-rebind bits. If only
            // phone changed (0x8), then 0x8 & 0x61 = 0 and this block is skipped.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.codeEnable
                        viewModelCodeEnable = viewModel.codeEnable;
                    }
                    // Registering on every pass moves the observer to whatever field object the
                    // current view model holds, including null when there is no view model.
                    updateRegistration(0, viewModelCodeEnable);


                    if (viewModelCodeEnable != null) {
                        // read viewModel.codeEnable.get()
                        viewModelCodeEnableGet = ViewDataBinding.safeUnbox(viewModelCodeEnable.get());
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.codeStr
                        viewModelCodeStr = viewModel.codeStr;
                    }
                    updateRegistration(1, viewModelCodeStr);


                    if (viewModelCodeStr != null) {
                        // read viewModel.codeStr.get()
                        viewModelCodeStrGet = viewModelCodeStr.get();
                    }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(2, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.pass
                        viewModelPass = viewModel.pass;
                    }
                    updateRegistration(4, viewModelPass);


                    if (viewModelPass != null) {
                        // read viewModel.pass.get()
                        viewModelPassGet = viewModelPass.get();
                    }
            }
            // The two commands are plain fields, not observables, so they are re-read only when
            // the view model itself changes or on a full bind.
            if (((dirtyFlags & 0x60L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeOnClickCommand
                        viewModelSendCodeOnClickCommand = viewModel.sendCodeOnClickCommand;
                        // read viewModel.eyeOnClickCommand
                        viewModelEyeOnClickCommand = viewModel.eyeOnClickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // With no view model, both click bindings receive null commands.
            com.ralderix.xzb.utils.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEye, viewModelEyeOnClickCommand, false);
            com.ralderix.xzb.utils.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSendCode, viewModelSendCodeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps the cursor in place and stops the inverse listener's write-back from
            // looping.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelCodeGet);
        }
        // Only invalidateAll sets 0x40, so watchers are attached on the first bind and on any
        // later full invalidation, not on ordinary field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the after-change inverse listener is supplied; the before- and on-change hooks
            // are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPassandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPass, viewModelPassGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Enabled state follows codeEnable; without a view model or field it falls back to
            // false from the default above.
            this.tvSendCode.setEnabled(viewModelCodeEnableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The send-code view's label comes from codeStr, and it is set to null when that field
            // is absent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelCodeStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeEnable
        flag 1 (0x2L): viewModel.codeStr
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.pass
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
