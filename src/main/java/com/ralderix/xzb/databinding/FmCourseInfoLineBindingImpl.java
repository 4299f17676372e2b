/*
 * Supplies the concrete binding for fm_course_info_line. mapBindings pulls fourteen views from the
 * root into slots, and the private constructor casts thirteen of them into the superclass fields.
 * It keeps the root LinearLayout in mboundView0. No variables or observable fields are handled, so
 * executeBindings only copies and clears mDirtyFlags under this object's lock.
 */
package com.ralderix.xzb.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralderix.xzb.R;

public class FmCourseInfoLineBindingImpl extends FmCourseInfoLineBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps thirteen ids to slots 1 to 13. Slot 0 is left for the root LinearLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 1);
    sViewsWithIds.put(R.id.vHot, 2);
    sViewsWithIds.put(R.id.tvHot, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.more, 5);
    sViewsWithIds.put(R.id.ivMore, 6);
    sViewsWithIds.put(R.id.llGroup, 7);
    sViewsWithIds.put(R.id.vGroup, 8);
    sViewsWithIds.put(R.id.tvGroup, 9);
    sViewsWithIds.put(R.id.tvGroupContent, 10);
    sViewsWithIds.put(R.id.vIntro, 11);
    sViewsWithIds.put(R.id.tvIntro, 12);
    sViewsWithIds.put(R.id.webView, 13);
  }
  /**
   * The root LinearLayout from slot 0. It is not exposed by the superclass, so it is kept here.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // every flag set until the first bind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FmCourseInfoLineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root plus the thirteen ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FmCourseInfoLineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, ivMore is the
    // second view argument but is read from slot 6, and webView comes from slot 13 last.
    super(bindingComponent, root, 0
        , (android.support.constraint.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[11]
        , (android.webkit.WebView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x1, which makes hasPendingBindings true until the next executeBindings.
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
    // No variable id is matched. Any id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever requests a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so an invalidateAll that arrives afterwards
    // sets fresh flags.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
