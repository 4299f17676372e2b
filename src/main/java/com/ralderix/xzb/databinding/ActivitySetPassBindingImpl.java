/*
 * Keeps the password and confirmation inputs in two-way sync with the pass and rePass observable
 * strings of a SetPassViewModel. From model to view, setViewModel or a change to either field sets
 * a dirty bit, and executeBindings then reads the current values, registers the fields for
 * observation and writes the text. From view to model, text watchers installed on a full pass copy
 * each edit back into the matching field. Bits 0x1 and 0x2 track rePass and pass, 0x4 tracks the
 * model and 0x8 a full refresh, and each mask picks the work a given change needs.
 */
package com.ralderix.xzb.databinding;

import android.view.View;

import com.ralderix.xzb.R;

public class ActivitySetPassBindingImpl extends ActivitySetPassBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2, the two inputs, are not in this table. The constructor reads them as
        // bindings[1] and bindings[2] and clears their tags.
        sViewsWithIds.put(R.id.clPhone, 3);
        sViewsWithIds.put(R.id.clLoginPass, 4);
        sViewsWithIds.put(R.id.tvTip, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener passTextWatcher = new android.databinding.InverseBindingListener() {
        // Runs after the user edits pass. It reads the text as a String and stores it in
        // viewModel.pass, doing nothing if the model or its field is null, so text typed before
        // setViewModel is kept in no model.
        @Override
        public void onChange() {
            // Inverse of viewModel.pass.get()
            //         is viewModel.pass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pass);
            // viewModel
            com.ralderix.xzb.viewmodel.me.SetPassViewModel viewModel = mViewModel;
            // viewModel.pass != null
            boolean viewModelPassJavaLangObjectNull = false;
            // viewModel.pass
            android.databinding.ObservableField<java.lang.String> viewModelPass = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPass = viewModel.pass;
                viewModelPassJavaLangObjectNull = ((viewModelPass) != (null));
                if (viewModelPassJavaLangObjectNull) {

                    // Setting the field fires its callback, which marks 0x2 and rebinds. The
                    // rebind writes the same text back, and TextViewBindingAdapter.setText skips
                    // text equal to what is already shown.
                    viewModelPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener rePassTextWatcher = new android.databinding.InverseBindingListener() {
        // Mirrors the pass watcher for the confirmation input and viewModel.rePass.
        @Override
        public void onChange() {
            // Inverse of viewModel.rePass.get()
            //         is viewModel.rePass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(rePass);
            // viewModel.rePass != null
            boolean viewModelRePassJavaLangObjectNull = false;
            // viewModel.rePass
            android.databinding.ObservableField<java.lang.String> viewModelRePass = null;
            // viewModel
            com.ralderix.xzb.viewmodel.me.SetPassViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRePass = viewModel.rePass;
                viewModelRePassJavaLangObjectNull = ((viewModelRePass) != (null));
                if (viewModelRePassJavaLangObjectNull) {

                    viewModelRePass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySetPassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the two inputs and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySetPassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 observes rePass and index 1 observes pass, matching
        // updateRegistration and onFieldChange below.
        super(bindingComponent, root, 2
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pass.setTag(null);
        this.rePass.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but every mask in executeBindings includes it. A full pass
                // therefore reads both fields, writes both texts and installs the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.me.SetPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ralderix.xzb.viewmodel.me.SetPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new model rereads and re-registers pass and
            // rePass. The watchers are not reinstalled, because 0x8 is absent.
            mDirtyFlags |= 0x4L;
        }
        // Announces the model change under the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for rePass and 1 for pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRePass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRePass(android.databinding.ObservableField<java.lang.String> ViewModelRePass, int fieldId) {
        // fieldId 0 means the whole value changed. Other ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPass(android.databinding.ObservableField<java.lang.String> ViewModelPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // viewModel.rePass.get()
        java.lang.String viewModelRePassJavaLangStringViewModelRePassGet = null;
        // viewModel.rePass
        android.databinding.ObservableField<java.lang.String> viewModelRePass = null;
        // viewModel.pass.get()
        java.lang.String viewModelPassGet = null;
        // viewModel
        com.ralderix.xzb.viewmodel.me.SetPassViewModel viewModel = mViewModel;
        // viewModel.pass
        android.databinding.ObservableField<java.lang.String> viewModelPass = null;


        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is the rePass bit 0x1 plus 0x4 plus 0x8. For example, a pass edit sets only
                // 0x2, and 0x2 & 0xd is 0, so rePass is neither reread nor rewritten.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rePass
                            viewModelRePass = viewModel.rePass;
                        }
                    // Called even when the field is null, so a registration left at index 0 from
                    // an earlier model is dropped.
                    updateRegistration(0, viewModelRePass);


                        if (viewModelRePass != null) {
                            // read viewModel.rePass.get()
                            viewModelRePassJavaLangStringViewModelRePassGet = viewModelRePass.get();
                        }
                }
                // 0xe is the pass bit 0x2 plus 0x4 plus 0x8, mirroring the rePass check above.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pass
                            viewModelPass = viewModel.pass;
                        }
                    updateRegistration(1, viewModelPass);


                        if (viewModelPass != null) {
                            // read viewModel.pass.get()
                            viewModelPassGet = viewModelPass.get();
                        }
                }
        }
        // If the model or pass is null, viewModelPassGet stays null and the input is left empty.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pass, viewModelPassGet);
        }
        // The watchers are attached only on a full refresh, not on every field or model change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rePass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rePassTextWatcher);
        }
        // Uses the same mask as the rePass read, so the text written here is the value read above
        // or null.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rePass, viewModelRePassJavaLangStringViewModelRePassGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rePass
        flag 1 (0x2L): viewModel.pass
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
