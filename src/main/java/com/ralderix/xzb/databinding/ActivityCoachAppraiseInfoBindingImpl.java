/*
 * Binds the views of the activity_coach_appraise_info layout, holding a CoachViewModel reference.
 * The public constructor maps the tree into ten slots, unpacks them into the superclass fields and
 * registers itself on the root view. It then invalidates, which leaves the dirty-flag word at 0x2
 * and requests a rebind. hasPendingBindings and executeBindings read that word under the binding's
 * lock. executeBindings zeroes the word and updates no view.
 */
package com.ralderix.xzb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityCoachAppraiseInfoBindingImpl extends ActivityCoachAppraiseInfoBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to a bindings slot. Slot 0 is the root, so nine ids use slots 1 to 9 and
     * mapBindings is sized at 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvClass, 3);
        sViewsWithIds.put(R.id.ivClock, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.ivPeople, 6);
        sViewsWithIds.put(R.id.tvPeople, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityCoachAppraiseInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in superclass parameter order. For example, the constraintLayout field comes
     * from slot 1, a nested ConstraintLayout distinct from the root in slot 0.
     */
    private ActivityCoachAppraiseInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The root ConstraintLayout's tag is cleared before setRootTag attaches this binding to
        // it.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, turning the all-ones start value into 0x2 and
        // scheduling the first rebind.
        invalidateAll();
    }

    /**
     * Writes 0x2 under the lock and requests the rebind once the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, from construction (0x2) until executeBindings sets
     * the word to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is handled, and its value is cast to CoachViewModel; any other type under that id
     * throws ClassCastException. Other ids return false with no change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.coach.CoachViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a flag or requesting a rebind.
     */
    @Override
    public void setViewModel(com.ralderix.xzb.viewmodel.coach.CoachViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Returns false for every field, so no observed change marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flag word and sets it to 0 under the lock. No view depends on the copied value.
     */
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
}
