/*
 * Wires the views of the activity_test layout into the fields of ActivityTestBinding and runs the
 * binding life cycle for a layout with no variables. A static table maps 31 view ids to slots 1 to
 * 31. The public constructor has mapBindings walk the tree into a 32-slot array, and the private
 * constructor casts each slot into its field. invalidateAll then marks the binding dirty and
 * requests a rebind, and executeBindings only reads and clears the dirty flags, as there are no
 * expressions to evaluate.
 */
package com.ralderix.xzb.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityTestBindingImpl extends ActivityTestBinding {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id and valued by slot in the bindings array, so mapBindings can place each
     * view it finds by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.ivSwitch, 2);
        sViewsWithIds.put(R.id.ivSet, 3);
        sViewsWithIds.put(R.id.ivSpCart, 4);
        sViewsWithIds.put(R.id.ivTx, 5);
        sViewsWithIds.put(R.id.tvRechargeBonus, 6);
        sViewsWithIds.put(R.id.tvGiveBonus, 7);
        sViewsWithIds.put(R.id.tvRecharge, 8);
        sViewsWithIds.put(R.id.goPay, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.vMgr, 11);
        sViewsWithIds.put(R.id.tvMgr, 12);
        sViewsWithIds.put(R.id.rvMgr, 13);
        sViewsWithIds.put(R.id.vAct, 14);
        sViewsWithIds.put(R.id.tvAct, 15);
        sViewsWithIds.put(R.id.rvAct, 16);
        sViewsWithIds.put(R.id.vContent, 17);
        sViewsWithIds.put(R.id.tvContent, 18);
        sViewsWithIds.put(R.id.rvContent, 19);
        sViewsWithIds.put(R.id.tvCallPhone, 20);
        sViewsWithIds.put(R.id.containerTip, 21);
        sViewsWithIds.put(R.id.ivSwitch2, 22);
        sViewsWithIds.put(R.id.ivSet2, 23);
        sViewsWithIds.put(R.id.ivSpCart2, 24);
        sViewsWithIds.put(R.id.ivTx2, 25);
        sViewsWithIds.put(R.id.tvRechargeBonus2, 26);
        sViewsWithIds.put(R.id.tvGiveBonus2, 27);
        sViewsWithIds.put(R.id.tvRecharge2, 28);
        sViewsWithIds.put(R.id.goPay2, 29);
        sViewsWithIds.put(R.id.tvKnow, 30);
        sViewsWithIds.put(R.id.guideline2, 31);
    }

    /**
     * 32 is the array size: slot 0 for the root plus the 31 slots in sViewsWithIds. For example,
     * R.id.containerTip maps to 21, so that view lands in bindings[21] and becomes containerTip.
     */
    public ActivityTestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.support.constraint.Guideline) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (com.ralderix.xzb.view.MyNestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            );
        // Clears the tag that marked the root for mapBindings, before setRootTag stores this
        // binding on the root so it can be found again from the view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, and hasPendingBindings reports true
        // until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock that hasPendingBindings and executeBindings take when they touch
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, and once executeBindings has run the flags are 0,
        // so this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method returns true whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, matching the local field count of
        // 0 passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a rebind requested meanwhile sets
            // fresh flags for the next pass, and the copy is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
