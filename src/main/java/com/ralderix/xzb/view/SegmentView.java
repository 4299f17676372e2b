/*
 * Builds a horizontal row of equally wide text segments from a list of titles and highlights one
 * of them. setTitles rebuilds the children and wires their clicks. select repaints every child:
 * the chosen index is filled orange with white text, and the rest are white with orange text. A
 * tap calls select first and then the listener. The stored index survives setTitles, clamped to
 * the new list.
 */
package com.ralderix.xzb.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of segments of which exactly one is selected (the first by default).
 */
public class SegmentView extends LinearLayout {
    private static final int SELECTED = Color.parseColor("#F8B62D");
    /**
     * Last index passed to select. It may lie outside the children, in which case no segment is
     * drawn as selected.
     */
    private int select;
    private OnSelectedListener listener;

    public SegmentView(Context context) {
        this(context, null);
    }

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTitles(List<String> titles) {
        removeAllViews();
        // 6dp converted to pixels; segments get 6dp vertical and 12dp horizontal padding.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding * 2, padding, padding * 2, padding);
            final int index = i;
            // Tapping the segment that is already selected still notifies the listener.
            tv.setOnClickListener(v -> {
                select(index);
                if (listener != null) {
                    listener.onSelected(index);
                }
            });
            // Width 0 with weight 1 splits the row equally among the segments.
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Keeps the previous choice when it still exists. With select at 3 and two new titles this
        // selects 1; an empty list selects 0 over no children.
        select(Math.min(select, Math.max(titles.size() - 1, 0)));
    }

    /**
     * Selects a segment without telling the listener.
     */
    public void select(int position) {
        select = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            // A fresh drawable per child, so changing one segment's colours never affects another.
            GradientDrawable background = new GradientDrawable();
            background.setStroke(1, SELECTED);
            background.setColor(i == position ? SELECTED : Color.WHITE);
            tv.setBackground(background);
            tv.setTextColor(i == position ? Color.WHITE : SELECTED);
        }
    }

    public int getSelect() {
        return select;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }
}
