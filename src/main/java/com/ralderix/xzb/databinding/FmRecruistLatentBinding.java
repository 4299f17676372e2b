/*
 * Wraps the fm_recruist_latent layout, whose views are a filter container with its label, a
 * RecyclerView and a SmartRefreshLayout, and keeps the StudentFileViewModel they show. Instances
 * are made by inflate, which builds the layout, or by bind, which adopts a view already built from
 * it. Overloads without a component delegate using the default one. The subclass's setViewModel
 * stores the model, and getViewModel reads it back.
 */
package com.ralderix.xzb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.viewmodel.manager.StudentFileViewModel;

public abstract class FmRecruistLatentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFilter;

  /**
   * Null until setViewModel runs; Bindable registers it as a bindable property of this class.
   */
  @Bindable
  protected StudentFileViewModel mViewModel;

  /**
   * Assigns the resolved views once. Because the fields are final, swapping a view requires a new
   * binding.
   */
  protected FmRecruistLatentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFilter, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFilter = tvFilter;
  }

  /**
   * Abstract, so the concrete binding for the layout decides how a new model is stored and
   * applied.
   */
  public abstract void setViewModel(@Nullable StudentFileViewModel viewModel);

  @Nullable
  public StudentFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmRecruistLatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRecruistLatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fm_recruist_latent. A non-null root supplies layout parameters, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<FmRecruistLatentBinding>inflateInternal(inflater, R.layout.fm_recruist_latent, root, attachToRoot, component);
  }

  @NonNull
  public static FmRecruistLatentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRecruistLatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false, which leaves the new view detached.
    return ViewDataBinding.<FmRecruistLatentBinding>inflateInternal(inflater, R.layout.fm_recruist_latent, null, false, component);
  }

  public static FmRecruistLatentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmRecruistLatentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for the root view of a fm_recruist_latent layout.
    return (FmRecruistLatentBinding)bind(component, view, R.layout.fm_recruist_latent);
  }
}
