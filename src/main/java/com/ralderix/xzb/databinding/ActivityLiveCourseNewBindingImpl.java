/*
 * Fills ActivityLiveCourseNewBinding from an inflated activity_live_course_new tree. A static
 * table gives each view id a slot, mapBindings collects the views into a 33-entry array, and the
 * private constructor casts each slot into the matching base-class field. With no variables or
 * observed fields, rebinding only sets and clears one dirty flag.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.MyNestedScrollView;
import com.ralderix.xzb.view.jzvd.MyJzvdStd;

public class ActivityLiveCourseNewBindingImpl extends ActivityLiveCourseNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 32 are handed out here and slot 0 is the root, which gives the 33 passed to
        // mapBindings. Slot numbers differ from ActivityLiveCourseBindingImpl from llGroup onward,
        // so the two tables cannot be swapped.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.llGroup, 22);
        sViewsWithIds.put(R.id.vGroup, 23);
        sViewsWithIds.put(R.id.tvGroup, 24);
        sViewsWithIds.put(R.id.tvGroupContent, 25);
        sViewsWithIds.put(R.id.vIntro, 26);
        sViewsWithIds.put(R.id.tvIntro, 27);
        sViewsWithIds.put(R.id.webView, 28);
        // Links the tool_bar id to the toolBar field through slot 29.
        sViewsWithIds.put(R.id.tool_bar, 29);
        sViewsWithIds.put(R.id.tvToolbar, 30);
        sViewsWithIds.put(R.id.linearLayout, 31);
        sViewsWithIds.put(R.id.tvLookText, 32);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLiveCourseNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array first, because the final fields it feeds must be set in the super
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityLiveCourseNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first argument is clTeacher, read from slot 19 because R.id.clTeacher was
        // put at 19 above. Editing a slot number without the matching cast would bind the wrong
        // view or throw ClassCastException. The 0 is the observed field count.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[19]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[22]
            , (MyNestedScrollView) bindings[2]
            , (Toolbar) bindings[29]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[32]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[30]
            , (TextView) bindings[5]
            , (View) bindings[23]
            , (View) bindings[26]
            , (MyJzvdStd) bindings[3]
            , (View) bindings[4]
            , (WebView) bindings[28]
            );
        // Slot 0 is the layout root, which mapBindings places first.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root so a later lookup from the same view can return it.
        setRootTag(root);
        // Schedules the initial rebind as soon as the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty flag, and any nonzero value makes hasPendingBindings
                // return true.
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
        // Every variableId yields true while nothing is stored, since the layout binds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no case is handled and false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked block, so a concurrent invalidateAll is either
            // seen here or left pending for the next pass; no view update follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
