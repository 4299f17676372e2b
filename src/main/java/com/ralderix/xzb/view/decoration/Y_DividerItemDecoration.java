/*
 * Lets a subclass choose a Y_Divider per adapter position. getItemOffsets reserves space right of
 * and below each item for that divider's lines, and onDraw paints coloured rectangles into those
 * spaces. Both go through px, which turns a side line into whole pixels, so the reserved space and
 * the drawn rectangle always match.
 */
package com.ralderix.xzb.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gives each item the right and bottom lines its Y_Divider asks for: the space is reserved and the line drawn in it.
 */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public abstract Y_Divider getDivider(int itemPosition);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Looks up by layout position, the same key onDraw uses.
        Y_Divider divider = getDivider(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition());
        // Only right and bottom offsets; a null divider or a hidden line reserves 0.
        outRect.set(0, 0, px(divider == null ? null : divider.rightSideLine),
                px(divider == null ? null : divider.bottomSideLine));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Y_Divider divider = getDivider(((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition());
            if (divider == null) {
                continue;
            }
            Y_SideLine right = divider.rightSideLine;
            if (px(right) > 0) {
                paint.setColor(right.color);
                // The right line spans the item's height, shortened by the start and end paddings
                // converted from dp.
                c.drawRect(child.getRight(), child.getTop() + right.startPaddingDp * density,
                        child.getRight() + px(right), child.getBottom() - right.endPaddingDp * density, paint);
            }
            Y_SideLine bottom = divider.bottomSideLine;
            if (px(bottom) > 0) {
                paint.setColor(bottom.color);
                c.drawRect(child.getLeft() + bottom.startPaddingDp * density, child.getBottom(),
                        child.getRight() + px(right) - bottom.endPaddingDp * density, child.getBottom() + px(bottom), paint);
            }
        }
    }

    private int px(Y_SideLine line) {
        // Any visible positive width gives at least one pixel. Example: 0.2dp at density 2 rounds
        // to 0, then becomes 1.
        return line == null || !line.isHave || line.widthDp <= 0 ? 0 : Math.max(1, Math.round(line.widthDp * density));
    }
}
