/*
 * Keeps the phone label and the send-code button of the password verification screen in step with
 * MdyPassVfyViewModel. Setting the view model, or a change in one of its three watched
 * ObservableFields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and re-reads only the model values whose bits are set. It
 * then re-registers listeners on the fields it read and pushes the results to tvPhone and tvSend.
 * The flag map at the end of the class names what each bit stands for.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.utils.binding.command.BindingCommand;
import com.ralderix.xzb.utils.binding.viewadapter.view.ViewAdapter;
import com.ralderix.xzb.view.SeparatedEditText;
import com.ralderix.xzb.viewmodel.me.MdyPassVfyViewModel;

public class ActivityMdyPassVfyBindingImpl extends ActivityMdyPassVfyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 of the bindings array are filled from view ids. Slots 0 to 2 hold the root
        // and the two text views that expressions write to, and the constructor clears their tags
        // after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 3);
        sViewsWithIds.put(R.id.clPhone, 4);
        sViewsWithIds.put(R.id.edit_underline, 5);
        sViewsWithIds.put(R.id.tvTip, 6);
    }
    // views
    private final LinearLayout boundView0;

    public ActivityMdyPassVfyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 is the size of the bindings array, one slot for each mapped view from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMdyPassVfyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, matching the local
        // field ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[4]
            , (SeparatedEditText) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the model state before any field change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit. Every mask tested in executeBindings (0x1f, 0x18, 0x19,
                // 0x1a, 0x1c) includes 0x10, so this one bit forces all four view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel. Any other id is reported as false, so the caller knows
        // this layout does not hold that variable.
        if (1 == variableId) {
            setViewModel((MdyPassVfyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MdyPassVfyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model itself as changed. Through the masks 0x18, 0x19, 0x1a and
            // 0x1c, this makes executeBindings re-read all four model members.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the Bindable viewModel property, id 1, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // codeEnable, 1 for codeStr and 2 for phone. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeEnable((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeStr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeEnable(ObservableField<Boolean> ViewModelCodeEnable, int fieldId) {
        // fieldId 0 means the whole observable value changed. Only then is bit 0x1 set and true
        // returned to trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(ObservableField<String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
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
            // Copies and zeroes the flags under the lock, so a change that arrives during the bind
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelCodeEnableGet = false;
        BindingCommand viewModelSendCodeOnClickCommand = null;
        ObservableField<Boolean> viewModelCodeEnable = null;
        String viewModelCodeStrGet = null;
        String viewModelPhoneGet = null;
        Boolean viewModelCodeEnableGet = null;
        MdyPassVfyViewModel viewModel = mViewModel;
        ObservableField<String> viewModelCodeStr = null;
        ObservableField<String> viewModelPhone = null;

        // 0x1f covers every flag, so the model is not read at all when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendCodeOnClickCommand
                    viewModelSendCodeOnClickCommand = viewModel.sendCodeOnClickCommand;
                }
            }
            // Example: a codeEnable change sets 0x1. Since 0x1 & 0x19 is nonzero, only this block
            // and the setEnabled call run; the codeStr and phone blocks are skipped because 0x1 &
            // 0x1a and 0x1 & 0x1c are both zero.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.codeEnable
                        viewModelCodeEnable = viewModel.codeEnable;
                    }
                    // Runs even when the field is null, so the slot 0 listener follows whatever
                    // codeEnable field the current model holds, or is dropped.
                    updateRegistration(0, viewModelCodeEnable);


                    // A null Boolean, whether from no model, no field or an unset value, is turned
                    // into false by safeUnbox below, which leaves the button disabled.
                    if (viewModelCodeEnable != null) {
                        // read viewModel.codeEnable.get()
                        viewModelCodeEnableGet = viewModelCodeEnable.get();
                    }
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.codeEnable.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelCodeEnableGet = ViewDataBinding.safeUnbox(viewModelCodeEnableGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.codeStr
                        viewModelCodeStr = viewModel.codeStr;
                    }
                    // Slot 1 is tied to the codeStr field of the current model, in the same way as
                    // slot 0.
                    updateRegistration(1, viewModelCodeStr);


                    if (viewModelCodeStr != null) {
                        // read viewModel.codeStr.get()
                        viewModelCodeStrGet = viewModelCodeStr.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
        }
        // Views are written only after all reads. Each write is guarded by the same mask that
        // guarded the read of its value, so a view is only touched when its source may have
        // changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvSend.setEnabled(androidDatabindingViewDataBindingSafeUnboxViewModelCodeEnableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvSend, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The click command is rebound only when the model changed or everything was
            // invalidated (0x18), because it is a plain field with no change listener.
            ViewAdapter.onClickCommand(this.tvSend, (BindingCommand)viewModelSendCodeOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeEnable
        flag 1 (0x2L): viewModel.codeStr
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
