/*
 * Holds typed references to an image, a tab strip, a tip label and a view pager from the
 * activity_renew layout. Its static methods create or find an instance either by inflating that
 * layout or by binding an existing view to it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which do the work.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;

public abstract class ActivityRenewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass the views they have already located; the fields are final, so these references
   * never change afterward.
   */
  protected ActivityRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TabLayout tabLayout, TextView tvTip, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tabLayout = tabLayout;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated tree is added to root depends on attachToRoot; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRenewBinding>inflateInternal(inflater, R.layout.activity_renew, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityRenewBinding>inflateInternal(inflater, R.layout.activity_renew, null, false, component);
  }

  public static ActivityRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base lookup returns for this view and layout id; the view should
    // come from activity_renew.
    return (ActivityRenewBinding)bind(component, view, R.layout.activity_renew);
  }
}
