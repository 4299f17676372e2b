/*
 * Concrete binding for activity_student_info. The public constructor fills a twelve-slot array
 * through mapBindings and the id table, and the private constructor casts each slot into the
 * parent's fields before flagging the binding dirty and requesting a rebind. Dirty state lives in
 * one long guarded by this object's lock. executeBindings takes and clears it without writing to
 * any view, and setViewModel only stores the StudentViewModel reference.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityStudentInfoBindingImpl extends ActivityStudentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 through 11. Slot 0 is the root scroll view, which has no entry here but
        // is still filled by mapBindings, so the count passed is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.ivTx, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvCheckInfo, 5);
        sViewsWithIds.put(R.id.tvCourseNum, 6);
        sViewsWithIds.put(R.id.tvCourseNumStr, 7);
        sViewsWithIds.put(R.id.tvCourseSurplusNum, 8);
        sViewsWithIds.put(R.id.tvCourseSurplusNumStr, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    public ActivityStudentInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStudentInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes scrollView, and slot 10 becomes the guideline. The argument
        // order is the parent constructor's, not the slot numbering. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (com.ralderix.xzb.view.MyNestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the root view's layout tag, then setRootTag attaches this binding to root so it
        // can be looked up from the view later.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; because the value is non-zero, hasPendingBindings stays true
                // until executeBindings runs.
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
        // Returns false for every id except 1 and leaves mViewModel untouched, so a caller can
        // tell the variable is not part of this layout.
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.manager.StudentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.manager.StudentViewModel ViewModel) {
        // Stores the model without marking anything dirty, so no rebind follows from this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock keeps a concurrent invalidateAll from being lost
        // between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
