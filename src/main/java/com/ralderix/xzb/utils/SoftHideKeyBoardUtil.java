package com.ralderix.xzb.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * For full-screen (immersive) screens, where adjustResize does not work: shrinks the content to
 * the area the soft keyboard leaves free and tells the listener when the keyboard comes and goes.
 */
public class SoftHideKeyBoardUtil {

    public interface OnSoftKeyBoardListener {
        void keyBoardShow();

        void keyBoardHide();
    }

    private final View childOfContent;
    private final FrameLayout.LayoutParams params;
    private final OnSoftKeyBoardListener listener;
    private int usableHeightPrevious;
    private boolean keyBoardShown;

    public static void assistActivity(Activity activity, OnSoftKeyBoardListener listener) {
        new SoftHideKeyBoardUtil(activity, listener);
    }

    private SoftHideKeyBoardUtil(Activity activity, OnSoftKeyBoardListener listener) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        params = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        this.listener = listener;
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int fullHeight = childOfContent.getRootView().getHeight();
        // More than a quarter of the screen hidden means the keyboard is up.
        boolean shown = fullHeight - usableHeightNow > fullHeight / 4;
        params.height = shown ? usableHeightNow : FrameLayout.LayoutParams.MATCH_PARENT;
        childOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
        if (shown != keyBoardShown) {
            keyBoardShown = shown;
            if (shown) {
                listener.keyBoardShow();
            } else {
                listener.keyBoardHide();
            }
        }
    }
}
