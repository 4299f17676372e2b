/*
 * Binds the user-edit form's 16 id-tagged views and its LinearLayout root to the parent binding,
 * with a UserMgrViewModel as the only variable. The views are three EditTexts, a RadioGroup with
 * two RadioButtons, and the label and value TextViews. mapBindings fills a 17-slot array once. The
 * private constructor then casts each slot in the order of the super constructor's parameters,
 * which differs from the slot order.
 */
package com.ralderix.xzb.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityUserEditBindingImpl extends ActivityUserEditBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of these puts, tvRoleStr 1 through rbNo 16. The super call
        // takes etAct from slot 4 first, and rbNo from 16 before rbYes from 15, so a moved id must
        // be changed here and in the casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRoleStr, 1);
        sViewsWithIds.put(R.id.tvRole, 2);
        sViewsWithIds.put(R.id.tvActStr, 3);
        sViewsWithIds.put(R.id.etAct, 4);
        sViewsWithIds.put(R.id.tvNameStr, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.tvPhoneStr, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.tvSubjectStr, 9);
        sViewsWithIds.put(R.id.tvSubject, 10);
        sViewsWithIds.put(R.id.tvActExpireStr, 11);
        sViewsWithIds.put(R.id.tvActExpire, 12);
        sViewsWithIds.put(R.id.tvStatusStr, 13);
        sViewsWithIds.put(R.id.rgStatus, 14);
        sViewsWithIds.put(R.id.rbYes, 15);
        sViewsWithIds.put(R.id.rbNo, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is root slot 0 plus the 16 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUserEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the root has been mapped. setRootTag then records this binding
        // on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the null bit in the mapping below, which hasPendingBindings reports
                // until executeBindings resets it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. The object must be a UserMgrViewModel or null,
        // otherwise the cast throws ClassCastException.
        if (com.ralderix.xzb.BR.viewModel == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.user.UserMgrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.user.UserMgrViewModel ViewModel) {
        // Only stores the reference; mDirtyFlags is untouched, so hasPendingBindings is not
        // changed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
