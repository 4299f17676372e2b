/*
 * Holds the views of a layout whose root LinearLayout contains a ScrollView, an EditText, a
 * Guideline, two ConstraintLayouts, two RecyclerViews and eight TextViews. The public constructor
 * maps the fifteen ids into a 16-slot array, and the private one casts each slot and passes it to
 * the base class. Beyond those view fields, the only state is a stored CourseChargeViewModel and
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings checks and executeBindings clears.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityDiscountAddBindingImpl extends ActivityDiscountAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 follow the order listed; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.tvTitleStr, 2);
        sViewsWithIds.put(R.id.etTitle, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.clAddCourse, 5);
        sViewsWithIds.put(R.id.tvAddCourse, 6);
        sViewsWithIds.put(R.id.rvCourse, 7);
        sViewsWithIds.put(R.id.clAddTuitionMisc, 8);
        sViewsWithIds.put(R.id.tvAddTuitionMisc, 9);
        sViewsWithIds.put(R.id.rvFees, 10);
        sViewsWithIds.put(R.id.tvOriginalPriceStr, 11);
        sViewsWithIds.put(R.id.tvOriginalPrice, 12);
        sViewsWithIds.put(R.id.tvDiscountPriceStr, 13);
        sViewsWithIds.put(R.id.tvDiscountPrice, 14);
        sViewsWithIds.put(R.id.tvDel, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiscountAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base in its parameter order, not numeric order; for example, the last
        // six TextViews arrive as 15, 14, 13, 12, 11, 2. Many arguments share a type, so a wrong
        // slot here still compiles and only shows up as the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.support.constraint.Guideline) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the 0x2 bit set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            // For id 1 the object must be a CourseChargeViewModel or null; anything else throws
            // ClassCastException.
            setViewModel((com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only; no rebind follows.
     */
    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flags under the lock; no view or view model value is touched.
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
