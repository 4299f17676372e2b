/*
 * Sizes a ViewPager to the height of one page. resetHeight stores a position and asks for layout,
 * and onMeasure then measures that page with no height limit and measures the pager again at
 * exactly that height. The page view comes from the fragment the adapter returns for the position
 * or, for other adapters, from the child at that index.
 */
package com.ralderix.xzb.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager as tall as the page chosen with resetHeight, so pages of different heights fit.
 */
public class AutoHeightViewPager extends ViewPager {
    /**
     * Position of the page whose height sets the pager's; it starts at 0.
     */
    private int current;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The pages exist only after the first pass has populated them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View page = pageView(current);
        if (page != null) {
            // UNSPECIFIED lets the page report its full content height rather than the height the
            // pager has now.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // A page measuring zero high keeps the size from the first pass.
            if (page.getMeasuredHeight() > 0) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    private View pageView(int position) {
        PagerAdapter adapter = getAdapter();
        // A position past the adapter's count gives no page, so the height from the first pass
        // stays.
        if (adapter == null || position >= adapter.getCount()) {
            return null;
        }
        Fragment fragment = null;
        if (adapter instanceof FragmentPagerAdapter) {
            fragment = ((FragmentPagerAdapter) adapter).getItem(position);
        } else if (adapter instanceof FragmentStatePagerAdapter) {
            fragment = ((FragmentStatePagerAdapter) adapter).getItem(position);
        }
        // getView is null until the fragment has created its view, and then this pass skips the
        // re-measure.
        if (fragment != null) {
            return fragment.getView();
        }
        // For adapters that are not fragment adapters, the child at the same index is used.
        return position < getChildCount() ? getChildAt(position) : null;
    }
}
