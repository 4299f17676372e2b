// Stand-in for Android-PickerView 4.1 (not served): one NumberPicker per shown field (year, month, day,
// hour, minute, second), kept within the range; confirm hands the date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private Calendar picked;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected View createContent() {
        picked = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            pickers[i] = null;
            if (!builder.type[i]) continue;
            final int field = FIELDS[i];
            NumberPicker picker = new NumberPicker(context);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                int day = picked.get(Calendar.DAY_OF_MONTH);
                picked.set(Calendar.DAY_OF_MONTH, 1);
                picked.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                if (field != Calendar.DAY_OF_MONTH) {
                    picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                clamp();
                refresh();
            });
            pickers[i] = picker;
            row.addView(picker);
            TextView label = new TextView(context);
            label.setText(builder.labels[i]);
            row.addView(label);
        }
        clamp();
        refresh();
        return row;
    }

    private void clamp() {
        if (builder.startDate != null && picked.before(builder.startDate)) picked.setTime(builder.startDate.getTime());
        if (builder.endDate != null && picked.after(builder.endDate)) picked.setTime(builder.endDate.getTime());
    }

    private void refresh() {
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) continue;
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = picked.getActualMinimum(field) + offset;
            int max = picked.getActualMaximum(field) + offset;
            if (field == Calendar.YEAR) {
                // Without a range, this stub's year wheel spans 100 years either side of the
                // picked year, unlike the library, whose default span is 1900 to 2100.
                min = builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : picked.get(Calendar.YEAR) - 100;
                max = builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : picked.get(Calendar.YEAR) + 100;
            }
            if (min > pickers[i].getMaxValue()) {
                pickers[i].setMaxValue(max);
                pickers[i].setMinValue(min);
            } else {
                pickers[i].setMinValue(min);
                pickers[i].setMaxValue(max);
            }
            pickers[i].setValue(picked.get(field) + offset);
        }
    }

    @Override
    protected void onConfirm(View content) {
        // This stub passes the picker content as the view, unlike the library, which passes the
        // view given to show(View), or null after plain show().
        builder.listener.onTimeSelect(picked.getTime(), content);
    }
}
