/*
 * Concrete binding for the audition detail layout. A static table gives each id'd view a slot,
 * mapBindings fills a 30-slot array from the root, and the private constructor casts those slots
 * into the parent's view fields. An AuditionViewModel can be set through setViewModel or through
 * setVariable with id 1, but it is only stored, because executeBindings reads and clears the dirty
 * flags without updating any view.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityAuditionInfoBindingImpl extends ActivityAuditionInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 29, with slot 0 the root. Changing a number here
        // requires changing the matching bindings[...] cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.ivTx, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvPhone, 4);
        sViewsWithIds.put(R.id.clTx, 5);
        sViewsWithIds.put(R.id.tvSex, 6);
        sViewsWithIds.put(R.id.tvSexValue, 7);
        sViewsWithIds.put(R.id.clSex, 8);
        sViewsWithIds.put(R.id.tvStatus, 9);
        sViewsWithIds.put(R.id.tvStatusValue, 10);
        sViewsWithIds.put(R.id.clStatus, 11);
        sViewsWithIds.put(R.id.tvOrder, 12);
        sViewsWithIds.put(R.id.tvOrderValue, 13);
        sViewsWithIds.put(R.id.clOrder, 14);
        sViewsWithIds.put(R.id.tvAuditionTime, 15);
        sViewsWithIds.put(R.id.tvAuditionTimeValue, 16);
        sViewsWithIds.put(R.id.clAuditionTime, 17);
        sViewsWithIds.put(R.id.tvTeacher, 18);
        sViewsWithIds.put(R.id.tvTeacherValue, 19);
        sViewsWithIds.put(R.id.clTeacher, 20);
        sViewsWithIds.put(R.id.tvClassTimes, 21);
        sViewsWithIds.put(R.id.tvClassTimesValue, 22);
        sViewsWithIds.put(R.id.clClassTimes, 23);
        sViewsWithIds.put(R.id.tvFollow, 24);
        sViewsWithIds.put(R.id.tvFollowValue, 25);
        sViewsWithIds.put(R.id.clFollow, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.tvReOrder, 28);
        sViewsWithIds.put(R.id.tvCancelOrder, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuditionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot (29), which leaves room for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAuditionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's parameter order, not slot order.
        // bindings[17] (clAuditionTime) comes first and bindings[2] (ivTx) is the one ImageView.
        // Because many arguments share the TextView type, a wrong index still compiles but puts
        // the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[27]
            , (com.ralderix.xzb.view.MyNestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 holds the root LinearLayout, which is kept here and not in the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty flag and schedules the first rebind, so hasPendingBindings is
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, not all bits, and then requestRebind schedules
                // executeBindings.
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
        // Id 1 is the only variable id accepted. Any other id returns false, and a
        // non-AuditionViewModel object under id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.manager.AuditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.manager.AuditionViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and requestRebind is not called, so no
        // view refreshes from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the pending flags under the lock; no view is updated from them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
