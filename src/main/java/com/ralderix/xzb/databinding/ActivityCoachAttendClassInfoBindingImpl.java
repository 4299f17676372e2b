/*
 * Implements the attend-class-info binding. The constructor collects the root LinearLayout and
 * nineteen id-tagged views into a 20-slot array in one pass over the hierarchy, passes them to the
 * superclass in its parameter order, then marks itself dirty. No view expression reads the model,
 * so setViewModel only stores it and executeBindings only clears the flags. hasPendingBindings is
 * true from construction or invalidateAll until the next executeBindings.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityCoachAttendClassInfoBindingImpl extends ActivityCoachAttendClassInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 19 map view ids to mapBindings indexes, and 0 stays reserved for the root. A
        // new id needs a slot below the count passed to mapBindings, and that count must grow with
        // it.
        sViewsWithIds.put(R.id.tvCourseNum, 1);
        sViewsWithIds.put(R.id.tvCourseNumStr, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvCourseName, 7);
        sViewsWithIds.put(R.id.horizontalGuideline, 8);
        sViewsWithIds.put(R.id.tvTeacherStr, 9);
        sViewsWithIds.put(R.id.tvTeacher, 10);
        sViewsWithIds.put(R.id.tvClassRoomStr, 11);
        sViewsWithIds.put(R.id.tvClassRoom, 12);
        sViewsWithIds.put(R.id.tvBelongCourseNameStr, 13);
        sViewsWithIds.put(R.id.tvBelongCourseName, 14);
        sViewsWithIds.put(R.id.tvRollCallTimeStr, 15);
        sViewsWithIds.put(R.id.tvRollCallTime, 16);
        sViewsWithIds.put(R.id.tvDesc, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.submit, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoachAttendClassInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 covers the root plus nineteen mapped views. A view whose id is missing from
        // sViewsWithIds would leave no typed reference.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCoachAttendClassInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Each cast must match the declared view type, or
        // construction fails with ClassCastException. For example, slot 18 must be a RecyclerView
        // and slots 4 and 8 Guidelines.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[4]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Index 0 is the root. Its tag is cleared, and setRootTag then records this binding on the
        // root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, leaving mDirtyFlags at 0x2L once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than setting bits. Only zero versus nonzero
                // matters to hasPendingBindings.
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
        // Only variable id 1 is handled. Other ids return false with no effect, and a
        // non-CoachViewModel value throws at the cast.
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.coach.CoachViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.coach.CoachViewModel ViewModel) {
        // The reference is kept for getViewModel only; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never matches and it returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock keeps a concurrent invalidateAll from being lost
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
