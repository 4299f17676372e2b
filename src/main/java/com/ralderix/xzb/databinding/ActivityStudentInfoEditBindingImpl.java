/*
 * Binds the student-info edit screen's views without any data variables. The static table gives
 * each view id a slot from 1 to 39. mapBindings uses that table to fill a 40-slot array from the
 * inflated root, and the private constructor casts each slot to its widget type and hands it to
 * the parent's fields, with slot 0 as the root scroll view. Change tracking rests on one dirty
 * flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it under the same lock.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityStudentInfoEditBindingImpl extends ActivityStudentInfoEditBinding  {

    /**
     * No included layouts are registered, so mapBindings receives null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 39 with no gaps, and slot 0 is left for the root, which the
        // constructor casts to MyNestedScrollView. An id added here needs its own new slot, a
        // larger count in the public constructor and a matching argument in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTx, 1);
        sViewsWithIds.put(R.id.ivTx, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tvContact, 5);
        sViewsWithIds.put(R.id.ivContact, 6);
        sViewsWithIds.put(R.id.tvContactPhone, 7);
        sViewsWithIds.put(R.id.clSex, 8);
        sViewsWithIds.put(R.id.tvSex, 9);
        sViewsWithIds.put(R.id.rgSex, 10);
        sViewsWithIds.put(R.id.rbMan, 11);
        sViewsWithIds.put(R.id.rbWomen, 12);
        sViewsWithIds.put(R.id.clBirth, 13);
        sViewsWithIds.put(R.id.tvBirthday, 14);
        sViewsWithIds.put(R.id.tvBirthdayValue, 15);
        sViewsWithIds.put(R.id.arrow, 16);
        sViewsWithIds.put(R.id.clSchool, 17);
        sViewsWithIds.put(R.id.tvSchool, 18);
        sViewsWithIds.put(R.id.tvSchoolValue, 19);
        sViewsWithIds.put(R.id.clClass, 20);
        sViewsWithIds.put(R.id.tvClass, 21);
        sViewsWithIds.put(R.id.tvClassValue, 22);
        sViewsWithIds.put(R.id.clStudentId, 23);
        sViewsWithIds.put(R.id.tvStudentId, 24);
        sViewsWithIds.put(R.id.tvStudentIdValue, 25);
        sViewsWithIds.put(R.id.clRelation, 26);
        sViewsWithIds.put(R.id.tvRelation, 27);
        sViewsWithIds.put(R.id.tvRelationPhone, 28);
        sViewsWithIds.put(R.id.clAddress, 29);
        sViewsWithIds.put(R.id.tvAddress, 30);
        sViewsWithIds.put(R.id.tvAddressValue, 31);
        sViewsWithIds.put(R.id.clStudentSource, 32);
        sViewsWithIds.put(R.id.tvStudentSource, 33);
        sViewsWithIds.put(R.id.tvStudentSourceValue, 34);
        sViewsWithIds.put(R.id.clBz, 35);
        sViewsWithIds.put(R.id.tvBz, 36);
        sViewsWithIds.put(R.id.etBz, 37);
        sViewsWithIds.put(R.id.tvBzTip, 38);
        sViewsWithIds.put(R.id.tvTip, 39);
    }

    /**
     * The private constructor passes 0 observed fields, so no field change ever triggers a rebind
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityStudentInfoEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 40 covers the 39 mapped ids plus the root at slot 0. It must stay at least one
        // more than the highest slot in the table, or that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityStudentInfoEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: first slot 16
        // (arrow), then slot 29 (clAddress), and so on. A wrong index either fails the cast or,
        // when the types match, silently wires the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[37]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[10]
            , (com.ralderix.xzb.view.MyNestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            );
        // Clears the root scroll view's tag before setRootTag records this binding on the root
        // view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first rebind is requested as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use. The field starts at -1L, so a new binding
                // already counts as pending before this line runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks for executeBindings to run later rather than binding on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and this stays true until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock that invalidateAll uses, so a request made
        // while bindings run sets the flag again rather than being overwritten. With no bound
        // expressions, nothing else is applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
