/*
 * Binds the settings layout: mapBindings places nine views found by id into a ten-slot array, and
 * the private constructor passes them to ActivitySetBinding in its parameter order. A
 * LoginViewModel can be set through setVariable or setViewModel, but no view reads it. The dirty
 * flags start as all ones, are reset by invalidateAll to the full-invalidation bit, and are
 * cleared when executeBindings runs.
 */
package com.ralderix.xzb.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivitySetBindingImpl extends ActivitySetBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags exist in this layout, so there is nothing nested to bind.
        sIncludes = null;
        // The ids take slots 1 to 9 in this order, and slot 0 is the root LinearLayout, hence the
        // size of 10 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clUserInfo, 1);
        sViewsWithIds.put(R.id.clAct, 2);
        sViewsWithIds.put(R.id.clSuggestion, 3);
        sViewsWithIds.put(R.id.clCache, 4);
        sViewsWithIds.put(R.id.tvCacheSize, 5);
        sViewsWithIds.put(R.id.clVersion, 6);
        sViewsWithIds.put(R.id.tvVersion, 7);
        sViewsWithIds.put(R.id.clAbout, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects clAbout, clAct, clCache, clSuggestion, clUserInfo, clVersion,
        // submit, tvCacheSize, tvVersion, so the slot indices read 8, 2, 4, 3, 1, 6, 9, 5, 7.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already consumed the root's tag, so it is removed here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag meaning the whole layout is invalid; the viewModel bit 0x1
                // is not touched.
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
        // Any id other than BR.viewModel returns false; a non-LoginViewModel value throws
        // ClassCastException at the cast.
        if (com.ralderix.xzb.BR.viewModel == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.login.LoginViewModel ViewModel) {
        // Only assigns the field; no dirty bit is set, so no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock pairs with invalidateAll, so no invalidation
            // is dropped between the read and the reset.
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
