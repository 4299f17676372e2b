/*
 * Declares the typed view holder for the activity_live_course layout: one final, non-null
 * reference per identified view, plus static factories that either inflate that layout or attach
 * to a view that already shows it. Every inflate and bind overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which hands
 * the layout id to ViewDataBinding. The concrete subclass then receives the mapped views and
 * passes them up through the protected constructor. Callers reach views as fields, for example
 * binding.tvTitle, instead of calling findViewById.
 */
package com.ralderix.xzb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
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
 * Abstract because view lookup and rebinding live in ActivityLiveCourseBindingImpl in this
 * document; this type only fixes the public field set that activity code compiles against.
 */
public abstract class ActivityLiveCourseBinding extends ViewDataBinding {
    /**
     * Each field below is assigned once in the constructor and never reassigned, so a reference
     * read later always points at the same view for the binding's lifetime.
     */
    @NonNull
    public final ConstraintLayout cLayout;
    @NonNull
    public final ConstraintLayout clTeacher;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivTx;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout llGroup;
    @NonNull
    public final LinearLayout more;
    @NonNull
    public final RecyclerView recyclerView;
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
    public final TextView tvHot;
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
    public final View vHot;
    @NonNull
    public final View vIntro;
    @NonNull
    public final MyJzvdStd videoPlayer;
    @NonNull
    public final View viewTip;
    @NonNull
    public final WebView webView;

    /**
     * Takes views in alphabetical order of field name, not layout order, and a subclass must pass
     * each view in the matching slot. Most parameters are TextView, so two swapped arguments still
     * compile but would put text in the wrong view.
     */
    protected ActivityLiveCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cLayout, ConstraintLayout clTeacher, FrameLayout frameLayout, ImageView ivCollect
        , ImageView ivComment, ImageView ivMore, ImageView ivShare, ImageView ivTx
        , LinearLayout linearLayout, LinearLayout llGroup, LinearLayout more, RecyclerView recyclerView
        , MyNestedScrollView scrollView, Toolbar toolBar, TextView tvAddress, TextView tvClassHour
        , TextView tvDesc, TextView tvGroup, TextView tvGroupContent, TextView tvHot
        , TextView tvIntro, TextView tvLimitNum, TextView tvLookNum, TextView tvLookText
        , TextView tvPrice, TextView tvStartTime, TextView tvSurplusNum, TextView tvTeacher
        , TextView tvTime, TextView tvTitle, TextView tvToolbar, TextView tvType
        , View vGroup, View vHot, View vIntro, MyJzvdStd videoPlayer
        , View viewTip, WebView webView) {
        // The base class keeps the component, the root view and the count of observed fields;
        // ActivityLiveCourseBindingImpl passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.cLayout = cLayout;
        this.clTeacher = clTeacher;
        this.frameLayout = frameLayout;
        this.ivCollect = ivCollect;
        this.ivComment = ivComment;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.ivTx = ivTx;
        this.linearLayout = linearLayout;
        this.llGroup = llGroup;
        this.more = more;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolBar = toolBar;
        this.tvAddress = tvAddress;
        this.tvClassHour = tvClassHour;
        this.tvDesc = tvDesc;
        this.tvGroup = tvGroup;
        this.tvGroupContent = tvGroupContent;
        this.tvHot = tvHot;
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
        this.vHot = vHot;
        this.vIntro = vIntro;
        this.videoPlayer = videoPlayer;
        this.viewTip = viewTip;
        this.webView = webView;
    }

    public static ActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, false) yields a binding whose root takes its layout
        // params from parent but is not yet added to it; with true, inflation also adds it to
        // parent.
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
    public static ActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal is generic over the binding chosen for
        // R.layout.activity_live_course; component may be null when no default component was
        // installed.
        return (ActivityLiveCourseBinding) ViewDataBinding.<ActivityLiveCourseBinding>inflateInternal(inflater, R.layout.activity_live_course, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes have no container to resolve
        // against until the caller adds the view somewhere.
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
    public static ActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // With a null root and attachToRoot false, the caller owns the returned root and must
        // attach it, for example through setContentView(binding.getRoot()).
        return (ActivityLiveCourseBinding) ViewDataBinding.<ActivityLiveCourseBinding>inflateInternal(inflater, R.layout.activity_live_course, null, false, component);
    }

    public static ActivityLiveCourseBinding bind(@NonNull View view) {
        // Use when the view tree already exists; no new views are created, only a binding over
        // them.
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
    public static ActivityLiveCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id, so the view passed
        // should be the root of an activity_live_course tree.
        return (ActivityLiveCourseBinding)bind(component, view, R.layout.activity_live_course);
    }
}
