/*
 * Binds a layout made of a RelativeLayout container and two ViewStub placeholders, one for
 * error-refresh and one for loading, each wrapped in a ViewStubProxy. The public constructor has
 * mapBindings collect three views from the root by slot. The private constructor casts those views
 * and passes them to the superclass. setVariable and onFieldChange handle no ids, so a rebind only
 * forwards pending work to any stub that has been inflated. mDirtyFlags is read and written under
 * this object's lock and records whether a rebind is pending.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralderix.xzb.R;

public class FmBaseBindingImpl extends FmBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the container, so
        // these ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vs_error_refresh, 1);
        sViewsWithIds.put(R.id.vs_loading, 2);
    }
    // every flag set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FmBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the container in slot 0 and the two stubs in slots
        // 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FmBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , new ViewStubProxy((android.view.ViewStub) bindings[1])
            , new ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        // Clears the container's tag once mapping is done.
        this.container.setTag(null);
        // Links each stub's binding, once the stub is inflated, back to this binding, and does the
        // same for the loading stub below.
        this.vsErrorRefresh.setContainingBinding(this);
        this.vsLoading.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1. Any nonzero value makes hasPendingBindings report true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        return variableSet;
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
        // Copies and clears the flags in one locked step, so an invalidateAll that arrives after
        // this point sets new flags and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A stub's binding stays null until the stub is inflated, so only inflated stubs get their
        // pending bindings run.
        if (vsErrorRefresh.getBinding() != null) {
            executeBindingsOn(vsErrorRefresh.getBinding());
        }
        if (vsLoading.getBinding() != null) {
            executeBindingsOn(vsLoading.getBinding());
        }
    }
}
