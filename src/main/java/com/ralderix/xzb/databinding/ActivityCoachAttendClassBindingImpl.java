/*
 * Implements the attend-class binding. The constructor walks the inflated hierarchy once,
 * collecting the root LinearLayout and eleven id-tagged views into a 12-slot array, hands them to
 * the superclass, and marks the binding dirty. No view is bound to an expression, so setViewModel
 * only stores the model and executeBindings only clears the dirty flags. hasPendingBindings
 * reports true from construction, or from any invalidateAll, until the next executeBindings.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityCoachAttendClassBindingImpl extends ActivityCoachAttendClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to a slot in the mapBindings array. Slot 0 is kept for the root, so
        // numbering starts at 1, and the highest slot (11) must stay below the count of 12 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.ivLeft, 1);
        sViewsWithIds.put(R.id.ivRight, 2);
        sViewsWithIds.put(R.id.ivCalendar, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.tvCompleteNum, 6);
        sViewsWithIds.put(R.id.tvCompleteStr, 7);
        sViewsWithIds.put(R.id.tvSurplusNum, 8);
        sViewsWithIds.put(R.id.tvSurplusStr, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoachAttendClassBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 entries: index 0 is the root and indexes 1 to 11 follow sViewsWithIds.
        // For example, R.id.recyclerView lands in index 11, which the next constructor casts to
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCoachAttendClassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange handles no
        // cases.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Index 0 holds the root, and its tag is cleared here. setRootTag then records this
        // binding on the root so it can later be found from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so construction ends with the flags at 0x2L
        // rather than all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing bits in. Any nonzero value makes
                // hasPendingBindings return true.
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
        // Only id 1 is accepted, and a value of the wrong type throws ClassCastException at the
        // cast. Any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.coach.CoachViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.coach.CoachViewModel ViewModel) {
        // Does not touch mDirtyFlags, so setting the model alone schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change event ever reaches this method, and it returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under the same lock as invalidateAll. A concurrent
            // invalidation therefore lands either before this step and is consumed, or after it
            // and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
