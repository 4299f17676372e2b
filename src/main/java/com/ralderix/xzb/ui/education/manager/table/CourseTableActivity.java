/*
 * Shows one week of a school's timetable in a CourseTableView, either for a manager with a filter
 * dialog or for the teacher whose id is passed in. onCreate must run initView before initClick and
 * loadData: initView sets the current week, fills timeMap and grabs the table view that both later
 * steps use. Each load sends school id, week start and optional filter to the view model, then
 * places the returned entries as cells by weekday and hourly slot. Week arrows, the date picker
 * and the filter dialog change the week or the filter and reload.
 */
package com.ralderix.xzb.ui.education.manager.table;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolCourseTableBean;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.databinding.ActivityCourseTableBinding;
import com.ralderix.xzb.utils.CalendarUtil;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.dialog.CourseTableDialog;
import com.ralderix.xzb.view.dialog.CourseTableFilterDialog;
import com.ralderix.xzb.view.dialog.RollCallDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.view.table.CourseModel;
import com.ralderix.xzb.view.table.CourseTableView;
import com.ralderix.xzb.viewmodel.manager.CourseTableViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CourseTableActivity extends BaseActivity<CourseTableViewModel, ActivityCourseTableBinding> {
    private static final String DATABEAN = "dataBean";
    private CourseTableView courseTableView;
    private List<CourseModel> mList;//课程
    /**
     * oneOfWeek is the week start used by every request and by the day labels; lastOfWeek only
     * feeds the header text.
     */
    private Date oneOfWeek;//本周一日期
    private Date lastOfWeek;//本周日的日期
    private Map<String, Integer> timeMap;//时间的map
    /**
     * Measured once after the first layout pass; it stays 0 if the filter dialog is built before
     * that.
     */
    private int height = 0;//LinearLayout的高度
    /**
     * A filterType of 0 means no filter is sent. A teacherId above 0 overrides both filter fields
     * in loadData.
     */
    private int filterType = 0;//筛选类型
    private long teacherId = 0;//老师id
    private long filterId = 0;//筛选id

    private TimePickerView pvTime;//时间选择器
    private CourseTableFilterDialog courseTableFilterDialog;//筛选 dialog

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CourseTableActivity.class));
    }

    /**
     * A teacher id above 0 opens the teacher view: no filter icon, the request is fixed to that
     * teacher, and cell taps open a roll-call dialog.
     */
    public static void startActivity(Context context, long teacherId) {
        context.startActivity(new Intent(context, CourseTableActivity.class)
                .putExtra(DATABEAN, teacherId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_table);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("课表");
        initView();
        initClick();
        initTimePicker();
        loadData();
    }

    private void initView() {
        // A missing extra yields 0, which selects the manager view.
        teacherId = getIntent().getLongExtra(DATABEAN, 0);
        if (teacherId == 0) {//管理端显示筛选
            setImageRight(R.drawable.ic_filter);
        }
        Calendar mCalendar = Calendar.getInstance();//当前时间
        getCurrWeek(mCalendar.getTime());//获取本周日期
        //activity LinearLayout 高度
        ViewTreeObserver vto = bindingView.linearLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so height is read only once, from the first
                // completed layout.
                bindingView.linearLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = bindingView.linearLayout.getHeight();
            }
        });
        //课表
        courseTableView = bindingView.courseTableView;
        //时间轴
        courseTableView.setCourseTimeLabels(getTimeLabels());
    }

    private void initClick() {
        // throttleFirst passes the first tap and drops further taps within the window, so a quick
        // double tap cannot open two dialogs or jump two weeks.
        RxView.clicks(getView(R.id.ivRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> showFilterDialog());
        RxView.clicks(bindingView.ivCalendar)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> pvTime.show());
        RxView.clicks(bindingView.ivLeft)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // The week is moved before loading so the request carries the new start date.
                    getLastWeek();
                    loadData();
                });
        RxView.clicks(bindingView.ivRight)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    getNextWeek();
                    loadData();
                });
        courseTableView.setOnClickCourseListener(new CourseTableView.OnClickCourseListener() {
            @Override
            public void onClickCourse(TextView source, CourseModel course, int dataPosition, int day, int time) {
                // course.courseList holds the entries getData attached to the tapped cell.
                if (teacherId > 0) {//老师
                    showTeacherDialog(course.courseList);
                } else {//管理端
                    showMgrDialog(course.courseList);

                }
            }

            @Override
            public void onClickEmptyCourse(TextView source, int day, int time) {
            }
        });

    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());//管理员所属的学校id
        map.put("time", DateUtils.getTime(oneOfWeek));//周一的日期
        // In teacher mode the filter is fixed to type 1 with the teacher's id, whatever the dialog
        // holds. In manager mode the filter fields are added only after a filter with a positive
        // type has been chosen.
        if (teacherId > 0) {//老师
            map.put("filterType", 1);
            map.put("filterId", teacherId);
        } else {
            if (filterType > 0) {//筛选
                map.put("filterType", filterType);
                map.put("filterId", filterId);
            }
        }
        // The loading dialog is dismissed in the observer on both success and failure.
        CircleDialog.show(this);
        viewModel.courseTable(map)
                .observe(this, bean -> {
                    CircleDialog.dismiss(this);
                    // Only status 200 fills the table. A null bean shows the network error string
                    // and any other status shows the server message; in both cases the cells
                    // already shown stay in place.
                    if (bean != null && bean.getStatus() == 200) {
                        mList = getData(bean.getData());
                        // Day labels are recomputed from oneOfWeek so the header dates match the
                        // loaded week.
                        courseTableView.setDayLabels(courseTableView.getDayLabels(oneOfWeek));
                        courseTableView.setData(mList);
                    } else {
                        ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                    }
                });
    }

    /**
     * Builds one cell per entry that has courses; entries with a null or empty list, or a start
     * time missing from timeMap, are skipped.
     */
    private List<CourseModel> getData(List<SchoolCourseTableBean.DataBean> mData) {
        // mList is replaced rather than appended to, so cells from the previous load are dropped.
        mList = new ArrayList<>();
        for (SchoolCourseTableBean.DataBean bean : mData) {
            if (bean.getList() != null && !bean.getList().isEmpty() && timeMap.containsKey(bean.getStartTime())) {
                // Each qualifying entry becomes one cell in column getWeek(), with its row taken
                // from timeMap. For example, a start time of "08:00" maps to 3, the third row. The
                // name is left empty and the courses travel in courseList.
                mList.add(getCourseModel(bean.getWeek(), "", timeMap.get(bean.getStartTime()), 1, bean.getList()));
            }
        }
        return mList;
    }

    private List<CourseModel> getData() {
        mList = new ArrayList<>();
        mList.add(getCourseModel(1, "数学", 1, 1));
        mList.add(getCourseModel(1, "语文", 4, 1));
        mList.add(getCourseModel(2, "生物", 2, 1));
        mList.add(getCourseModel(2, "地理", 5, 1));
        mList.add(getCourseModel(3, "化学", 3, 1));
        mList.add(getCourseModel(3, "物理", 5, 1));
        mList.add(getCourseModel(4, "数学", 4, 1));
        mList.add(getCourseModel(4, "数学", 6, 1));
        mList.add(getCourseModel(5, "数学", 1, 1));
        mList.add(getCourseModel(5, "体育", 3, 1));
        mList.add(getCourseModel(5, "英语", 5, 1));
        mList.add(getCourseModel(6, "英语", 7, 1));
        mList.add(getCourseModel(7, "政治", 1, 1));
        mList.add(getCourseModel(7, "语文", 2, 1));
        mList.add(getCourseModel(7, "地理", 6, 1));
        return mList;
    }

    private CourseModel getCourseModel(int week, String name, double start, double step) {
        CourseModel course = new CourseModel();
        course.week = week;
        course.name = name;
        course.start = start;
        course.step = step;
        return course;
    }

    private CourseModel getCourseModel(int week, String name, double start, double step, List<SchoolHomeTeacherBean.DataBean.DetailsBean> courseList) {
        CourseModel course = new CourseModel();
        course.week = week;
        course.name = name;
        course.courseList = courseList;
        course.start = start;
        course.step = step;
        return course;
    }

    /**
     * 筛选课表
     */
    private void showFilterDialog() {
        // The dialog is created once and reused, so its selection and the height passed here
        // persist across openings.
        if (courseTableFilterDialog == null) {
            courseTableFilterDialog = new CourseTableFilterDialog();
            courseTableFilterDialog.setHeight(height).setCancelButton((dialog, which) -> {
                dialog.dismiss();
                // Closing with type 0 keeps the previous filter and does not reload.
                if (courseTableFilterDialog.getType() > 0) {
                    this.filterType = courseTableFilterDialog.getType();
                    this.filterId = courseTableFilterDialog.getIds();
                    loadData();
                }
            });
        }
        courseTableFilterDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    private void showMgrDialog(List<SchoolHomeTeacherBean.DataBean.DetailsBean> courseList) {
        // A fresh dialog is built per tap, so it holds only the tapped cell's courses.
        CourseTableDialog dialog1 = new CourseTableDialog();
        dialog1.setList(courseList)
                .setCancelButton((dialog, which) -> {
                    dialog.dismiss();
                });
        dialog1.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    private void showTeacherDialog(List<SchoolHomeTeacherBean.DataBean.DetailsBean> courseList) {
        RollCallDialog dialog2 = new RollCallDialog();
        dialog2.setList(courseList).setCancelButton((dialog, which) -> {
            dialog.dismiss();
        });
        dialog2.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The selectable range comes from CalendarUtil.
        Calendar startDate = CalendarUtil.getTimePickerStartDate();
        Calendar endDate = CalendarUtil.getTimePickerEndDate();
        //时间选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // The picked day is snapped to the start of its week, so any day of a week loads the
            // same timetable.
            getCurrWeek(date);
            loadData();
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.5f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();

    }

    /**
     * 获取当前星期
     */
    private void getCurrWeek(Date date) {
        oneOfWeek = CalendarUtil.getBeginDayOfWeek(date);
        // The end date is derived from the new start, so both stay in the same week.
        lastOfWeek = CalendarUtil.getEndDayOfWeek(oneOfWeek);
        bindingView.tvDate.setText(getShowDate());
    }

    /**
     * 获取上星期
     */
    private void getLastWeek() {
        // Steps back one week from the displayed start, not from today.
        oneOfWeek = CalendarUtil.getBeginDayOfLastWeek(oneOfWeek);
        lastOfWeek = CalendarUtil.getEndDayOfWeek(oneOfWeek);
        bindingView.tvDate.setText(getShowDate());
    }

    /**
     * 获取下星期
     */
    private void getNextWeek() {
        // Steps forward one week from the displayed start, then recomputes the end from it.
        oneOfWeek = CalendarUtil.getBeginDayOfNextWeek(oneOfWeek);
        lastOfWeek = CalendarUtil.getEndDayOfWeek(oneOfWeek);
        bindingView.tvDate.setText(getShowDate());
    }

    /**
     * 返回显示在控件上的文字
     */
    private String getShowDate() {
        // The header shows the start date in full, then the end as month and day, joined by "~".
        return DateUtils.getTime(oneOfWeek) + "~" + DateUtils.getMonthAndDay(lastOfWeek);
    }

    private String[] getTimeLabels() {
        int i = 0;
        // Also assigns the timeMap field that getData relies on.
        timeMap = getTimeMap();
        String[] timeLabels = new String[timeMap.size()];
        // LinkedHashMap keeps insertion order, so labels run from 06:00 to 00:00, and label index
        // i matches slot value i + 1.
        for (Map.Entry<String, Integer> time : timeMap.entrySet()) {
            timeLabels[i] = time.getKey();
            i++;
        }
        return timeLabels;
    }

    private Map<String, Integer> getTimeMap() {
        // Nineteen hourly slots are numbered 1 to 19. A start time that does not exactly match one
        // of these keys gets no cell in getData.
        Map<String, Integer> timeMap = new LinkedHashMap<>();
        timeMap.put("06:00", 1);
        timeMap.put("07:00", 2);
        timeMap.put("08:00", 3);
        timeMap.put("09:00", 4);
        timeMap.put("10:00", 5);
        timeMap.put("11:00", 6);
        timeMap.put("12:00", 7);
        timeMap.put("13:00", 8);
        timeMap.put("14:00", 9);
        timeMap.put("15:00", 10);
        timeMap.put("16:00", 11);
        timeMap.put("17:00", 12);
        timeMap.put("18:00", 13);
        timeMap.put("19:00", 14);
        timeMap.put("20:00", 15);
        timeMap.put("21:00", 16);
        timeMap.put("22:00", 17);
        timeMap.put("23:00", 18);
        // Midnight comes after 23:00 as slot 19 rather than before 06:00.
        timeMap.put("00:00", 19);//次日
        return timeMap;
    }
}
