/*
 * Finishes FmTeacherListBinding by resolving the two views, storing the TeacherViewModel and
 * tracking whether a rebind is pending. The public constructor asks mapBindings for two slots: the
 * root at 0 and, per sViewsWithIds, the RecyclerView at 1. The private constructor casts them into
 * the fields and marks the binding dirty. setVariable routes variable id 1 to setViewModel, and
 * executeBindings only clears the dirty flags.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

public class FmTeacherListBindingImpl extends FmTeacherListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  /**
   * All bits are set, so hasPendingBindings returns true from construction until executeBindings
   * clears the flags.
   */
  private long mDirtyFlags = -1L;

  public FmTeacherListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FmTeacherListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        );
    // Removes the root's plain tag before setRootTag records this binding on the root.
    refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2; any non-zero value counts as pending.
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
      // 1 is the generated id of the viewModel variable
      if (1 == variableId) {
          setViewModel((TeacherViewModel) variable);
      }
      else {
          // Any other id is left untouched and reported as not handled by returning false.
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TeacherViewModel ViewModel) {
      // Stores the model without changing mDirtyFlags, so this call does not request a rebind.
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
        // Copies and clears under the lock, so an invalidateAll from another thread is not lost
        // between the read and the reset.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
