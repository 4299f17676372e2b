/*
 * Builds the course home binding. A static table gives each identified view a slot number, and
 * mapBindings walks the inflated tree once into a 27-slot array. The private constructor then
 * casts those slots into the superclass fields, keeping slot 0, the root LinearLayout, in a
 * private field of its own. All binding state is a single dirty-flag word guarded by this object's
 * lock: invalidateAll sets it and schedules a pass, and executeBindings clears it without touching
 * any view.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityCourseHomeBindingImpl extends ActivityCourseHomeBinding  {

    /**
     * Null because there are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 26 are used and slot 0
        // is left for the root, which is why the array has 27 slots. For example, R.id.clLine is
        // put in slot 18, and the constructor passes bindings[18] as the clLine argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTeacher, 1);
        sViewsWithIds.put(R.id.ivLive, 2);
        sViewsWithIds.put(R.id.ivLine, 3);
        sViewsWithIds.put(R.id.ivNight, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.clSubject, 6);
        sViewsWithIds.put(R.id.vSubject, 7);
        sViewsWithIds.put(R.id.tvSubject, 8);
        sViewsWithIds.put(R.id.rvSubject, 9);
        sViewsWithIds.put(R.id.clTeacher, 10);
        sViewsWithIds.put(R.id.vTeacher, 11);
        sViewsWithIds.put(R.id.tvTeacher, 12);
        sViewsWithIds.put(R.id.rvTeacher, 13);
        sViewsWithIds.put(R.id.clLive, 14);
        sViewsWithIds.put(R.id.vLive, 15);
        sViewsWithIds.put(R.id.tvLive, 16);
        sViewsWithIds.put(R.id.rvLive, 17);
        sViewsWithIds.put(R.id.clLine, 18);
        sViewsWithIds.put(R.id.vLine, 19);
        sViewsWithIds.put(R.id.tvLine, 20);
        sViewsWithIds.put(R.id.rvLine, 21);
        sViewsWithIds.put(R.id.clNight, 22);
        sViewsWithIds.put(R.id.vNight, 23);
        sViewsWithIds.put(R.id.tvNight, 24);
        sViewsWithIds.put(R.id.rvNight, 25);
        sViewsWithIds.put(R.id.tip, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCourseHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All views must be looked up before the superclass constructor runs, because it assigns
        // every field from them. That is why the lookup sits inside the this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCourseHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (com.ralderix.xzb.view.MyNestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Slot 0 is the root view found by mapBindings. It is kept here because the superclass has
        // no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout. setRootTag then records this binding on
        // the root so that view maps back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the binding pending and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock because executeBindings reads and clears the same word.
        synchronized(this) {
                // 0x2 is the only bit this class sets. It replaces the all-ones starting value the
                // field had before this constructor ran.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, so a new binding reports
            // pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted and is taken as the view model. Any other id returns
        // false so the caller knows this layout lacks that variable. A value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.course.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.course.CourseViewModel ViewModel) {
        // Only stores the reference and sets no flag, so getViewModel sees the new value at once
        // but no pass is scheduled by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step so a flag set during the pass is not
        // lost. The copy is not used afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
