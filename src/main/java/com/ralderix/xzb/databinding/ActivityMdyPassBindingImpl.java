/*
 * Keeps the three password fields of the change-password screen in step with an MdyPassViewModel
 * in both directions. setViewModel, setVariable and onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes those bits and rewrites just the fields they cover.
 * Edits in the three fields return through three InverseBindingListener fields into the model's
 * observables oPass, pass and rePass, whose change notices set the bits again.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

/**
 * Bit layout of mDirtyFlags: 0x1 rePass, 0x2 pass, 0x4 oPass, 0x8 the view model, 0x10 full
 * invalidation. A change to one observable touches only its own field; for example 0x4 leaves pass
 * and rePass alone.
 */
public class ActivityMdyPassBindingImpl extends ActivityMdyPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // clPhone, clLoginPass and tvTip are found by resource id into slots 4 to 6; the root is
        // slot 0 and the tagged EditTexts are slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPhone, 4);
        sViewsWithIds.put(R.id.clLoginPass, 5);
        sViewsWithIds.put(R.id.tvTip, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a 7-slot array, indices 0 to 6, which the private constructor unpacks.
     */
    public ActivityMdyPassBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMdyPassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the abstract constructor: clLoginPass slot 5, clPhone 4, origPass 1, pass
        // 2, rePass 3, tvTip 6. 3 is the count of observable slots, 0 to 2.
        super(bindingComponent, root, 3
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings, since their slots are now
        // resolved.
        this.mboundView0.setTag(null);
        this.origPass.setTag(null);
        this.pass.setTag(null);
        this.rePass.setTag(null);
        // Links the root view to this binding so a later lookup from it finds this object.
        setRootTag(root);
        // Marks everything pending, so the first pass also attaches the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x10 is part of every mask executeBindings
                // tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the 0x10 left by construction until the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and its value must be an MdyPassViewModel or the cast throws;
        // other ids return false without changes.
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.me.MdyPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.me.MdyPassViewModel ViewModel) {
        // Stored before the bit is set, so the pass that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 re-registers all three observables against the new model, or unregisters them
            // when it is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 rePass, 1 pass, 2 oPass.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRePass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRePass(android.databinding.ObservableField<java.lang.String> ViewModelRePass, int fieldId) {
        // Only fieldId 0, a whole-value change such as set, marks the bit; other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPass(android.databinding.ObservableField<java.lang.String> ViewModelPass, int fieldId) {
        // Same rule, marking 0x2 for pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOPass(android.databinding.ObservableField<java.lang.String> ViewModelOPass, int fieldId) {
        // Same rule, marking 0x4 for oPass.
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
            // Snapshot and clear under the lock; changes that arrive during the pass set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null text stays when the model or an observable is null, so the fields are set to null
        // text in that case.
        java.lang.String viewModelPassGet = null;
        java.lang.String viewModelRePassGet = null;
        com.ralderix.xzb.viewmodel.me.MdyPassViewModel viewModel = mViewModel;
        java.lang.String viewModelOPassGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOPass = null;
        android.databinding.ObservableField<java.lang.String> viewModelRePass = null;
        android.databinding.ObservableField<java.lang.String> viewModelPass = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 covers rePass, the model and full invalidation.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rePass
                            viewModelRePass = viewModel.rePass;
                        }
                        // Points slot 0 at the current rePass and drops any earlier listener; it
                        // runs before get so later sets reach onFieldChange.
                        updateRegistration(0, viewModelRePass);


                        if (viewModelRePass != null) {
                            // read viewModel.rePass.get()
                            viewModelRePassGet = viewModelRePass.get();
                        }
                }
                // Example: a change to pass alone gives dirtyFlags 0x2. 0x2 & 0x19 is 0 and 0x2 &
                // 0x1c is 0, so only this block runs, because 0x1a contains 0x2.
                if ((dirtyFlags & 0x1aL) != 0) {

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
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.oPass
                            viewModelOPass = viewModel.oPass;
                        }
                        updateRegistration(2, viewModelOPass);


                        if (viewModelOPass != null) {
                            // read viewModel.oPass.get()
                            viewModelOPassGet = viewModelOPass.get();
                        }
                }
        }
        // The field named origPass shows the model's oPass.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.origPass, viewModelOPassGet);
        }
        // Watchers are attached only on full invalidation, not on each model or text change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.origPass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, origPassandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rePass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rePassandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writing the text back ends the round trip because TextViewBindingAdapter.setText
            // leaves the view alone when the text already matches.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pass, viewModelPassGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rePass, viewModelRePassGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


        /**
         * Reverse direction for origPass: stores its text in viewModel.oPass, doing nothing when
         * the model or oPass is null; the set then marks 0x4.
         */
        private android.databinding.InverseBindingListener origPassandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.oPass.get()
                //         is viewModel.oPass.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(origPass);
                // localize variables for thread safety
                // viewModel
                com.ralderix.xzb.viewmodel.me.MdyPassViewModel viewModel = mViewModel;
                // viewModel.oPass != null
                boolean viewModelOPassJavaLangObjectNull1 = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.oPass
                android.databinding.ObservableField<java.lang.String> viewModelOPass = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOPass = viewModel.oPass;
                    viewModelOPassJavaLangObjectNull1 = ((viewModelOPass) != null);
                    if (viewModelOPassJavaLangObjectNull1) {



                        viewModelOPass.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Reverse direction for pass: stores its text in viewModel.pass when both exist, which
         * marks 0x2 through onFieldChange.
         */
        private android.databinding.InverseBindingListener passandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.pass.get()
                //         is viewModel.pass.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pass);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralderix.xzb.viewmodel.me.MdyPassViewModel viewModel = mViewModel;
                // viewModel.pass
                android.databinding.ObservableField<java.lang.String> viewModelPass = null;
                // viewModel.pass != null
                boolean viewModelPassJavaLangObjectNull1 = false;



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
         * Reverse direction for rePass: stores its text in viewModel.rePass when both exist; the
         * resulting slot 0 notice marks 0x1, and the next pass writes the same text back.
         */
        private android.databinding.InverseBindingListener rePassandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.rePass.get()
                //         is viewModel.rePass.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(rePass);
                // localize variables for thread safety
                // viewModel
                com.ralderix.xzb.viewmodel.me.MdyPassViewModel viewModel = mViewModel;
                // viewModel.rePass != null
                boolean viewModelRePassJavaLangObjectNull = false;
                // viewModel.rePass
                android.databinding.ObservableField<java.lang.String> viewModelRePass = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelRePass = viewModel.rePass;
                    viewModelRePassJavaLangObjectNull = ((viewModelRePass) != null);
                    if (viewModelRePassJavaLangObjectNull) {



                        viewModelRePass.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
}
