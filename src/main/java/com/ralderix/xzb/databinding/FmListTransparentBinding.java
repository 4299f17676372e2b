/*
 * Gives typed access to the single RecyclerView in the fm_list_transparent layout. The inflate
 * methods create that layout along with its binding, and bind wraps a view tree that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component and
 * reach the same internal call as the overloads that take one.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralderix.xzb.R;

public abstract class FmListTransparentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The list reference is final, so it cannot be swapped after construction.
   */
  protected FmListTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FmListTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree becomes a child of root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmListTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmListTransparentBinding>inflateInternal(inflater, R.layout.fm_list_transparent, root, attachToRoot, component);
  }

  @NonNull
  public static FmListTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmListTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmListTransparentBinding>inflateInternal(inflater, R.layout.fm_list_transparent, null, false, component);
  }

  public static FmListTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmListTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library look up the binding for fm_list_transparent before
    // the cast to this type.
    return (FmListTransparentBinding)bind(component, view, R.layout.fm_list_transparent);
  }
}
