/*
 * Builds the concrete binding for fm_me_president by collecting every view with an id from the
 * inflated tree into an array and passing each entry to FmMePresidentBinding's constructor. It
 * observes no variables or fields, so rebinding only tracks a dirty flag and updates no views.
 * invalidateAll sets that flag and asks for a rebind, and executeBindings clears it again. The
 * flag is read and written only inside synchronized blocks.
 */
package com.ralderix.xzb.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralderix.xzb.R;

public class FmMePresidentBindingImpl extends FmMePresidentBinding {

  /**
   * Null means the layout contains no included layouts to bind.
   */
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, so 29
   * ids fill slots 1 to 29.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.frameLayout, 1);
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.ivSwitch, 4);
    sViewsWithIds.put(R.id.ivSet, 5);
    sViewsWithIds.put(R.id.ivSpCart, 6);
    sViewsWithIds.put(R.id.ivTx, 7);
    sViewsWithIds.put(R.id.tvRechargeBonus, 8);
    sViewsWithIds.put(R.id.tvGiveBonus, 9);
    sViewsWithIds.put(R.id.tvRecharge, 10);
    sViewsWithIds.put(R.id.goPay, 11);
    sViewsWithIds.put(R.id.clMgr, 12);
    sViewsWithIds.put(R.id.vMgr, 13);
    sViewsWithIds.put(R.id.tvMgr, 14);
    sViewsWithIds.put(R.id.rvMgr, 15);
    sViewsWithIds.put(R.id.clAct, 16);
    sViewsWithIds.put(R.id.vAct, 17);
    sViewsWithIds.put(R.id.tvAct, 18);
    sViewsWithIds.put(R.id.rvAct, 19);
    sViewsWithIds.put(R.id.clContent, 20);
    sViewsWithIds.put(R.id.vContent, 21);
    sViewsWithIds.put(R.id.tvContent, 22);
    sViewsWithIds.put(R.id.rvContent, 23);
    sViewsWithIds.put(R.id.tvCallPhone, 24);
    sViewsWithIds.put(R.id.viewTip, 25);
    sViewsWithIds.put(R.id.goPay2, 26);
    sViewsWithIds.put(R.id.ivRechargeTip, 27);
    sViewsWithIds.put(R.id.tvKnow, 28);
    sViewsWithIds.put(R.id.group, 29);
  }

  public FmMePresidentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 30 covers the root in slot 0 plus the 29 id slots declared above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FmMePresidentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (android.support.constraint.ConstraintLayout) bindings[16]
        , (android.support.constraint.ConstraintLayout) bindings[20]
        , (android.support.constraint.ConstraintLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[26]
        , (android.support.constraint.Group) bindings[29]
        , (android.support.constraint.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.support.v7.widget.RecyclerView) bindings[19]
        , (android.support.v7.widget.RecyclerView) bindings[23]
        , (android.support.v7.widget.RecyclerView) bindings[15]
        , (com.ralderix.xzb.view.MyNestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[25]
        );
    // Clears the root view's plain tag, which the mapping step has already read, before setRootTag
    // attaches this binding to root so that a later bind on that view can find it.
    this.scrollView.setTag(null);
    setRootTag(root);
    // Runs last, so the binding is fully wired before the rebind request is made.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value, leaving exactly one bit to mark the binding as
        // dirty.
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

  /**
   * Nothing is stored; the result is true for any variableId.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock so that a concurrent invalidateAll is not lost; no
    // view updates follow in this class.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Initialized after the superclass constructor returns and before invalidateAll runs in this
   * class's constructor, which then replaces the value with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
