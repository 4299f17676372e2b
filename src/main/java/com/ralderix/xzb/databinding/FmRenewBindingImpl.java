/*
 * Completes FmRenewBinding by locating the layout's views and tracking whether a rebind is
 * pending. The public constructor asks mapBindings for seven slots and uses sViewsWithIds to place
 * each view that has an id at its index. The private constructor then casts each slot into its
 * field and marks the binding dirty. executeBindings only clears the dirty flag, because no
 * expressions are evaluated here.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;

public class FmRenewBindingImpl extends FmRenewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
    // the root, which here is the SmartRefreshLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clCheck, 1);
    sViewsWithIds.put(R.id.checkbox, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.tvSelNum, 4);
    sViewsWithIds.put(R.id.submit, 5);
    sViewsWithIds.put(R.id.group, 6);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FmRenewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root plus the six ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FmRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (Group) bindings[6]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // Clears the root's plain tag before setRootTag stores this binding on the root view.
    refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because hasPendingBindings only tests for a non-zero value.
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
    boolean variableSet = true;
      // Returns true for any id without storing the value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed up is 0), so a change is
    // never reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads and clears under the lock, so a concurrent invalidateAll is either seen now or
        // left for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
