/*
 * Concrete binding for the course add layout. It maps 27 id-tagged views and the root
 * ConstraintLayout into a 28-slot array, casts each slot to its declared type and passes them to
 * the parent constructor. A dirty bit mask tracks whether a rebind is pending. The constructor's
 * invalidateAll sets the mask and requests a rebind. executeBindings then just clears the mask,
 * because no view here reads the model. All reads and writes of the mask hold the lock on this, so
 * invalidateAll, hasPendingBindings and executeBindings see one consistent value across threads.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.MyRadioGroup;
import com.ralderix.xzb.view.SegmentView;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

public class ActivityCourseAddBindingImpl extends ActivityCourseAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 27 in the bindings array that mapBindings fills. Slot 0 is
        // the root and has no entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.tvCourseNameType, 2);
        sViewsWithIds.put(R.id.clCourseName, 3);
        sViewsWithIds.put(R.id.tvCourseName, 4);
        sViewsWithIds.put(R.id.ivCourseName, 5);
        sViewsWithIds.put(R.id.etCourseName, 6);
        sViewsWithIds.put(R.id.group, 7);
        sViewsWithIds.put(R.id.clChargeType, 8);
        sViewsWithIds.put(R.id.tvChargeType, 9);
        sViewsWithIds.put(R.id.ivTypeName, 10);
        sViewsWithIds.put(R.id.tvCoursePriceStr, 11);
        sViewsWithIds.put(R.id.etCoursePrice, 12);
        sViewsWithIds.put(R.id.tvCoursePriceUnit, 13);
        sViewsWithIds.put(R.id.tvCourseTimeStr, 14);
        sViewsWithIds.put(R.id.etCourseTime, 15);
        sViewsWithIds.put(R.id.tvCourseTimeUnit, 16);
        sViewsWithIds.put(R.id.svTakeOff, 17);
        sViewsWithIds.put(R.id.radioGroup, 18);
        sViewsWithIds.put(R.id.rbOne, 19);
        sViewsWithIds.put(R.id.rbMore, 20);
        sViewsWithIds.put(R.id.tvMoreText, 21);
        sViewsWithIds.put(R.id.etMore, 22);
        sViewsWithIds.put(R.id.tvMoreText2, 23);
        sViewsWithIds.put(R.id.svNoReached, 24);
        sViewsWithIds.put(R.id.etContent, 25);
        sViewsWithIds.put(R.id.tvContentTip, 26);
        sViewsWithIds.put(R.id.tvDel, 27);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCourseAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 28 slots, the 27 ids above plus the root in slot 0. Adding a view id to the map
        // means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityCourseAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // rbMore is slot 20 and comes just before rbOne in slot 19, and svNoReached (24) precedes
        // svTakeOff (17). Each cast must match the real class of the view in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (EditText) bindings[25]
                , (EditText) bindings[6]
                , (EditText) bindings[12]
                , (EditText) bindings[15]
                , (EditText) bindings[22]
                , (Group) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (MyRadioGroup) bindings[18]
                , (RadioButton) bindings[20]
                , (RadioButton) bindings[19]
                , (ScrollView) bindings[1]
                , (SegmentView) bindings[24]
                , (SegmentView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[26]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[27]
                , (TextView) bindings[21]
                , (TextView) bindings[23]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so the binding
        // can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind request comes only
        // once the binding is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // While this stays nonzero, hasPendingBindings returns true. executeBindings sets it
            // back to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed to setViewModel. A value that is not a
        // CourseChargeViewModel throws ClassCastException, and any other id returns false without
        // storing anything.
        if (1 == variableId) {
            setViewModel((CourseChargeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseChargeViewModel ViewModel) {
        // Keeps the reference only. It sets no dirty bit and requests no rebind.
        mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no change notification reaches this
        // method with anything to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the snapshot and clears the mask together under the lock. An invalidateAll
            // that runs afterwards marks the binding dirty again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
