/*
 * Builds the course info binding. A static table assigns each identified view a slot, mapBindings
 * fills a 28-slot array from one walk of the tree, and the private constructor casts each slot
 * into the matching superclass field. Slot 0, the root LinearLayout, becomes flContent. A single
 * dirty-flag word guarded by this object's lock tracks pending work: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it while leaving every view untouched.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityCourseInfoBindingImpl extends ActivityCourseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 through 27, leaving slot 0 for the root, so the array needs 28
        // slots. For example, R.id.tool_bar goes to slot 18, and the constructor passes
        // bindings[18] as toolBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_main, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.videoPlayer, 3);
        sViewsWithIds.put(R.id.viewTip, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvLookNum, 9);
        sViewsWithIds.put(R.id.ivCollect, 10);
        sViewsWithIds.put(R.id.ivComment, 11);
        sViewsWithIds.put(R.id.ivShare, 12);
        sViewsWithIds.put(R.id.clTeacher, 13);
        sViewsWithIds.put(R.id.ivTx, 14);
        sViewsWithIds.put(R.id.tvTeacher, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
        sViewsWithIds.put(R.id.tool_bar, 18);
        sViewsWithIds.put(R.id.tvToolbar, 19);
        sViewsWithIds.put(R.id.constraintLayout, 20);
        sViewsWithIds.put(R.id.clSpCart, 21);
        sViewsWithIds.put(R.id.ivCart, 22);
        sViewsWithIds.put(R.id.msgNum, 23);
        sViewsWithIds.put(R.id.clBuy, 24);
        sViewsWithIds.put(R.id.clLook, 25);
        sViewsWithIds.put(R.id.tvLookText, 26);
        sViewsWithIds.put(R.id.group, 27);
    }

    public ActivityCourseInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup runs inside the this(...) call because the superclass constructor needs every
        // view before it can assign its fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCourseInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which is why onFieldChange always
        // returns false. bindings[0], the root, is passed as flContent.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.support.constraint.ConstraintLayout) bindings[21]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.constraint.Group) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.ralderix.xzb.view.MsgView) bindings[23]
            , (com.ralderix.xzb.view.MyNestedScrollView) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[16]
            , (android.support.v7.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (com.ralderix.xzb.view.jzvd.MyJzvdStd) bindings[3]
            , (com.ralderix.xzb.view.AutoHeightViewPager) bindings[17]
            , (android.view.View) bindings[4]
            );
        // Clears the root's tag left by the layout. setRootTag then ties the root to this binding
        // so the view maps back to it.
        this.flContent.setTag(null);
        setRootTag(root);
        // Puts the binding into the pending state and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings reads and resets this word.
        synchronized(this) {
                // 0x2 is the only bit ever set here. It overwrites the all-ones value the field
                // held before this constructor ran.
                mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to a later pass rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from invalidateAll until the next executeBindings, so a newly built binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, as the view model. Other ids return false, and a value
        // of another type throws ClassCastException.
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
        // Stores the reference without setting a flag or scheduling a pass, so getViewModel
        // returns the new value at once and the views are not refreshed here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags together under the lock so a bit set during the pass is not
        // dropped. The copy is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
