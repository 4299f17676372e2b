/*
 * Builds the binding for the receipt layout, whose LinearLayout root holds three ImageViews, three
 * TextViews, a SmartRefreshLayout and a RecyclerView, and accepts a FinanceViewModel. The
 * constructor maps the root and eight id'd views into a nine-slot array, reorders them into the
 * superclass's parameter order, stores this binding on the root and calls invalidateAll.
 * setVariable matches the id against BR.viewModel. The lock-guarded mDirtyFlags links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ralderix.xzb.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityReceiptBindingImpl extends ActivityReceiptBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight ids take slots 1 to 8; slot 0 is the root.
        sViewsWithIds.put(R.id.ivLeft, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.ivRight, 3);
        sViewsWithIds.put(R.id.ivCalendar, 4);
        sViewsWithIds.put(R.id.tvReceivableFee, 5);
        sViewsWithIds.put(R.id.tvReceiptsFee, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReceiptBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: tvReceivableFee maps to 5 and tvReceiptsFee to 6, yet slot 6 is passed
        // before slot 5 to match the superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 of the flag mapping at the end of the class; any nonzero value makes
                // hasPendingBindings true.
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
        // Compares against BR.viewModel rather than a literal; other ids return false and store
        // nothing.
        if (com.ralderix.xzb.BR.viewModel == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.manager.FinanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Implements the superclass's setter by storing the reference, with no rebind requested.
     */
    @Override
    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.manager.FinanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observed fields were registered (count 0 in the constructor), so this always returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock leaves hasPendingBindings false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
