/*
 * Builds a four-row number pad in code. Twelve labels are laid out three to a row, each row 50dp
 * high with equal-width keys. A tap on a key goes through onKey to the listener, either as the
 * key's text or as a delete.
 */
package com.ralderix.xzb.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number pad (1-9, 0 and delete) that reports its keys to a CustomerKeyboardClickListener.
 */
public class CustomerKeyboard extends LinearLayout {
    /**
     * Label of the delete key, and also the value onKey compares against to tell a delete from a
     * digit.
     */
    private static final String DELETE = "删除";
    /**
     * Read three per row, so the empty label fills the bottom-left cell as a blank spacer beside 0
     * and delete.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
    private CustomerKeyboardClickListener listener;

    public CustomerKeyboard(Context context) {
        this(context, null);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#DDDDDD"));
        // 50dp in pixels, so at density 2.0 each row is 100px high.
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // A new row starts every third key: indexes 0, 3, 6 and 9 begin the four rows.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            TextView key = new TextView(context);
            String text = KEYS[i];
            key.setText(text);
            key.setTextSize(20);
            key.setGravity(Gravity.CENTER);
            key.setTextColor(Color.BLACK);
            // The blank cell gets no white background and no click listener, so it shows the pad's
            // grey and ignores taps.
            if (!text.isEmpty()) {
                key.setBackgroundColor(Color.WHITE);
                key.setOnClickListener(v -> onKey(text));
            }
            // Zero width with weight 1 splits each row into thirds, and the 1px margins let the
            // grey background show as grid lines.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(1, 1, 1, 1);
            row.addView(key, params);
        }
    }

    private void onKey(String text) {
        // Taps made before a listener is set are dropped.
        if (listener == null) {
            return;
        }
        if (DELETE.equals(text)) {
            listener.delete();
        } else {
            listener.click(text);
        }
    }

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        this.listener = listener;
    }

    public interface CustomerKeyboardClickListener {
        void click(String number);

        void delete();
    }
}
