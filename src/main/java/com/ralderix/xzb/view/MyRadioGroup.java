/*
 * Extends radio-group exclusivity to buttons nested in child layouts. When a layout is added,
 * every radio button inside it, at any depth, gets an id and a listener that routes its checking
 * through check. check unchecks the button checked before, which it finds by id among all
 * descendants.
 */
package com.ralderix.xzb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A RadioGroup whose buttons may also sit inside nested layouts; they stay mutually exclusive.
 */
public class MyRadioGroup extends RadioGroup {
    /**
     * Raised while check runs, so the listener ignores the checked-state change that check itself
     * causes on the chosen button.
     */
    private boolean checking;

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only layouts added as children are scanned; buttons added to such a layout later get no
        // listener.
        if (child instanceof ViewGroup) {
            watchNested((ViewGroup) child);
        }
    }

    private void watchNested(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            // Setting this listener replaces any checked-change listener the button already had.
            if (view instanceof RadioButton) {
                // check works by id, so a nested button without one gets a generated id.
                if (view.getId() == View.NO_ID) {
                    view.setId(View.generateViewId());
                }
                ((RadioButton) view).setOnCheckedChangeListener((button, isChecked) -> {
                    if (isChecked && !checking) {
                        // Routes the tap through check, which unchecks the previous button and
                        // records this one as checked.
                        check(button.getId());
                    }
                });
            } else if (view instanceof ViewGroup) {
                watchNested((ViewGroup) view);
            }
        }
    }

    @Override
    public void check(int id) {
        checking = true;
        super.check(id);
        checking = false;
    }
}
