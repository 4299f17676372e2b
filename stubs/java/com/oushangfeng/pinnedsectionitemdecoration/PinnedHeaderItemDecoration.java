// Stand-in for PinnedSectionItemDecoration (not served): keeps the section header (a row of one of the given view
// types) of the topmost visible row drawn at the top of the RecyclerView, pushed up by the next header, and can draw
// a divider drawable under every row.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int[] pinnedTypes;
    private final boolean dividerEnabled;
    private final int dividerId;
    private Drawable divider;
    private RecyclerView.ViewHolder pinnedHolder;

    private PinnedHeaderItemDecoration(Builder builder) {
        pinnedTypes = builder.types;
        dividerEnabled = builder.dividerEnabled;
        dividerId = builder.dividerId;
    }

    private boolean isPinned(RecyclerView.Adapter adapter, int position) {
        int type = adapter.getItemViewType(position);
        for (int t : pinnedTypes) if (t == type) return true;
        return false;
    }

    private Drawable divider(RecyclerView parent) {
        if (divider == null) divider = ContextCompat.getDrawable(parent.getContext(), dividerId);
        return divider;
    }

    private int dividerHeight(RecyclerView parent) {
        return Math.max(1, divider(parent).getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (dividerEnabled && dividerId != 0) outRect.set(0, 0, 0, dividerHeight(parent));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!dividerEnabled || dividerId == 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            divider(parent).setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerHeight(parent));
            divider(parent).draw(c);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) return;
        int header = parent.getChildAdapterPosition(parent.getChildAt(0));
        while (header >= 0 && !isPinned(adapter, header)) header--;
        if (header < 0) return;
        View view = headerView(parent, adapter, header);
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            if (position > header && isPinned(adapter, position)) {
                offset = Math.min(0, parent.getChildAt(i).getTop() - view.getHeight());
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        // The header is only drawn, so touches on it go to the row beneath it. The library can
        // send clicks on a pinned header to an OnHeaderClickListener.
        view.draw(c);
        c.restore();
    }

    @SuppressWarnings("unchecked")
    private View headerView(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        int type = adapter.getItemViewType(position);
        if (pinnedHolder == null || pinnedHolder.getItemViewType() != type) pinnedHolder = adapter.createViewHolder(parent, type);
        adapter.bindViewHolder(pinnedHolder, position);
        View view = pinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    public static class Builder {
        private final int[] types;
        private boolean dividerEnabled;
        private int dividerId;

        public Builder(int... types) {
            this.types = types;
        }

        public Builder setDividerId(int dividerId) {
            this.dividerId = dividerId;
            return this;
        }

        public Builder enableDivider(boolean enable) {
            dividerEnabled = enable;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
