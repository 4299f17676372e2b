/*
 * Concrete binding for fm_me_login. The public constructor maps the view tree once into a
 * twenty-entry array, with slot 0 as the root and slots 1 to 19 taken from sViewsWithIds. The
 * private constructor then casts each slot and passes it to the parent. Construction ends with
 * invalidateAll, which sets a dirty flag and requests a rebind. executeBindings later clears that
 * flag without changing any view. The class holds no variables, and a local field count of 0 means
 * it never reacts to field changes.
 */
package com.ralderix.xzb.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralderix.xzb.R;

public class FmMeLoginBindingImpl extends FmMeLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 19. The root has no entry because mapBindings always
        // puts it in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clGoLogin, 1);
        sViewsWithIds.put(R.id.ivSwitch, 2);
        sViewsWithIds.put(R.id.ivSet, 3);
        sViewsWithIds.put(R.id.ivSpCart, 4);
        sViewsWithIds.put(R.id.ivTx, 5);
        sViewsWithIds.put(R.id.tvNotLogin, 6);
        sViewsWithIds.put(R.id.tvGoLogin, 7);
        sViewsWithIds.put(R.id.group, 8);
        sViewsWithIds.put(R.id.ivAdvert, 9);
        sViewsWithIds.put(R.id.vMgr, 10);
        sViewsWithIds.put(R.id.tvMgr, 11);
        sViewsWithIds.put(R.id.rvMgr, 12);
        sViewsWithIds.put(R.id.vAct, 13);
        sViewsWithIds.put(R.id.tvAct, 14);
        sViewsWithIds.put(R.id.rvAct, 15);
        sViewsWithIds.put(R.id.vContent, 16);
        sViewsWithIds.put(R.id.tvContent, 17);
        sViewsWithIds.put(R.id.rvContent, 18);
        sViewsWithIds.put(R.id.tvCallPhone, 19);
    }
    /**
     * Starts with every bit set; the invalidateAll call at the end of construction overwrites it.
     */
    private long mDirtyFlags = -1L;

    public FmMeLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slot 0 for the root plus the 19 ids above. For example, R.id.tvCallPhone maps
        // to 19, so bindings[19] is passed on as tvCallPhone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FmMeLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. clGoLogin comes from
        // slot 1, group from slot 8 and scrollView from slot 0.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.Group) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (com.ralderix.xzb.view.MyNestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            );
        // scrollView is the root, so its mapping tag is cleared before setRootTag stores this
        // binding on the same view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // Returns true for every id even though nothing is stored, because this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so an invalidation that arrives at the
            // same time shows up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
