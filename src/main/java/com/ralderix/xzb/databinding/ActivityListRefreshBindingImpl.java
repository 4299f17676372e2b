/*
 * Concrete binding for activity_list_refresh that locates its two views, stores a ListViewModel
 * and tracks pending work in a dirty-flag field. Construction maps the view tree into an array,
 * hands the views to the abstract parent, tags the root and marks everything dirty.
 * hasPendingBindings and executeBindings both go through that same flag field under the instance
 * lock. Assigning the model sets no flag, so only invalidateAll makes work pending.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.ListViewModel;

public class ActivityListRefreshBindingImpl extends ActivityListRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityListRefreshBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of length 2; the constructor
        // reads slot 0 as the SmartRefreshLayout and slot 1 as the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityListRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        // Clears the tag the binding layer used to locate this view, so it does not linger on the
        // view.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it instead of
        // mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaced under the lock so that a concurrent executeBindings cannot clear the flag
            // halfway through. Example: after construction the flags are 0x2, so
            // hasPendingBindings returns true.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run on a later frame rather than right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flag: 0x2 after invalidateAll, 0 after executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // id of the viewModel variable
        if (1 == variableId) {
            // Example: setVariable(1, model) stores the model and returns true, while any other id
            // returns false and stores nothing. A non-ListViewModel passed for id 1 throws
            // ClassCastException.
            setViewModel((ListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListViewModel ViewModel) {
        // Only stores the model; it sets no dirty bit and does not request a rebind, so the views
        // are not refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable fields are registered
        // and a change event never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so an invalidation that arrives
            // afterwards is kept for the next pass. The local copy is not used after this, so the
            // pass only clears pending state.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
