/*
 * Builds the fm_me_teacher binding from an inflated tree. A static table gives each id-carrying
 * view a slot from 1 to 16. mapBindings fills a 17-slot array in one walk of the tree, and the
 * private constructor casts the slots into the parent's fields; slot 0, the root scroll view, is
 * kept in the private field mboundView0. The layout has no variables or observed fields, so the
 * binding pass does no view work. mDirtyFlags, guarded by synchronizing on this, only tracks
 * whether a pass is pending between invalidateAll and executeBindings.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class FmMeTeacherBindingImpl extends FmMeTeacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts that need their own binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clUser, 1);
        sViewsWithIds.put(R.id.ivSwitch, 2);
        sViewsWithIds.put(R.id.ivSet, 3);
        sViewsWithIds.put(R.id.ivSpCart, 4);
        sViewsWithIds.put(R.id.ivTx, 5);
        sViewsWithIds.put(R.id.tvPhone, 6);
        sViewsWithIds.put(R.id.tvGoLogin, 7);
        sViewsWithIds.put(R.id.clAct, 8);
        sViewsWithIds.put(R.id.vAct, 9);
        sViewsWithIds.put(R.id.tvAct, 10);
        sViewsWithIds.put(R.id.rvAct, 11);
        sViewsWithIds.put(R.id.clContent, 12);
        sViewsWithIds.put(R.id.vContent, 13);
        sViewsWithIds.put(R.id.tvContent, 14);
        sViewsWithIds.put(R.id.rvContent, 15);
        sViewsWithIds.put(R.id.tvCallPhone, 16);
    }
    // views
    @NonNull
    private final com.ralderix.xzb.view.MyNestedScrollView mboundView0;

    public FmMeTeacherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot in sViewsWithIds (16) plus one for the root in slot 0; a higher
        // slot added without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FmMeTeacherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order; a cast that does not match
        // the view type in the layout throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (com.ralderix.xzb.view.MyNestedScrollView) bindings[0];
        // Clears the tag used to find the root. setRootTag then stores this binding on that view,
        // so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in the pending state and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag the binding uses, meaning that everything needs binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable ids for this layout, so any id is ignored and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidateAll that comes after the
        // clear marks a new pass as pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
