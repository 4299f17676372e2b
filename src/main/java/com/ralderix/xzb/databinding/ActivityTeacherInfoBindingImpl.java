/*
 * Connects the teacher-info layout to its generated base class. A static table gives 22 view ids
 * the slots 1 to 22. The public constructor has the data-binding runtime fill a 23-slot array from
 * the inflated tree, and the private constructor passes each slot to the base constructor. Dirty
 * bits record a pending rebind: invalidateAll sets them, executeBindings clears them and
 * hasPendingBindings reads them. No layout expression reads the view model, so setting it changes
 * no view.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.switchbutton.SwitchButton;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

public class ActivityTeacherInfoBindingImpl extends ActivityTeacherInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTx, 1);
        sViewsWithIds.put(R.id.ivTx, 2);
        sViewsWithIds.put(R.id.clName, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvNameValue, 5);
        sViewsWithIds.put(R.id.ivName, 6);
        sViewsWithIds.put(R.id.clSex, 7);
        sViewsWithIds.put(R.id.tvSex, 8);
        sViewsWithIds.put(R.id.tvSexValue, 9);
        sViewsWithIds.put(R.id.ivSex, 10);
        sViewsWithIds.put(R.id.clSubject, 11);
        sViewsWithIds.put(R.id.tvSubject, 12);
        sViewsWithIds.put(R.id.tvSubjectValue, 13);
        sViewsWithIds.put(R.id.ivSubject, 14);
        sViewsWithIds.put(R.id.clPhone, 15);
        sViewsWithIds.put(R.id.tvPhone, 16);
        sViewsWithIds.put(R.id.tvPhoneValue, 17);
        sViewsWithIds.put(R.id.ivPhone, 18);
        sViewsWithIds.put(R.id.tvStatus, 19);
        sViewsWithIds.put(R.id.switchButton, 20);
        sViewsWithIds.put(R.id.tabLayout, 21);
        sViewsWithIds.put(R.id.viewPager, 22);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeacherInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 23 slots: the root at 0 plus the 22 mapped views at 1 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order. The first is
        // bindings[3] because clName holds slot 3 in the table. A local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (SwitchButton) bindings[20]
            , (android.support.design.widget.TabLayout) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (com.ralderix.xzb.view.AutoHeightViewPager) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the 0x2 bit remains.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 1, cast to TeacherViewModel; a value of another type throws
        // ClassCastException. Any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((TeacherViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TeacherViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to bind; only the dirty flags are cleared.
        synchronized(this) {
            long mDirtyFlags = this.mDirtyFlags;
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

}
