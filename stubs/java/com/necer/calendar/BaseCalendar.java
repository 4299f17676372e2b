// Stand-in for NCalendar 5 (not served): a page of days (a week or a month) with ‹ › to change page.
// Tapping a day selects it (SINGLE_SELECTED) or toggles it (MULTIPLE); listeners get joda LocalDates.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;
import com.necer.utils.Attrs;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCalendar extends LinearLayout {
    private final Attrs attrs = new Attrs();
    private final InnerPainter painter = new InnerPainter(this);
    private final LinearLayout grid;
    private final List<LocalDate> allSelected = new ArrayList<>();
    private SelectedModel mode = SelectedModel.SINGLE_SELECTED;
    private OnCalendarChangedListener changedListener;
    private OnCalendarMultipleChangedListener multipleListener;
    private LocalDate start, end;
    private boolean reported;
    LocalDate pageDate = new LocalDate();
    private LocalDate selected = pageDate;

    public BaseCalendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(arrow("‹", -1));
        addView(grid, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(arrow("›", 1));
    }

    private TextView arrow(String text, int pages) {
        TextView arrow = new TextView(getContext());
        arrow.setText(text);
        arrow.setGravity(Gravity.CENTER);
        arrow.setPadding(16, 0, 16, 0);
        arrow.setTextSize(20);
        arrow.setOnClickListener(v -> {
            pageDate = shift(pageDate, pages);
            refresh();
            report();
        });
        return arrow;
    }

    abstract int rows();

    abstract LocalDate shift(LocalDate date, int pages);

    abstract LocalDate pageStart();

    abstract boolean inPage(LocalDate date);

    public abstract LocalDate getFirstDate();

    LocalDate weekStart(LocalDate date) {
        int back = attrs.firstDayOfWeek == Attrs.MONDAY ? date.getDayOfWeek() - 1 : date.getDayOfWeek() % 7;
        return date.minusDays(back);
    }

    public Attrs getAttrs() {
        return attrs;
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    public List<LocalDate> getAllSelectDateList() {
        return allSelected;
    }

    public void setSelectedMode(SelectedModel mode) {
        this.mode = mode;
        refresh();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        changedListener = listener;
    }

    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener listener) {
        multipleListener = listener;
    }

    public void setDateInterval(String startFormatDate, String endFormatDate) {
        start = new LocalDate(startFormatDate.substring(0, 10));
        end = new LocalDate(endFormatDate.substring(0, 10));
        refresh();
    }

    public void jumpDate(String formatDate) {
        pageDate = new LocalDate(formatDate.substring(0, 10));
        if (mode == SelectedModel.SINGLE_SELECTED) selected = pageDate;
        refresh();
        report();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
        if (!reported) {
            reported = true;
            post(this::report);
        }
    }

    private void onDayClick(LocalDate date) {
        if (mode == SelectedModel.SINGLE_SELECTED) {
            selected = date;
        } else if (!allSelected.remove(date)) {
            allSelected.add(date);
        }
        pageDate = date;
        refresh();
        report();
    }

    private boolean isSelected(LocalDate date) {
        return mode == SelectedModel.SINGLE_SELECTED ? date.equals(selected) : allSelected.contains(date);
    }

    private void report() {
        List<LocalDate> onPage = new ArrayList<>();
        for (LocalDate date : allSelected) {
            if (inPage(date)) onPage.add(date);
        }
        LocalDate shown = mode == SelectedModel.SINGLE_SELECTED && selected != null && inPage(selected) ? selected : null;
        LocalDate date = shown != null ? shown : getFirstDate();
        if (mode == SelectedModel.SINGLE_SELECTED && changedListener != null) {
            changedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), shown);
        } else if (mode == SelectedModel.MULTIPLE && multipleListener != null) {
            multipleListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), onPage, allSelected);
        }
    }

    public void refresh() {
        if (grid.getChildCount() == 0) {
            for (int r = 0; r < rows(); r++) {
                LinearLayout row = new LinearLayout(getContext());
                for (int c = 0; c < 7; c++) {
                    TextView cell = new TextView(getContext());
                    cell.setGravity(Gravity.CENTER);
                    row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                }
                grid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
        }
        LocalDate today = new LocalDate();
        LocalDate date = pageStart();
        for (int r = 0; r < rows(); r++) {
            LinearLayout row = (LinearLayout) grid.getChildAt(r);
            for (int c = 0; c < 7; c++, date = date.plusDays(1)) {
                final LocalDate day = date;
                TextView cell = (TextView) row.getChildAt(c);
                boolean enabled = (start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end));
                boolean selectedDay = isSelected(day);
                String text = String.valueOf(day.getDayOfMonth());
                SpannableString label = new SpannableString(painter.hasPoint(day) ? text + "\n•" : text);
                if (label.length() > text.length()) {
                    label.setSpan(new ForegroundColorSpan(attrs.pointColor), text.length(), label.length(), 0);
                }
                cell.setText(label);
                if (attrs.solarTextSize > 0) cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrs.solarTextSize);
                cell.setTextColor(selectedDay ? Color.WHITE : !enabled ? Color.LTGRAY : inPage(day) ? Color.BLACK : Color.GRAY);
                GradientDrawable circle = null;
                if (selectedDay || day.equals(today)) {
                    // selectCircleRadius is not read, so the circle fills the whole cell, while
                    // the library draws the selected circle with that radius. pointLocation and
                    // pointDistance are not read either, and the dot always sits on a new line
                    // under the number.
                    circle = new GradientDrawable();
                    circle.setShape(GradientDrawable.OVAL);
                    if (selectedDay) circle.setColor(attrs.selectCircleColor);
                    else circle.setStroke(2, attrs.hollowCircleColor);
                }
                cell.setBackground(circle);
                cell.setSelected(selectedDay);
                cell.setEnabled(enabled);
                cell.setOnClickListener(v -> onDayClick(day));
            }
        }
    }
}
