/*
 * Concrete binding for activity_course_info_test. A static id table tells mapBindings which views
 * to collect into a 27-slot array, and the private constructor casts the slots into the parent's
 * fields. The root is slot 0 and doubles as the public flContent field, so no separate root field
 * is kept. A lock-guarded long of dirty flags records whether a rebind is pending. Construction
 * sets it and schedules executeBindings, which clears it without touching any view.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

public class ActivityCourseInfoTestBindingImpl extends ActivityCourseInfoTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_main, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.jz_video, 3);
        sViewsWithIds.put(R.id.viewTip, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvLookNum, 9);
        sViewsWithIds.put(R.id.ivCollect, 10);
        sViewsWithIds.put(R.id.ivComment, 11);
        sViewsWithIds.put(R.id.ivShare, 12);
        sViewsWithIds.put(R.id.ivTx, 13);
        sViewsWithIds.put(R.id.tvTeacher, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
        sViewsWithIds.put(R.id.tool_bar, 17);
        sViewsWithIds.put(R.id.tvToolbar, 18);
        sViewsWithIds.put(R.id.constarintLayout, 19);
        sViewsWithIds.put(R.id.clSpCart, 20);
        sViewsWithIds.put(R.id.ivCart, 21);
        sViewsWithIds.put(R.id.msgNum, 22);
        sViewsWithIds.put(R.id.clBuy, 23);
        sViewsWithIds.put(R.id.clLook, 24);
        sViewsWithIds.put(R.id.tvLookText, 25);
        sViewsWithIds.put(R.id.group, 26);
    }
    /**
     * All bits set at first, so a pending rebind is reported even before invalidateAll replaces
     * the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseInfoTestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 has to exceed the highest slot, 26, by one, or the last views would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCourseInfoTestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is consistent with onFieldChange returning
        // false. The root in slot 0 is passed as flContent, the sixth argument, because arguments
        // follow the parent's order and not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.constraint.Group) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.ralderix.xzb.view.jzvd.MyJzvdStd) bindings[3]
            , (com.ralderix.xzb.view.MsgView) bindings[22]
            , (com.ralderix.xzb.view.MyNestedScrollView) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (com.ralderix.xzb.view.AutoHeightViewPager) bindings[16]
            , (android.view.View) bindings[4]
            );
        // flContent is the root, so this clears the library's layout marker tag on it after
        // lookup.
        this.flContent.setTag(null);
        // Attaches this binding to the root so it can later be retrieved from that view.
        setRootTag(root);
        // Leaves flags at 0x2 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock executeBindings uses, so this write and its read-and-clear
        // cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only queues the pass; flags remain set until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After construction the value is 0x2, which
            // reads true until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 1 routes to setViewModel; any other id returns false.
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
        // Stores the reference and nothing more: no flag changes and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No tracked fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Capturing and zeroing under one lock keeps a concurrent invalidateAll from being
            // overwritten and lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
