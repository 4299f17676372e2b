/*
 * Holds the views of the activity_live_course_new layout as public final fields and offers static
 * factories that inflate that layout or attach to an existing tree of it. The field set matches
 * ActivityLiveCourseBinding minus cLayout, ivMore, more, recyclerView, tvHot and vHot, and the two
 * classes share no supertype beyond ViewDataBinding, so code written for one screen cannot take
 * the other's binding. Component-less overloads fetch DataBindingUtil.getDefaultComponent() and
 * forward to deprecated variants that pass R.layout.activity_live_course_new to ViewDataBinding,
 * whose result is cast to this type.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.view.MyNestedScrollView;
import com.ralderix.xzb.view.jzvd.MyJzvdStd;

/**
 * Abstract; ActivityLiveCourseNewBindingImpl in this document does the slot mapping and fills
 * these fields through the protected constructor.
 */
public abstract class ActivityLiveCourseNewBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor, so a reference read after construction
     * always points at the same view.
     */
    @NonNull
    public final ConstraintLayout clTeacher;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivTx;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout llGroup;
    @NonNull
    public final MyNestedScrollView scrollView;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvClassHour;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final TextView tvGroupContent;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvLimitNum;
    @NonNull
    public final TextView tvLookNum;
    @NonNull
    public final TextView tvLookText;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvSurplusNum;
    @NonNull
    public final TextView tvTeacher;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvToolbar;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final View vGroup;
    @NonNull
    public final View vIntro;
    @NonNull
    public final MyJzvdStd videoPlayer;
    @NonNull
    public final View viewTip;
    @NonNull
    public final WebView webView;

    /**
     * Parameters run alphabetically by field name, so a subclass must match each slot by name.
     * Most are TextView, and two swapped positions would compile yet put text in the wrong view.
     */
    protected ActivityLiveCourseNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTeacher, FrameLayout frameLayout, ImageView ivCollect
        , ImageView ivComment, ImageView ivShare, ImageView ivTx, LinearLayout linearLayout
        , LinearLayout llGroup, MyNestedScrollView scrollView, Toolbar toolBar, TextView tvAddress
        , TextView tvClassHour, TextView tvDesc, TextView tvGroup, TextView tvGroupContent
        , TextView tvIntro, TextView tvLimitNum, TextView tvLookNum, TextView tvLookText
        , TextView tvPrice, TextView tvStartTime, TextView tvSurplusNum, TextView tvTeacher
        , TextView tvTime, TextView tvTitle, TextView tvToolbar, TextView tvType
        , View vGroup, View vIntro, MyJzvdStd videoPlayer, View viewTip
        , WebView webView) {
        // Hands the component, root view and observed field count to ViewDataBinding; the subclass
        // passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTeacher = clTeacher;
        this.frameLayout = frameLayout;
        this.ivCollect = ivCollect;
        this.ivComment = ivComment;
        this.ivShare = ivShare;
        this.ivTx = ivTx;
        this.linearLayout = linearLayout;
        this.llGroup = llGroup;
        this.scrollView = scrollView;
        this.toolBar = toolBar;
        this.tvAddress = tvAddress;
        this.tvClassHour = tvClassHour;
        this.tvDesc = tvDesc;
        this.tvGroup = tvGroup;
        this.tvGroupContent = tvGroupContent;
        this.tvIntro = tvIntro;
        this.tvLimitNum = tvLimitNum;
        this.tvLookNum = tvLookNum;
        this.tvLookText = tvLookText;
        this.tvPrice = tvPrice;
        this.tvStartTime = tvStartTime;
        this.tvSurplusNum = tvSurplusNum;
        this.tvTeacher = tvTeacher;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvToolbar = tvToolbar;
        this.tvType = tvType;
        this.vGroup = vGroup;
        this.vIntro = vIntro;
        this.videoPlayer = videoPlayer;
        this.viewTip = viewTip;
        this.webView = webView;
    }

    public static ActivityLiveCourseNewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the returned root uses parent for its layout params but is not
        // yet a child of it; with true, inflation also adds it to parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. In most cases, there is no
     * reason to use this method.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityLiveCourseNewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null if no default was installed. The cast is needed because
        // inflateInternal is generic over the layout's binding.
        return (ActivityLiveCourseNewBinding) ViewDataBinding.<ActivityLiveCourseNewBinding>inflateInternal(inflater, R.layout.activity_live_course_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach binding.getRoot() itself, for example
        // through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. In most cases, there is no
     * reason to use this method.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityLiveCourseNewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Uses the same layout id as the parent-taking path, so both entry points produce the same
        // view tree.
        return (ActivityLiveCourseNewBinding) ViewDataBinding.<ActivityLiveCourseNewBinding>inflateInternal(inflater, R.layout.activity_live_course_new, null, false, component);
    }

    public static ActivityLiveCourseNewBinding bind(@NonNull View view) {
        // Attaches to views that already exist instead of inflating new ones; view should be the
        // root of an activity_live_course_new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. In most cases, there is no
     * reason to use this method.
     *
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityLiveCourseNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells ViewDataBinding which layout's binding to build for this
        // view.
        return (ActivityLiveCourseNewBinding)bind(component, view, R.layout.activity_live_course_new);
    }
}
