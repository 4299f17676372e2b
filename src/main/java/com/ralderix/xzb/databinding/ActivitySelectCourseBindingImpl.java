/*
 * Connects the course selection layout to its binding fields and keeps the view model set on it.
 * The static table assigns slots 1 to 5 to the named views, mapBindings fills a six-slot array
 * from the root, and the private constructor casts each slot into a parent field. setVariable
 * routes id 1 to setViewModel, which stores the model without raising a dirty bit or rebinding. No
 * expression reads the model, so executeBindings only clears the flags.
 */
package com.ralderix.xzb.databinding;

import android.view.View;

import com.ralderix.xzb.R;

public class ActivitySelectCourseBindingImpl extends ActivitySelectCourseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.clCheck, 3);
        sViewsWithIds.put(R.id.tvAll, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectCourseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 covers slot 0 for the root LinearLayout plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCourseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null below, which stands for a full refresh. No method
                // here sets the view model bit 0x1 on its own.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel ViewModel) {
        // Only the reference is stored; no bit is set and no rebind is requested. getViewModel
        // sees the new model at once, but no view is updated.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock. Nothing is bound afterwards, so the
            // pass ends here.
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
