/*
 * Lays out a week timetable from three inputs: day labels, time labels and a course list. Each
 * setter and each width change calls rebuild, which clears and recreates every view. rebuild
 * creates a header of seven day cells and then, inside a vertical scroll, one time column and
 * seven day columns with one row per time label. For each cell, startingAt asks compareToCourse
 * which course begins there. A started course gets one cell built by showCourse, and the rows it
 * continues into are skipped. Other cells stay blank, drawn as a clickable gray grid only when
 * isShowDefault is set.
 */
package com.ralderix.xzb.view.table;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A week timetable: a header row of seven day labels, then a scrolling grid with a time label per row and
 * one column per day. Subclasses decide which cells a course covers, how it looks and what a tap does.
 */
public abstract class CourseTableLayout<T> extends LinearLayout {
    private static final int DAYS = 7;
    /**
     * Date of each shown day, filled by subclasses.
     */
    protected String[] dateLabels = new String[DAYS];
    /**
     * Weekday names in Calendar.DAY_OF_WEEK order, Sunday first.
     */
    protected String[] weekLabels = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    protected int mDayTextColor = Color.parseColor("#F8B62D");

    /**
     * Missing or null entries show as empty headers.
     */
    private String[] dayLabels = new String[DAYS];
    /**
     * Its length is the number of rows; empty means the grid has no rows.
     */
    private String[] timeLabels = new String[0];
    private List<T> data = new ArrayList<>();
    /**
     * When false, empty cells are blank and have no click handler.
     */
    private boolean isShowDefault;
    private final LinearLayout header;
    private final LinearLayout body;
    private final int timeWidth;
    private final int cellHeight;

    public CourseTableLayout(Context context) {
        this(context, null);
    }

    public CourseTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // The time column is 44dp wide and each row is 60dp tall.
        timeWidth = (int) (44 * density);
        cellHeight = (int) (60 * density);
        header = new LinearLayout(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ScrollView scrollView = new ScrollView(context);
        body = new LinearLayout(context);
        scrollView.addView(body);
        // Height 0 with weight 1 gives the scroll area all height left under the header.
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setIsShowDefault(boolean isShowDefault) {
        this.isShowDefault = isShowDefault;
        rebuild();
    }

    public void setDayLabels(String[] dayLabels) {
        this.dayLabels = dayLabels;
        rebuild();
    }

    public void setCourseTimeLabels(String[] timeLabels) {
        this.timeLabels = timeLabels;
        rebuild();
    }

    public void setData(List<T> data) {
        // Null becomes an empty list, so rebuild can index data without a check.
        this.data = data == null ? new ArrayList<>() : data;
        rebuild();
    }

    /**
     * Returns {occupied, continuation}: whether the course covers the cell, and whether it started in an earlier row.
     */
    protected abstract boolean[] compareToCourse(T data, int day, int time);

    protected abstract void showCourse(TextView tv, T data, int position, int day, int time, int width, int height);

    protected abstract void customDayText(TextView dayTv, int position, String day);

    protected abstract void onClickCourse(TextView tv, T data, int position, int day, int time);

    protected abstract void onClickEmptyCourse(TextView tv, int day, int time);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // rebuild depends on getWidth, so it runs again after a width change. Posting it delays it
        // until the current layout pass has finished.
        if (w != oldw) {
            post(this::rebuild);
        }
    }

    private void rebuild() {
        // Before the first layout the width is 0, so the screen width is used. Example: 1080
        // pixels with a 132 pixel time column gives (1080 − 132) / 7 = 135 per day; the remainder
        // is dropped.
        int total = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int width = (total - timeWidth) / DAYS;
        header.removeAllViews();
        body.removeAllViews();
        header.addView(label(""), new LayoutParams(timeWidth, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < DAYS; i++) {
            String day = i < dayLabels.length && dayLabels[i] != null ? dayLabels[i] : "";
            TextView dayTv = label(day);
            customDayText(dayTv, i, day);
            header.addView(dayTv, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        }
        LinearLayout times = new LinearLayout(getContext());
        times.setOrientation(VERTICAL);
        for (String time : timeLabels) {
            times.addView(label(time), new LayoutParams(timeWidth, cellHeight));
        }
        body.addView(times);
        for (int day = 0; day < DAYS; day++) {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            for (int time = 0; time < timeLabels.length; time++) {
                // Index of the course that starts in this cell, or -1.
                int position = startingAt(day, time);
                TextView tv = label("");
                if (position >= 0) {
                    T course = data.get(position);
                    tv.setTextColor(Color.WHITE);
                    showCourse(tv, course, position, day, time, width, cellHeight);
                    final int d = day, t = time;
                    tv.setOnClickListener(v -> onClickCourse(tv, course, position, d, t));
                    // No layout params are passed here. showCourse receives the column width and
                    // one row height for sizing.
                    column.addView(tv);
                    // Skips the rows this course continues into, judged by the continuation flag
                    // alone. A course starting at row 2 and continuing through row 4 moves time to
                    // 4, and the loop resumes at 5.
                    while (time + 1 < timeLabels.length && compareToCourse(course, day, time + 1)[1]) {
                        time++;
                    }
                } else {
                    if (isShowDefault) {
                        GradientDrawable grid = new GradientDrawable();
                        grid.setStroke(1, Color.parseColor("#EEEEEE"));
                        tv.setBackground(grid);
                        final int d = day, t = time;
                        tv.setOnClickListener(v -> onClickEmptyCourse(tv, d, t));
                    }
                    // Blank cells still take a full cell so later rows stay aligned.
                    column.addView(tv, new LayoutParams(width, cellHeight));
                }
            }
            body.addView(column);
        }
    }

    /**
     * Scans in list order, so when several courses start in one cell, the first one wins.
     */
    private int startingAt(int day, int time) {
        for (int i = 0; i < data.size(); i++) {
            boolean[] flags = compareToCourse(data.get(i), day, time);
            if (flags[0] && !flags[1]) {
                return i;
            }
        }
        return -1;
    }

    private TextView label(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(11);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
}
