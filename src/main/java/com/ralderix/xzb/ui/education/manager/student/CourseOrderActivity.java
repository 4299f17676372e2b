/*
 * Shows the bookable course sessions for one audition student over a date range and lets the
 * manager book one of them. The student record arrives as a parcelable extra. loadData sends type,
 * startTime and endTime to the view model, and each successful response replaces the date range
 * and the adapter's list. The date picker, the two arrows and pull-to-refresh each set type and
 * call loadData again. The adapter calls back into onItemOrderChanged, which after confirmation
 * sends the student and session fields to heavyAudition or saveAudition depending on
 * auditionStatus, then closes this screen and AuditionInfoActivity.
 */
package com.ralderix.xzb.ui.education.manager.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.CourseOrdersBean;
import com.ralderix.xzb.bean.SchoolAuditionListBean;
import com.ralderix.xzb.databinding.ActivityCourseOrderBinding;
import com.ralderix.xzb.ui.education.manager.recruit.AuditionInfoActivity;
import com.ralderix.xzb.ui.education.manager.student.adapter.CourseOrderAdapter;
import com.ralderix.xzb.utils.CalendarUtil;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.AuditionViewModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CourseOrderActivity extends BaseActivity<AuditionViewModel, ActivityCourseOrderBinding> implements CourseOrderAdapter.OnItemOrderListener {

    /**
     * Extra key used both by startActivity to store the student record and by initView to read it
     * back, so the two always match.
     */
    private static final String DATABEAN = "dateBean";
    /**
     * Value passed to courseOrders: 0 for a refresh or a picked date, 2 after the left arrow and 1
     * after the right arrow. It stays at 1 or 2 until a refresh or a date pick sets it back to 0.
     */
    private int type = 0;
    /**
     * Both dates start empty for the first request. Every successful response overwrites them, and
     * the next request sends them back, so an arrow moves relative to the range last shown.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Student record from the intent; its fields fill the booking request and its auditionStatus
     * chooses which request is sent.
     */
    private SchoolAuditionListBean.DataBean dataBean;
    private RecyclerView recyclerView;
    private CourseOrderAdapter adapter;
    /**
     * Built in initTimePicker, which runs after initClick. The tvDate click only reads it when
     * tapped, so it is set by the time a tap can arrive.
     */
    private TimePickerView pvTime;

    /**
     * dataBean must be Parcelable, because initView reads it back with getParcelableExtra.
     */
    public static void startActivity(Context context, SchoolAuditionListBean.DataBean dataBean) {
        context.startActivity(new Intent(context, CourseOrderActivity.class)
                .putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_order);
        bindingView.setViewModel(viewModel);
        setTitle("课程预约");
        // initView must run before loadData, because the response handler writes into the adapter
        // created there.
        initView();
        initClick();
        loadData();
        initTimePicker();
    }

    private void initView() {
        dataBean = getIntent().getParcelableExtra(DATABEAN);

        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.transparent, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        // The adapter starts with no data; the first response fills it through setNewData.
        adapter = new CourseOrderAdapter(null);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // The reload starts 2000 ms after the pull. finishRefresh runs right after loadData is
        // called, not when its response arrives.
        refreshLayout.setOnRefreshListener(refreshlayout ->
                refreshLayout.getLayout().postDelayed(() -> {
                    type = 0;
                    loadData();
                    refreshLayout.finishRefresh();
                    refreshLayout.resetNoMoreData();
                }, 2000));
    }


    private void initClick() {
        // throttleFirst drops further taps for 500 ms, so a quick double tap opens the picker or
        // sends a request only once.
        RxView.clicks(bindingView.tvDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> pvTime.show());
        RxView.clicks(bindingView.ivLeft).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            type = 2;
            loadData();
        });
        RxView.clicks(bindingView.ivRight).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            type = 1;
            loadData();
        });
    }

    private void loadData() {
        CircleDialog.show(this);
        // The loading dialog shown before the request is dismissed in the observer on success and
        // on failure alike.
        viewModel.courseOrders(type, startTime, endTime).observe(this, response -> {
            CircleDialog.dismiss(this);
            showContentView();
            if (response != null && response.getStatus() == 200) {
                // The server decides the shown range. For example, a start of 2024-01-01 and an
                // end of 2024-01-07 make tvDate show those two dates joined by 至.
                startTime = response.getData().getStartTime();
                endTime = response.getData().getEndTime();
                bindingView.tvDate.setText(startTime + "至" + endTime);
                adapter.setNewData(response.getData().getList());
            } else {
                // A null response gets a generic network-error toast; otherwise the server's
                // message is shown.
                ToastUtils.showShort(response != null ? response.getMessage() : "网络连接错误！");
            }
        });
    }

    @Override
    public void onItemOrderChanged(CourseOrdersBean.DataBean.ListBean.ArrayBean.DetailBean detailBean) {
        // Only the positive button sends a request; the neutral button just closes the dialog.
        new MaterialDialog.Builder(this)
                .title(R.string.tip)
                .titleGravity(GravityEnum.CENTER)
                .content("确定预约？")
                .contentColorRes(R.color.black)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(R.string.confirm)
                .neutralText(R.string.cancel)
                .onPositive((dialog, which) -> {
                    // The request merges the student's fields from dataBean with the chosen
                    // session's fields from detailBean into one map.
                    Map<String, Object> data = new HashMap<>();
                    data.put("schoolId", UserSpUtils.getManagerSchoolId());
                    data.put("stuId", dataBean.getStuId());
                    data.put("stuName", dataBean.getStuName());
                    data.put("phone", dataBean.getPhone());
                    data.put("classHour", dataBean.getClassHour());
                    data.put("followPersonId", dataBean.getFollowPersonId());
                    data.put("followPerson", dataBean.getFollowPerson());

                    data.put("curriculumDetailsId", detailBean.getId());
                    data.put("courseId", detailBean.getCourseId());
                    data.put("courseName", detailBean.getCourseName());
                    data.put("classId", detailBean.getClassId());
                    data.put("className", detailBean.getClassName());
                    data.put("teacherId", detailBean.getTeacherId());
                    data.put("teacherName", detailBean.getTeacherName());
                    data.put("classesTime", detailBean.getClassesTime());
                    data.put("beginClassesTime", detailBean.getBeginClassesTime());
                    data.put("endClassesTime", detailBean.getEndClassesTime());

                    // Status 0 adds the record id and calls heavyAudition, and status 2 calls
                    // saveAudition without an id. Any other status closes the dialog without
                    // sending anything.
                    if (dataBean.getAuditionStatus() == 0) {
                        data.put("id", dataBean.getId());
                        CircleDialog.show(this);
                        viewModel.heavyAudition(data).observe(this, response -> {
                            CircleDialog.dismiss(this);
                            if (response != null && response.getStatus() == 200) {
                                ToastUtils.showShort(response.getMessage());
                                // On success both AuditionInfoActivity and this screen are
                                // finished, so the user returns to the screen before them.
                                FinishActivityManager.getManager().finishActivity(AuditionInfoActivity.class);
                                finish();
                            } else {
                                ToastUtils.showShort(response != null ? response.getMessage() : "网络连接错误！");
                            }
                        });
                    } else if (dataBean.getAuditionStatus() == 2) {
                        CircleDialog.show(this);
                        viewModel.saveAudition(data).observe(this, response -> {
                            CircleDialog.dismiss(this);
                            if (response != null && response.getStatus() == 200) {
                                ToastUtils.showShort(response.getMessage());
                                FinishActivityManager.getManager().finishActivity(AuditionInfoActivity.class);
                                finish();
                            } else {
                                ToastUtils.showShort(response != null ? response.getMessage() : "网络连接错误！");
                            }
                        });
                    }
                }).show();
    }

    //初始化TimePickerView
    private void initTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The picker's selectable range comes from CalendarUtil, and its initial selection is the
        // current date.
        Calendar startDate = CalendarUtil.getStartTimeAddOneStartDate();

        Calendar endDate = CalendarUtil.getTimePickerEndDate();

        // The picked day becomes startTime and endTime is six days later, so the range covers
        // seven days inclusive. For example, picking the 3rd gives the 3rd to the 9th. type is
        // reset to 0 so these dates are used as sent.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            type = 0;
            startTime = DateUtils.getTime(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 6);
            endTime = DateUtils.getTime(calendar.getTime());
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
}
