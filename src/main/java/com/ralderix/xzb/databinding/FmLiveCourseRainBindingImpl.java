/*
 * Wraps an inflated live-course layout whose root is a SmartRefreshLayout holding course, student,
 * rain and manager LinearLayouts, three RecyclerViews and a tip LinearLayout, all exposed as typed
 * superclass fields. Here the root is itself a superclass field, so no separate root field is
 * kept. Construction maps nine slots and casts them, and invalidateAll requests one rebind; no
 * variables are declared.
 */
package com.ralderix.xzb.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralderix.xzb.R;

public class FmLiveCourseRainBindingImpl extends FmLiveCourseRainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each section container comes just before its list: student in 2 then 3, rain in 4 then
        // 5, manager in 6 then 7.
        sViewsWithIds.put(R.id.llCourse, 1);
        sViewsWithIds.put(R.id.llStudent, 2);
        sViewsWithIds.put(R.id.stuRv, 3);
        sViewsWithIds.put(R.id.llRain, 4);
        sViewsWithIds.put(R.id.rainRv, 5);
        sViewsWithIds.put(R.id.llManager, 6);
        sViewsWithIds.put(R.id.managerRv, 7);
        sViewsWithIds.put(R.id.llTip, 8);
    }

    public FmLiveCourseRainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FmLiveCourseRainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the SmartRefreshLayout; a layout whose root is another
        // type would fail this cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        // The root's tag is cleared through its superclass field, refreshLayout, after mapping.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returning false means no field change ever triggers a rebind, which matches the absence
        // of observable fields.
        return false;
    }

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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
