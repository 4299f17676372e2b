/*
 * Concrete binding for activity_course_info_line_test that finds the layout's views by id and
 * hands them to the abstract parent. A static table maps each view id to a slot. mapBindings walks
 * the inflated tree once to fill a 33-slot array, and the private constructor casts each slot and
 * passes it in the parent's parameter order. Dirty flags, guarded by the instance lock, track a
 * pending rebind: construction sets them, requestRebind schedules executeBindings, and
 * executeBindings clears them. executeBindings writes to no views, so the view model is only
 * stored.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

public class ActivityCourseInfoLineTestBindingImpl extends ActivityCourseInfoLineTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.jz_video, 3);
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
        sViewsWithIds.put(R.id.ivTx, 19);
        sViewsWithIds.put(R.id.tvTeacher, 20);
        sViewsWithIds.put(R.id.tabLayout, 21);
        sViewsWithIds.put(R.id.viewPager, 22);
        sViewsWithIds.put(R.id.tool_bar, 23);
        sViewsWithIds.put(R.id.tvToolbar, 24);
        sViewsWithIds.put(R.id.constarintLayout, 25);
        sViewsWithIds.put(R.id.clSpCart, 26);
        sViewsWithIds.put(R.id.ivCart, 27);
        sViewsWithIds.put(R.id.msgNum, 28);
        sViewsWithIds.put(R.id.clBuy, 29);
        sViewsWithIds.put(R.id.clLook, 30);
        sViewsWithIds.put(R.id.tvLookText, 31);
        sViewsWithIds.put(R.id.group, 32);
    }
    /**
     * The root view sits in slot 0. Because it is not in the id table, it is kept privately rather
     * than exposed as a public field.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseInfoLineTestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 must be one more than the highest slot in sViewsWithIds. A smaller size would leave
        // later slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityCourseInfoLineTestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false. Arguments follow the parent's parameter order, not slot order: clBuy comes first
        // but reads slot 29.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.support.constraint.ConstraintLayout) bindings[26]
            , (android.support.constraint.ConstraintLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.constraint.Group) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.ralderix.xzb.view.jzvd.MyJzvdStd) bindings[3]
            , (com.ralderix.xzb.view.MsgView) bindings[28]
            , (com.ralderix.xzb.view.MyNestedScrollView) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[21]
            , (android.support.v7.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (com.ralderix.xzb.view.AutoHeightViewPager) bindings[22]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the marker tag the data binding library puts on the layout root, now that the
        // root has been located.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from racing with executeBindings, which reads and zeroes the
        // flags, possibly on another thread.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // This only schedules the pass; the flags stay nonzero until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x2, so this returns true until
            // executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is handled; any other id returns false, telling the caller the
            // variable does not belong to this layout.
            if (1 == variableId) {
                setViewModel((CourseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseViewModel ViewModel) {
        // Stores the reference only: no flag is set and no rebind is requested, so this call alone
        // changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no tracked field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a flag set after this point stays
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
