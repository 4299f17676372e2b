/*
 * Binds the views of the activity_class_info layout, holding a ClassViewModel reference.
 * Construction maps the view tree into a 13-slot array and unpacks it into the superclass fields.
 * It then clears the root's tag, records the binding on the root and invalidates. A single
 * dirty-flag word, read and written under the binding's lock, connects invalidateAll,
 * hasPendingBindings and executeBindings. That last method only resets the word and changes no
 * view.
 */
package com.ralderix.xzb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityClassInfoBindingImpl extends ActivityClassInfoBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 belongs to the root, so these
     * twelve ids fill slots 1 to 12, which is why mapBindings receives 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivTx, 1);
        sViewsWithIds.put(R.id.tvTeacherName, 2);
        sViewsWithIds.put(R.id.tvCourseName, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.ivRoom, 5);
        sViewsWithIds.put(R.id.tvRoomName, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.ivClassCapacity, 8);
        sViewsWithIds.put(R.id.tvClassCapacity, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityClassInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the superclass parameter order. For example, the Guideline comes from
     * slot 10 and ivTx from slot 1, so the slot table and this list must change together.
     */
    private ActivityClassInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[12]
            );
        // Slot 0 is the root LinearLayout. Clearing its tag comes before setRootTag stores this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value set by the field initializer with 0x2 and schedules the
        // first rebind.
        invalidateAll();
    }

    /**
     * Sets the flag word to exactly 0x2 inside the lock, then calls requestRebind after leaving
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag word is nonzero. It reports true right after construction, when
     * the word is 0x2, and false once executeBindings has zeroed it.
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
     * Accepts only id 1, casting the value to ClassViewModel; a wrong type there throws
     * ClassCastException. Any other id leaves state alone and returns false.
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
     * Assigns the field only, without marking anything dirty or requesting a rebind.
     */
    @Override
    public void setViewModel(com.ralderix.xzb.viewmodel.manager.ClassViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Reports no change for any field, so field updates never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flag word under the lock. The taken value drives no view update.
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
