/*
 * On each scroll change, turns the vertical offset into a fraction of 200dp clamped to 0..1 and
 * passes it to the listener, if one is set.
 */
package com.ralderix.xzb.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * Reports its scroll position to a TranslucentListener: 0 at the top, 1 once scrolled 200dp or more.
 */
public class MyNestedScrollView extends NestedScrollView {
    private TranslucentListener translucentListener;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTranslucentListener(TranslucentListener listener) {
        this.translucentListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (translucentListener != null) {
            // 200dp in pixels. At density 3.0 that is 600px, so t=300 reports 0.5 and any t of 600
            // or more reports 1.
            float distance = 200 * getResources().getDisplayMetrics().density;
            // The clamp also keeps negative offsets at 0.
            translucentListener.onTranlucent(Math.max(0f, Math.min(1f, t / distance)));
        }
    }
}
