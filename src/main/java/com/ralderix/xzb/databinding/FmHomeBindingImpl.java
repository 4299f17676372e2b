/*
 * Concrete binding for fm_home that finds every id-bearing view in one pass over the inflated tree
 * and hands them to FmHomeBinding. A static table maps each view id to a slot in the array that
 * mapBindings returns, and the private constructor reads the slots back in the parent's parameter
 * order. Because the layout declares no variables or observed fields, the rebinding methods only
 * track a dirty flag under a lock and have no values to push into views.
 */
package com.ralderix.xzb.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralderix.xzb.R;

public class FmHomeBindingImpl extends FmHomeBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once when the class loads and shared by all instances; read by mapBindings on each
     * construction.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slot indexes; slot 0 is absent because mapBindings
        // puts the root there. For example, R.id.banner maps to slot 1, so bindings[1] is cast to
        // Banner below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.ivMsg, 2);
        sViewsWithIds.put(R.id.msgNum, 3);
        sViewsWithIds.put(R.id.rlTeacher, 4);
        sViewsWithIds.put(R.id.ivTeacher, 5);
        sViewsWithIds.put(R.id.tvTeacher, 6);
        sViewsWithIds.put(R.id.rlLive, 7);
        sViewsWithIds.put(R.id.ivLive, 8);
        sViewsWithIds.put(R.id.tvLive, 9);
        sViewsWithIds.put(R.id.rlClass, 10);
        sViewsWithIds.put(R.id.ivClass, 11);
        sViewsWithIds.put(R.id.tvClass, 12);
        sViewsWithIds.put(R.id.rlNLesson, 13);
        sViewsWithIds.put(R.id.ivNLesson, 14);
        sViewsWithIds.put(R.id.tvNLesson, 15);
        sViewsWithIds.put(R.id.ivLoginPrompt, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.workLog, 18);
        sViewsWithIds.put(R.id.tabAction, 19);
        sViewsWithIds.put(R.id.vpAction, 20);
        sViewsWithIds.put(R.id.vLesson, 21);
        sViewsWithIds.put(R.id.tvLesson, 22);
        sViewsWithIds.put(R.id.llLessonMore, 23);
        sViewsWithIds.put(R.id.tvLessonMore, 24);
        sViewsWithIds.put(R.id.rvGoodsLesson, 25);
        sViewsWithIds.put(R.id.vDailyImg, 26);
        sViewsWithIds.put(R.id.tvDailyImg, 27);
        sViewsWithIds.put(R.id.rvDailyImg, 28);
        sViewsWithIds.put(R.id.ivHotProject, 29);
        sViewsWithIds.put(R.id.tvHotProject, 30);
        sViewsWithIds.put(R.id.llHotProjectMore, 31);
        sViewsWithIds.put(R.id.tvHotProjectMore, 32);
        sViewsWithIds.put(R.id.rvHotProject, 33);
        sViewsWithIds.put(R.id.vRecommendData, 34);
        sViewsWithIds.put(R.id.tvRecommendData, 35);
        sViewsWithIds.put(R.id.llRecommendDataMore, 36);
        sViewsWithIds.put(R.id.vRecommendData2, 37);
        sViewsWithIds.put(R.id.rvRecommendData, 38);
        sViewsWithIds.put(R.id.vRecommendData3, 39);
        sViewsWithIds.put(R.id.llRecommendDataSwitch, 40);
        sViewsWithIds.put(R.id.tvCooDateNum, 41);
        sViewsWithIds.put(R.id.tvCooDate, 42);
        sViewsWithIds.put(R.id.tvCooSchoolNum, 43);
        sViewsWithIds.put(R.id.tvCooSchool, 44);
        sViewsWithIds.put(R.id.tvCooPeopleNum, 45);
        sViewsWithIds.put(R.id.tvCooPeople, 46);
    }

    public FmHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 47 slots: the root at index 0 plus the 46 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FmHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because no observable fields are tracked. Each cast index must match the slot
        // in sViewsWithIds for that id, or the cast fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (com.ralderix.xzb.view.MsgView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[28]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[33]
            , (android.support.v7.widget.RecyclerView) bindings[38]
            , (com.ralderix.xzb.view.MyNestedScrollView) bindings[0]
            , (android.support.design.widget.TabLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[17]
            , (com.ralderix.xzb.view.AutoHeightViewPager) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag left on the root view, so only the binding reference stored by setRootTag
        // remains on the view.
        this.scrollView.setTag(null);
        // Stores this binding on the root, which lets a later bind on the same view return it.
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty flags with a single bit and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock because executeBindings reads and clears the same flags,
        // possibly on a different thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set, so the scheduled pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran after the last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and the id is not
        // checked.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are never changes to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; with no expressions in the layout, no view is
        // updated afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
