/*
 * Connects the activity_discount_add_fees layout to its abstract binding. A static id table gives
 * each of 13 views a slot, mapBindings fills a 14-entry array from the root, and the constructor
 * reorders those entries into the superclass parameters. mDirtyFlags, guarded by this object's
 * lock, tracks pending rebinds: invalidateAll sets it and calls requestRebind, executeBindings
 * clears it, and hasPendingBindings tests it. The CourseChargeViewModel arrives through
 * setVariable or setViewModel and is only kept.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityDiscountAddFeesBindingImpl extends ActivityDiscountAddFeesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays free for the root, so the 13 ids fill slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCourseName, 1);
        sViewsWithIds.put(R.id.tvChargePrice, 2);
        sViewsWithIds.put(R.id.tvSub, 3);
        sViewsWithIds.put(R.id.etNum, 4);
        sViewsWithIds.put(R.id.tvAdd, 5);
        sViewsWithIds.put(R.id.tvSurplusNum, 6);
        sViewsWithIds.put(R.id.tvTotalPrice, 7);
        sViewsWithIds.put(R.id.svDiscount, 8);
        sViewsWithIds.put(R.id.tvDiscountPriceStr, 9);
        sViewsWithIds.put(R.id.etDiscount, 10);
        sViewsWithIds.put(R.id.tvDiscountPriceUnit, 11);
        sViewsWithIds.put(R.id.tvSignPrice, 12);
        sViewsWithIds.put(R.id.tvDel, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiscountAddFeesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: 13 tagged views plus the root in slot 0. The count must match the
        // table, or a slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountAddFeesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are ordered by field, not by slot. For example, etDiscount
        // comes first but reads slot 10, and tvDel reads slot 13.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (com.ralderix.xzb.view.SegmentView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root in slot 0 must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before requestRebind runs, so the scheduled pass
                // finds it set.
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
        // Only id 1 is handled, and the value is cast to CourseChargeViewModel. A wrong type
        // throws, while null is accepted. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and requestRebind is not called.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so false is returned
        // for every change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags inside the lock, so hasPendingBindings returns false
            // afterwards. No view is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
