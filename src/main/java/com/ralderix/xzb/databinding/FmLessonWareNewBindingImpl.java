/*
 * Concrete binding for fm_lesson_ware_new. The public constructor walks the view tree once with
 * mapBindings, which uses sViewsWithIds to put each view with an id into a fixed slot of a
 * ten-entry array. The private constructor then passes those slots to the parent as typed views.
 * Construction ends with invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings later takes and clears the flags without writing to any view. Every read and
 * write of mDirtyFlags happens under synchronized(this).
 */
package com.ralderix.xzb.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralderix.xzb.R;

public class FmLessonWareNewBindingImpl extends FmLessonWareNewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 index the array that mapBindings returns. Slot 0 is the root, which is why
        // the array has 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.agentWebView, 2);
        sViewsWithIds.put(R.id.llTip, 3);
        sViewsWithIds.put(R.id.tvAim, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.clCatalogue, 6);
        sViewsWithIds.put(R.id.vCatalogue, 7);
        sViewsWithIds.put(R.id.tvCatalogue, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    /**
     * Starts with every bit set; the invalidateAll call at the end of construction overwrites it.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout mboundView0;

    public FmLessonWareNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.agentWebView maps to slot 2, so bindings[2] is passed on as
        // agentWebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FmLessonWareNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.just.agentweb.AgentWebView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Slot 0 holds the layout's root FrameLayout. Its tag is cleared once mapping has read it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // 1 is the generated id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((com.ralderix.xzb.viewmodel.main.LessonViewModel) variable);
        }
        else {
            // Any id other than 1 is reported as not belonging to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.main.LessonViewModel ViewModel) {
        // Only stores the model: no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps an invalidation that arrives at the same
            // time from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
