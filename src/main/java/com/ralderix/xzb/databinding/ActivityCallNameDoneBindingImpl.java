/*
 * Binds the views of the activity_call_name_done layout to a ClassViewModel holder. The public
 * constructor scans the inflated tree once through mapBindings and hands the views it finds to the
 * superclass, which keeps them as fields. One dirty-flag word links invalidateAll,
 * hasPendingBindings and executeBindings, and each access to it is guarded by locking on the
 * binding. Invalidation sets a flag and asks for a rebind. executeBindings clears every flag
 * without touching any view.
 */
package com.ralderix.xzb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityCallNameDoneBindingImpl extends ActivityCallNameDoneBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 through 23 and mapBindings is asked for 24 slots; adding an id means
     * raising that count.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvCourseNum, 1);
        sViewsWithIds.put(R.id.tvCourseNumStr, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvClassTeacherStr, 6);
        sViewsWithIds.put(R.id.tvClassRoomStr, 7);
        sViewsWithIds.put(R.id.tvClassContentStr, 8);
        sViewsWithIds.put(R.id.tvCourseNameStr, 9);
        sViewsWithIds.put(R.id.tvRollCallTeacherStr, 10);
        sViewsWithIds.put(R.id.tvRollCallTimeStr, 11);
        sViewsWithIds.put(R.id.ivRectangle, 12);
        sViewsWithIds.put(R.id.ivOval1, 13);
        sViewsWithIds.put(R.id.ivOval2, 14);
        sViewsWithIds.put(R.id.tvClassTeacher, 15);
        sViewsWithIds.put(R.id.tvClassRoom, 16);
        sViewsWithIds.put(R.id.tvClassContent, 17);
        sViewsWithIds.put(R.id.tvCourseName, 18);
        sViewsWithIds.put(R.id.tvRollCallTeacher, 19);
        sViewsWithIds.put(R.id.tvRollCallTime, 20);
        sViewsWithIds.put(R.id.guideline2, 21);
        sViewsWithIds.put(R.id.tvTip, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityCallNameDoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its widget type in the superclass parameter order, which is not slot
     * order. For example, the first Guideline argument is slot 3 and the RecyclerView is slot 23,
     * so reordering either list must keep the two in step.
     */
    private ActivityCallNameDoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[3]
            , (android.support.constraint.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag records this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this replaces the all-ones
        // starting value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 under the lock, then requests the rebind after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set. After construction the word is 0x2, so this returns
     * true until executeBindings resets it to 0.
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
     * Only variable id 1 is accepted. Its value is cast to ClassViewModel, so any other object
     * type under id 1 throws ClassCastException. Every other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.manager.ClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no flag is set and no rebind is requested here.
     */
    @Override
    public void setViewModel(com.ralderix.xzb.viewmodel.manager.ClassViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Returns false for every field, so no observed change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flag word to 0 under the lock. No view is updated from the captured value.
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
