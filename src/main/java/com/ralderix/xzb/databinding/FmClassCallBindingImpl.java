/*
 * Supplies the concrete binding for fm_class_call. It maps five views out of the inflated
 * hierarchy by slot and stores a ClassViewModel given through setViewModel or setVariable. The
 * model is only stored: executeBindings copies and clears the dirty flags but writes nothing to
 * the views. mDirtyFlags is read and written under this object's lock.
 */
package com.ralderix.xzb.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralderix.xzb.R;

public class FmClassCallBindingImpl extends FmClassCallBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root LinearLayout, so the four mapped ids take slots 1 to 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvDate, 1);
    sViewsWithIds.put(R.id.weekCalendar, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  // every flag set until the first bind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FmClassCallBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FmClassCallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, recyclerView
    // comes from slot 4 but is the second view argument.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.necer.calendar.WeekCalendar) bindings[2]
        );
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2. Any nonzero value counts as a pending binding.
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
      // Only variable id 1 is routed to setViewModel. Any other id returns false. A
      // non-ClassViewModel object passed with id 1 throws ClassCastException.
      if (1 == variableId) {
        setViewModel((com.ralderix.xzb.viewmodel.manager.ClassViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

    @Override
  public void setViewModel(@Nullable com.ralderix.xzb.viewmodel.manager.ClassViewModel ViewModel) {
    // Stores the model without touching mDirtyFlags or requesting a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags together under the lock, so hasPendingBindings reports false
    // afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
