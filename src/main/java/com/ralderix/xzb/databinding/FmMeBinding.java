/*
 * Gives typed access to the single FrameLayout of the fm_me layout, exposed as frameLayout. The
 * inflate overloads create R.layout.fm_me and the bind overloads wrap a root that already exists.
 * Both go through ViewDataBinding with that layout id, which builds the concrete subclass.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralderix.xzb.R;

public abstract class FmMeBinding extends android.databinding.ViewDataBinding {
  public final FrameLayout frameLayout;
  protected FmMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    // The base class uses _localFieldCount to decide how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
  @NonNull
  public static FmMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The shorter overloads fill in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FmMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmMeBinding>inflateInternal(inflater, R.layout.fm_me, root, attachToRoot, component);
  }
  @NonNull
  public static FmMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FmMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<FmMeBinding>inflateInternal(inflater, R.layout.fm_me, null, false, component);
  }
  public static FmMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FmMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fm_me layout id; the cast relies on that id yielding an
    // FmMeBinding.
    return (FmMeBinding)bind(component, view, R.layout.fm_me);
  }
}
