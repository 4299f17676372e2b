/*
 * Shows a seven-day course timetable on top of CourseTableLayout, which calls the overrides here
 * as it builds its grid. Construction records the current and next month number and fills the
 * header with the week's weekday and month-day labels. compareToCourse tells the layout which
 * cells a CourseModel covers, and showCourse fills and sizes the TextView for a covered cell.
 * Clicks on filled or empty cells go to the optional OnClickCourseListener, which stays null until
 * setOnClickCourseListener is called.
 */
package com.ralderix.xzb.view.table;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.utils.CalendarUtil;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.SpannableStringUtils;

import java.util.Calendar;
import java.util.Date;

public class CourseTableView extends CourseTableLayout<CourseModel> {
    /**
     * Shared span for cells holding several classes; updateDrawState turns the link text white and
     * underlined.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.WHITE);
            ds.setUnderlineText(true);

        }


    };
    /**
     * 展示几天的课
     */
    private final static int TOTAL_DAY = 7;

    /**
     * 当前月
     */
    private int mCurrentMonth = 0;

    /**
     * 下个月
     */
    private int mNextMonth = 0;

    /**
     * Both constructors run initData after super, so the base layout exists before default courses
     * and day labels are set.
     */
    public CourseTableView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initData();
    }

    public CourseTableView(Context context) {
        super(context);

        initData();
    }

    private void initData() {
        // 设置默认的课
        setIsShowDefault(true);

        // Calendar.MONTH is zero-based, so one is added; mNextMonth is just mCurrentMonth + 1,
        // with no wrap past 12.
        Calendar c = Calendar.getInstance();

        // 当前月
        mCurrentMonth = c.get(Calendar.MONTH) + 1;

        // 下个月
        mNextMonth = mCurrentMonth + 1;

        c.add(Calendar.DAY_OF_MONTH, -1);

        // 设置展示的7天的日期，月日
        setDayLabels(getDayLabels(null));
    }


    /**
     * 获取日期
     */
    public String[] getDayLabels(Date time) {
        // Starts from the first day of the week that contains time, or today's week when time is
        // null, as CalendarUtil.getBeginDayOfWeek returns it, and steps one day at a time for
        // seven days; as a side effect it fills the inherited dateLabels array with each day's
        // full date string.
        String[] dayLabels = new String[TOTAL_DAY];
        Date date;
        if (time == null) {
            date = CalendarUtil.getBeginDayOfWeek(Calendar.getInstance().getTime());
        } else {
            date = CalendarUtil.getBeginDayOfWeek(time);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The first pass uses the week's start day as is, and later passes add one day, so the
        // Calendar rolls over month and year ends.
        for (int i = 0; i < dayLabels.length; i++) {
            if (i == 0) {
            } else {
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
            String month = DateUtils.getMonthAndDay(cal.getTime());
            dateLabels[i] = DateUtils.getTime(cal.getTime());
            int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), hence the minus one; a Monday,
            // value 2, reads weekLabels[1].
            dayLabels[i] = weekLabels[dayWeek - 1] + "(" + month + ")";
        }
        return dayLabels;
    }

    @Override
    protected boolean[] compareToCourse(CourseModel data, int day, int time) {
        /*
         * 比较data中的周次与节次是否落在给定的day与time中
         * day  星期，0代表星期一
         * time 节次，0代表第一节
         * flags[0] == true：该格子被此课程占用；
         * flags[1] == false：该格子是课程的起始节；
         * flags[1] == true：该格子是课程跨越的后续节。
         */
        boolean[] flags = new boolean[2];
        // day and time are zero-based, while week and start are one-based, hence the +1. Example:
        // week 3, start 2, step 2. At day 2, time 1 the cell is the start, giving {true, false}.
        // At time 2, 2 < 3 and 2 + 2 = 4 > 3, giving {true, true}. At time 3, 4 > 4 fails, so both
        // flags stay false.
        if (data.week == day + 1) {
            if (data.start == time + 1) {
                flags[0] = true;
                flags[1] = false;
            } else if (data.start < time + 1 && (data.start + data.step) > time + 1) {
                flags[0] = true;
                flags[1] = true;
            } else {
                flags[1] = false;
            }
        }
        return flags;
    }

    @Override
    protected void showCourse(TextView tv, CourseModel data, int position, int day,
                              int time, int width, int height) {
        // A single class shows its name, begin-end time and teacher; any other count, including
        // zero, shows the class count and a clickable prompt instead.
        if (data.courseList.size() == 1) {
            SchoolHomeTeacherBean.DataBean.DetailsBean listBean = data.courseList.get(0);
            tv.setText(listBean.getCourseName() + "(" + listBean.getBeginClassesTime() + "-" + listBean.getEndClassesTime() + ")\n" +
                    listBean.getTeacherName());
        } else {
            tv.setText(SpannableStringUtils.getBuilder("上课班级：" + data.courseList.size() + "\n")
                    .append("点击查看")
                    .setClickSpan(clickableSpan)
                    .create());
        }
        tv.setLineSpacing(0, 1.2f);
        tv.setBackgroundResource(R.drawable.shape_bg_orange);
        // The height scales with step, so a course spanning two periods is twice the cell height;
        // because step is a double, 1.5 gives one and a half cells, truncated to an int.
        tv.setLayoutParams(new LinearLayout.LayoutParams(width,
                (int) (height * data.step)));
    }

    @Override
    protected void customDayText(TextView day_tv, int position, String day) {
        /*
         * 自定义最左上角date的文字
         * day_tv 星期文本
         * day 数字文本
         */
        if (position == 0) {
            // Only the first column and a column whose day text is "1", the first of a month, get
            // new text here; every other day label is left untouched.
            SpannableString msp = getMonthDayTextSpannableString(
                    mCurrentMonth, day);
            day_tv.setText(msp);
        } else if (day.equals("1")) {
            SpannableString msp = getMonthDayTextSpannableString(
                    mNextMonth, day);
            day_tv.setText(msp);
        }

    }

    private SpannableString getMonthDayTextSpannableString(int month, String day) {
        SpannableString msp = new SpannableString(day);
        msp.setSpan(
                new ForegroundColorSpan(mDayTextColor),
                day.length(),
                day.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    /**
     * 添加EmptyCourse（空课）的点击事件
     */
    @Override
    protected void onClickEmptyCourse(TextView course_rl, int day, int time) {
        // With no listener set, the click is dropped.
        if (mOnClickCourseListener != null) {
            mOnClickCourseListener.onClickEmptyCourse(course_rl, day, time);
        }
    }

    /**
     * 添加Course（存在的课）的点击事件
     */
    @Override
    protected void onClickCourse(TextView course_tv, CourseModel data, int position,
                                 int day, int time) {
        if (mOnClickCourseListener != null) {
            mOnClickCourseListener.onClickCourse(course_tv, data, position, day, time);
        }
    }

    /**
     * Null until setOnClickCourseListener runs; both click overrides check it before calling.
     */
    private OnClickCourseListener mOnClickCourseListener;

    /**
     * Receives cell clicks forwarded by onClickCourse and onClickEmptyCourse, with the zero-based
     * day and time of the clicked cell.
     */
    public interface OnClickCourseListener {
        /**
         * 点击已存在课程回调接口
         */
        void onClickCourse(TextView course_tv, CourseModel data, int position,
                           int day, int time);

        /**
         * 点击空课程布局回调接口
         */
        void onClickEmptyCourse(TextView course_rl, int day, int time);
    }

    public void setOnClickCourseListener(OnClickCourseListener clickListener) {
        mOnClickCourseListener = clickListener;
    }

}
