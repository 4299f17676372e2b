/*
 * Gives typed access to the six id-carrying views of the fm_new_lesson layout, including a
 * MyJzvdStd video player, a TabLayout and a ViewPager, along with static inflate and bind entry
 * points. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fm_new_lesson. The fields are final and set once by the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.jzvd.MyJzvdStd;

public abstract class FmNewLessonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final MyJzvdStd videoPlayer;
    /**
     * In this layout the view id belongs to a LinearLayout, unlike the plain View fields of the
     * same name in FmMeNewCustomerBinding.
     */
    @NonNull
    public final LinearLayout view;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are matched by position, so a subclass must pass the views in this order with
     * types that match the layout.
     */
    protected FmNewLessonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TabLayout tabLayout, TextView tvDesc, MyJzvdStd videoPlayer, LinearLayout view, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tabLayout = tabLayout;
        this.tvDesc = tvDesc;
        this.videoPlayer = videoPlayer;
        this.view = view;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FmNewLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must attach
        // getRoot().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fm_new_lesson, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static FmNewLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fm_new_lesson and returns the binding built through the given
        // component.
        return ViewDataBinding.<FmNewLessonBinding>inflateInternal(inflater, R.layout.fm_new_lesson, root, attachToRoot, component);
    }

    @NonNull
    public static FmNewLessonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fm_new_lesson, null, false, component)
     */
    @Deprecated
    @NonNull
    public static FmNewLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmNewLessonBinding>inflateInternal(inflater, R.layout.fm_new_lesson, null, false, component);
    }

    public static FmNewLessonBinding bind(@NonNull View view) {
        // The view must already have been inflated from fm_new_lesson.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FmNewLessonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding the library builds, and the cast narrows the base
        // ViewDataBinding result.
        return (FmNewLessonBinding)bind(component, view, R.layout.fm_new_lesson);
    }
}
