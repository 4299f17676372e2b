/*
 * Connects the activity_discount_add_course layout to its abstract binding. A static table assigns
 * each view id a slot, mapBindings fills a 12-entry array from the root, and the constructor hands
 * those views to the superclass in its parameter order. mDirtyFlags, guarded by this object's
 * lock, records whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. The view model comes in through
 * setVariable or setViewModel and is only stored.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityDiscountAddCourseBindingImpl extends ActivityDiscountAddCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the bindings array. Slot 0 is left for the root, so the 11
        // ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCourseName, 1);
        sViewsWithIds.put(R.id.tvChargeType, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.svDiscount, 4);
        sViewsWithIds.put(R.id.tvDiscountPriceStr, 5);
        sViewsWithIds.put(R.id.etDiscount, 6);
        sViewsWithIds.put(R.id.tvDiscountPriceUnit, 7);
        sViewsWithIds.put(R.id.tvSignPrice, 8);
        sViewsWithIds.put(R.id.clDate, 9);
        sViewsWithIds.put(R.id.tvDate, 10);
        sViewsWithIds.put(R.id.tvDel, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiscountAddCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: 11 tagged views plus the root in slot 0. If a view id is added to
        // the table, this count must rise with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountAddCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, clDate
        // comes first but reads slot 9, because R.id.clDate is mapped to 9.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (com.ralderix.xzb.view.SegmentView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            );
        // Slot 0 is the layout root. The cast throws ClassCastException if that root is not a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock before requestRebind, so the pass it
                // schedules finds it set.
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
        // Only variable id 1 is accepted. A non-null value of another type throws
        // ClassCastException, while null clears the view model. Any other id returns false,
        // telling the caller nothing was set.
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passed 0 to the superclass), so every
        // change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so hasPendingBindings reads false
            // afterwards. No view is written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
