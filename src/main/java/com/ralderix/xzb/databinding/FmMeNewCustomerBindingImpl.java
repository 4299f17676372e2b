/*
 * Builds the fm_me_new_customer binding from an inflated view tree and keeps the small amount of
 * state needed to schedule binding passes. A static table maps each view id to a slot index. The
 * public constructor has mapBindings walk the tree once into a 35-slot array, and the private
 * constructor casts each slot into the parent's fields, with slot 0 being the root scroll view.
 * The layout declares no variables or observed fields, so setVariable, onFieldChange and
 * executeBindings never touch a view. The only mutable state is mDirtyFlags, read and written
 * under a lock on this: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings tests it.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class FmMeNewCustomerBindingImpl extends FmMeNewCustomerBinding {

    /**
     * Null because no included layout in fm_me_new_customer needs a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 34; slot 0 is not listed because mapBindings finds the root
        // by its tag, not by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.ivSwitch, 3);
        sViewsWithIds.put(R.id.ivSet, 4);
        sViewsWithIds.put(R.id.ivSpCart, 5);
        sViewsWithIds.put(R.id.ivTx, 6);
        sViewsWithIds.put(R.id.ivCrown, 7);
        sViewsWithIds.put(R.id.ivCrownOval, 8);
        sViewsWithIds.put(R.id.tvRole, 9);
        sViewsWithIds.put(R.id.tvRechargeBonus, 10);
        sViewsWithIds.put(R.id.tvGiveBonus, 11);
        sViewsWithIds.put(R.id.tvRecharge, 12);
        sViewsWithIds.put(R.id.goPay, 13);
        sViewsWithIds.put(R.id.clMgr, 14);
        sViewsWithIds.put(R.id.vMgr, 15);
        sViewsWithIds.put(R.id.tvMgr, 16);
        sViewsWithIds.put(R.id.rvMgr, 17);
        sViewsWithIds.put(R.id.clAct, 18);
        sViewsWithIds.put(R.id.vAct, 19);
        sViewsWithIds.put(R.id.tvAct, 20);
        sViewsWithIds.put(R.id.rvAct, 21);
        sViewsWithIds.put(R.id.clContent, 22);
        sViewsWithIds.put(R.id.vContent, 23);
        sViewsWithIds.put(R.id.tvContent, 24);
        sViewsWithIds.put(R.id.rvContent, 25);
        sViewsWithIds.put(R.id.clVip, 26);
        sViewsWithIds.put(R.id.ivVipImg, 27);
        sViewsWithIds.put(R.id.tvCallPhone, 28);
        sViewsWithIds.put(R.id.tvWorkTime, 29);
        sViewsWithIds.put(R.id.viewTip, 30);
        sViewsWithIds.put(R.id.goPay2, 31);
        sViewsWithIds.put(R.id.ivRechargeTip, 32);
        sViewsWithIds.put(R.id.tvKnow, 33);
        sViewsWithIds.put(R.id.group, 34);
    }

    public FmMeNewCustomerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot in sViewsWithIds (34), which leaves room for slot
        // 0. Adding a view at slot 35 without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, and each slot's cast must match
     * the view type in the layout. A mismatch throws ClassCastException here, when the binding is
     * built.
     */
    private FmMeNewCustomerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.support.constraint.Group) bindings[34]
            , (android.support.constraint.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (com.ralderix.xzb.view.MyNestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[30]
            );
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root, so the binding can later be looked up from that view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the single bit 0x1 is the only flag and means that everything
                // needs binding.
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules the pass; executeBindings runs later, when the library
        // executes pending bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, which includes the all-ones initial value and the 0x1 set
            // by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so every id is accepted and ignored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed field change requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so an invalidateAll that lands after
        // the reset starts a fresh pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
