/*
 * Concrete binding for activity_course_info_live. Each view id is assigned a slot in a static
 * table; mapBindings walks the inflated tree into a 34-entry array, and the constructor hands
 * those slots to the abstract parent as its typed fields. The root ConstraintLayout sits in slot 0
 * and stays private. Pending work lives in one long of dirty flags under synchronized(this):
 * invalidateAll sets it and requests a rebind, executeBindings resets it, and hasPendingBindings
 * tests it for zero. A binding pass makes no change to any view.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralderix.xzb.R;

public class ActivityCourseInfoLiveBindingImpl extends ActivityCourseInfoLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root and slots 1 to 33 are each used once, giving the 34
        // entries passed to mapBindings; for example R.id.tvTitle maps to slot 6, which the
        // constructor casts to TextView for tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.videoPlayer, 3);
        sViewsWithIds.put(R.id.viewTip, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvLookNum, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.tvClassHour, 11);
        sViewsWithIds.put(R.id.tvStartTime, 12);
        sViewsWithIds.put(R.id.tvAddress, 13);
        sViewsWithIds.put(R.id.tvLimitNum, 14);
        sViewsWithIds.put(R.id.tvSurplusNum, 15);
        sViewsWithIds.put(R.id.ivCollect, 16);
        sViewsWithIds.put(R.id.ivComment, 17);
        sViewsWithIds.put(R.id.ivShare, 18);
        sViewsWithIds.put(R.id.clTeacher, 19);
        sViewsWithIds.put(R.id.ivTx, 20);
        sViewsWithIds.put(R.id.tvTeacher, 21);
        sViewsWithIds.put(R.id.tabLayout, 22);
        sViewsWithIds.put(R.id.viewPager, 23);
        // Slot 24 comes from the id tool_bar and is passed on as the parent's toolBar field.
        sViewsWithIds.put(R.id.tool_bar, 24);
        sViewsWithIds.put(R.id.tvToolbar, 25);
        sViewsWithIds.put(R.id.constraintLayout, 26);
        sViewsWithIds.put(R.id.clSpCart, 27);
        sViewsWithIds.put(R.id.ivCart, 28);
        sViewsWithIds.put(R.id.msgNum, 29);
        sViewsWithIds.put(R.id.clBuy, 30);
        sViewsWithIds.put(R.id.clLook, 31);
        sViewsWithIds.put(R.id.tvLookText, 32);
        sViewsWithIds.put(R.id.group, 33);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCourseInfoLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array must be built inside the this(...) call, since no statement may
        // precede a constructor delegation in Java.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityCourseInfoLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is registered, so onFieldChange never
        // has work; slots come from the id table, for instance bindings[31] for clLook and
        // bindings[3] for videoPlayer.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[1]
            , (Group) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (com.ralderix.xzb.view.MsgView) bindings[29]
            , (com.ralderix.xzb.view.MyNestedScrollView) bindings[2]
            , (TabLayout) bindings[22]
            , (Toolbar) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (com.ralderix.xzb.view.jzvd.MyJzvdStd) bindings[3]
            , (com.ralderix.xzb.view.AutoHeightViewPager) bindings[23]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on that view finds this instance.
        setRootTag(root);
        // Placed after every assignment so the rebind it schedules runs against a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all earlier bits, the all-ones start value included, leaving only 0x2
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; it schedules executeBindings instead of running it
        // directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; right after construction that is 0x2, until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; a non-CourseViewModel value for it throws
        // ClassCastException, and other ids return false with nothing stored.
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.course.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.course.CourseViewModel ViewModel) {
        // Keeps the reference and nothing more: the dirty flags stay as they are and no rebind is
        // scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no change to react to and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a concurrent invalidateAll is
            // caught either by this pass or by the next; the local copy is not read again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
