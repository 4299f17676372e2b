/*
 * Configures a RecyclerView with a layout manager, the default item animator and, for lists, an
 * item decoration. Plain lists use LineDecoration, which reserves space below a row in
 * getItemOffsets and paints a rectangle there in onDraw. Both ask hasLine, so the space and the
 * drawing agree on which rows get a line. Pinned-header lists use the library's
 * PinnedHeaderItemDecoration, keyed on item type 1.
 */
package com.ralderix.xzb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.ralderix.xzb.R;

/**
 * Sets up the app's lists: a vertical list with a divider line, a grid, or a list whose section
 * headers (item type 1) stay pinned at the top.
 */
public class RecyclerViewUtil {

    /**
     * Vertical list with a divider of colorRes, heightRes high, indented by leftRes and rightRes
     * (dimen resources), between the rows: none after the last row.
     */
    public static void setRecyclerView(Context context, RecyclerView recyclerView, int colorRes,
                                       int heightRes, int leftRes, int rightRes) {
        setList(context, recyclerView, colorRes, heightRes, leftRes, rightRes, false);
    }

    /**
     * As setRecyclerView, with the divider after the last row as well.
     */
    public static void setRecyclerViewLast(Context context, RecyclerView recyclerView, int colorRes,
                                           int heightRes, int leftRes, int rightRes) {
        setList(context, recyclerView, colorRes, heightRes, leftRes, rightRes, true);
    }

    /**
     * Returns the same RecyclerView for chaining and adds no divider.
     */
    public static RecyclerView setGirdView(Context context, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        return recyclerView;
    }

    public static void setRecyclerViewStick(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Item type 1 is the type the decoration pins as a header.
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1)
                .setDividerId(R.drawable.line_divider)
                .enableDivider(true)
                .create());
    }

    private static void setList(Context context, RecyclerView recyclerView, int colorRes, int heightRes,
                                int leftRes, int rightRes, boolean last) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Resolves the color and the three dimensions to pixels once here, so the decoration keeps
        // plain values.
        recyclerView.addItemDecoration(new LineDecoration(ContextCompat.getColor(context, colorRes),
                context.getResources().getDimensionPixelSize(heightRes),
                context.getResources().getDimensionPixelSize(leftRes),
                context.getResources().getDimensionPixelSize(rightRes), last));
    }

    /**
     * A line under each row; the row's offset leaves the room the line takes.
     */
    private static class LineDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final int height;
        private final int left;
        private final int right;
        private final boolean last;

        LineDecoration(int color, int height, int left, int right, boolean last) {
            paint.setColor(color);
            this.height = height;
            this.left = left;
            this.right = right;
            this.last = last;
        }

        /**
         * No line is drawn for a view whose adapter position is unknown, or when there is no
         * adapter. The last position gets one only when last is set. With 5 items and last false,
         * positions 0 to 3 get a line.
         */
        private boolean hasLine(View child, RecyclerView parent) {
            int position = parent.getChildAdapterPosition(child);
            RecyclerView.Adapter adapter = parent.getAdapter();
            return position != RecyclerView.NO_POSITION && adapter != null
                    && (last || position < adapter.getItemCount() - 1);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Extra space only at the bottom, equal to the line height, so the line drawn there
            // does not overlap the next row.
            outRect.set(0, 0, 0, hasLine(view, parent) ? height : 0);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // The line runs from the left padding plus the left inset to the width minus the right
            // padding and the right inset.
            int l = parent.getPaddingLeft() + left;
            int r = parent.getWidth() - parent.getPaddingRight() - right;
            // Only attached children are visited, so lines are drawn just for the rows on screen.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (hasLine(child, parent)) {
                    // Starts below the child's bottom margin, in the gap getItemOffsets left.
                    int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                    c.drawRect(l, top, r, top + height, paint);
                }
            }
        }
    }
}
