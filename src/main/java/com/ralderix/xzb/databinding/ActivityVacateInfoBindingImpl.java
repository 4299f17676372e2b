/*
 * Binds the vacate-info layout to its base class. A static table assigns 19 view ids to slots 1 to
 * 19. The public constructor has the data-binding runtime fill a 20-slot array from the root. The
 * private constructor passes those slots to the base constructor and keeps slot 0, the root
 * ConstraintLayout. A dirty-bit long tracks whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. The view model is stored but never read by a
 * binding expression.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.VacateViewModel;

public class ActivityVacateInfoBindingImpl extends ActivityVacateInfoBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is reserved for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHead, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvPhone, 4);
        sViewsWithIds.put(R.id.lineView, 5);
        sViewsWithIds.put(R.id.ivStatus, 6);
        sViewsWithIds.put(R.id.tvStartTime, 7);
        sViewsWithIds.put(R.id.tvEndTime, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
        sViewsWithIds.put(R.id.ivFqr, 10);
        sViewsWithIds.put(R.id.tvFqr, 11);
        sViewsWithIds.put(R.id.tvFqTime, 12);
        sViewsWithIds.put(R.id.ivMe, 13);
        sViewsWithIds.put(R.id.tvMe, 14);
        sViewsWithIds.put(R.id.tvStatus, 15);
        sViewsWithIds.put(R.id.tvShTime, 16);
        sViewsWithIds.put(R.id.tvNot, 17);
        sViewsWithIds.put(R.id.tvYes, 18);
        sViewsWithIds.put(R.id.group, 19);
    }
    /**
     * All bits are set at construction, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityVacateInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 20 slots: the root at 0 and the 19 mapped views at 1 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVacateInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters, not slot order. clHead comes first as
        // bindings[1], then group as bindings[19], its slot in the table above.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.Group) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so the root can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with just the 0x2 bit.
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
        boolean variableSet = true;
        // Only id 1 is handled; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((VacateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VacateViewModel ViewModel) {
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
            this.mDirtyFlags = 0;
        }
    }

}
