/*
 * Binds the roll call layout to typed view fields. The static table gives each view id a slot in
 * the array that mapBindings fills from the inflated tree, and the private constructor casts those
 * slots into the parent's fields. The layout declares no variables, so setVariable stores nothing,
 * onFieldChange ignores every change and executeBindings only clears the dirty flags. Construction
 * ends with invalidateAll, which sets the single flag and requests a rebind.
 */
package com.ralderix.xzb.databinding;

import android.view.View;

import com.ralderix.xzb.R;

public class ActivityRollCallBindingImpl extends ActivityRollCallBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids start at 1. Each number here must match the
        // index the private constructor reads; for example, tvDate goes to bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvCourseName, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.cl2, 6);
        sViewsWithIds.put(R.id.tvStudentStr, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.llReach, 9);
        sViewsWithIds.put(R.id.llLate, 10);
        sViewsWithIds.put(R.id.llAbsent, 11);
        sViewsWithIds.put(R.id.llLeave, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.linearLayout, 14);
        sViewsWithIds.put(R.id.tvReachNum, 15);
        sViewsWithIds.put(R.id.tvLateNum, 16);
        sViewsWithIds.put(R.id.tvAbsentNum, 17);
        sViewsWithIds.put(R.id.tvLeaveNum, 18);
        sViewsWithIds.put(R.id.submit, 19);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityRollCallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 20 covers the root in slot 0 plus the highest slot, 19, used in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRollCallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The arguments follow
        // the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root view is always slot 0. Its tag is cleared before setRootTag links the root to
        // this binding.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below, so this value is the full dirty set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The field's initial all-ones value is also
            // nonzero until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every id gets true back and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change made during binding sets
        // fresh bits for the next pass. Nothing else follows, because no expression is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
