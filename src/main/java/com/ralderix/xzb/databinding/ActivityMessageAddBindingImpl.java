/*
 * Maps the activity_message_add views into the binding but binds no expressions. No observable
 * fields are registered, setViewModel only stores the model, and executeBindings just clears the
 * dirty flags. Changing the model therefore updates no view here, and the views change only
 * through calls on the public fields.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.SegmentView;
import com.ralderix.xzb.viewmodel.manager.MessageViewModel;

public class ActivityMessageAddBindingImpl extends ActivityMessageAddBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every mapped view apart from the root is reached by id, in slots 1 to 9. Slot 0 is the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svTab, 1);
        sViewsWithIds.put(R.id.clSelClass, 2);
        sViewsWithIds.put(R.id.tvClassStr, 3);
        sViewsWithIds.put(R.id.tvClassName, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.etTitle, 7);
        sViewsWithIds.put(R.id.etContent, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    private final LinearLayout boundView0;

    public ActivityMessageAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 is the size of the bindings array: the root plus nine views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMessageAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so nothing is ever registered and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[8]
            , (EditText) bindings[7]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[9]
            , (SegmentView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. No bind step tests it, so the rebind only clears
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1, the viewModel; other ids return false.
        if (1 == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MessageViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, since no view reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field ids are registered, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole bind step, after which hasPendingBindings returns
            // false.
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
