/*
 * Shows a coach's class records for one month as a list grouped by date, with completed and
 * remaining counts above it. The shared calendar field holds the selected month and the time field
 * holds its formatted string. The arrow buttons, the year-month picker and pull-to-refresh each
 * update or reuse them and then call loadData. loadData asks the view model for that month and
 * rebuilds the sectioned list through setData. Tapping a non-header row opens the detail screen
 * for that record's id.
 */
package com.ralderix.xzb.ui.education.coach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding3.view.RxView;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.CoachAttendClassBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.TopSectionEntity;
import com.ralderix.xzb.databinding.ActivityCoachAttendClassBinding;
import com.ralderix.xzb.ui.education.coach.adapter.AttendClassAdapter;
import com.ralderix.xzb.utils.CalendarUtil;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AttendClassListActivity extends BaseActivity<CoachViewModel, ActivityCoachAttendClassBinding> {
    private static final String DATABEAN = "dataBean";
    private RecyclerView recyclerView;
    private AttendClassAdapter adapter;
    private List<TopSectionEntity> appList;
    /**
     * Holds the month being shown; the month arrows and the picker move it, and time is re-derived
     * from it before each load.
     */
    private Calendar calendar = Calendar.getInstance();
    private String time;
    /**
     * Built in initTimePicker, which onCreate runs last; only the calendar icon click uses it, and
     * that click cannot arrive before onCreate returns.
     */
    private TimePickerView pvTime;

    public static void startActivity(Context context, ItemBean itemBean) {
        context.startActivity(new Intent(context, AttendClassListActivity.class)
                .putExtra(DATABEAN, itemBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_attend_class);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("上课记录");
        initView();
        initClick();
        loadData();
        initTimePicker();
    }

    private void initView() {
        // The current month is formatted once here so the first load and the date label agree.
        time = DateUtils.getYearAndMonth(calendar.getTime());
        bindingView.tvDate.setText(time);
        recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration
                .Builder(1)
                .setDividerId(R.drawable.line_divider).enableDivider(true).create());
        // Starts empty; loadData later supplies either appList or null with an empty view.
        adapter = new AttendClassAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions index appList directly because appList is the list handed to the adapter.
            // Header rows carry a date string rather than a record, so only item rows cast t and
            // open the detail screen.
            TopSectionEntity topSectionEntity = appList.get(position);
            if (!topSectionEntity.isHeader) {
                AttendClassInfoActivity.startActivity(this, 1,
                        ((CoachAttendClassBean.DataBean.DetailListBean.ListBean) topSectionEntity.t).getId());
            }
        });
    }

    private void initClick() {
        // throttleFirst keeps the first click and drops the others within the next second, so a
        // double tap opens the picker once.
        RxView.clicks(bindingView.ivCalendar)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> pvTime.show());

        RxView.clicks(bindingView.ivLeft)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Calendar.add rolls the year when needed, e.g. stepping back from month 0
                    // (January) lands on month 11 of the previous year.
                    calendar.add(Calendar.MONTH, -1);
                    time = DateUtils.getYearAndMonth(calendar.getTime());
                    bindingView.tvDate.setText(time);
                    loadData();
                });

        RxView.clicks(bindingView.ivRight)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    calendar.add(Calendar.MONTH, 1);
                    time = DateUtils.getYearAndMonth(calendar.getTime());
                    bindingView.tvDate.setText(time);
                    loadData();
                });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Waits 2000 ms and then starts a load; finishRefresh and resetNoMoreData run right
            // after the request is started, not when its response arrives.
            refreshLayout.getLayout().postDelayed(() -> {
                loadData();
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }, 2000);
        });
    }

    private void loadData() {
        // The request is keyed by the manager's school id and user id from stored preferences,
        // plus the formatted month.
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("teacherId", UserSpUtils.getManagerUserId());
        map.put("time", time);

        viewModel.attendClassList(map).observe(this, bean -> {
            // Only status 200 counts as success; otherwise the server message is shown, or a
            // network error text when no bean came back.
            if (bean != null && bean.getStatus() == 200) {
                bindingView.tvCompleteNum.setText(String.valueOf(bean.getData().getComplete()));
                bindingView.tvSurplusNum.setText(String.valueOf(bean.getData().getRemain()));
                // A null or empty detail list clears the rows and shows the empty tip view, so the
                // previous month's records are not left on screen.
                if (bean.getData().getDetailList() == null || bean.getData().getDetailList().isEmpty()) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(this,
                            bindingView.recyclerView, "empty"));
                } else {
                    setData(bean.getData().getDetailList());
                    adapter.setNewData(appList);
                }
            } else {
                ToastUtils.showShort(bean != null ?
                        bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void setData(List<CoachAttendClassBean.DataBean.DetailListBean> detailList) {
        // Flattens the days into one list with a header entry before each day's records. For
        // example, two days holding 2 and 1 records give 5 entries: header, item, item, header,
        // item. A new list replaces the previous one on every call.
        appList = new ArrayList<>();
        for (int i = 0; i < detailList.size(); i++) {
            String header = detailList.get(i).getDate();
            appList.add(new TopSectionEntity(true, header, true));
            for (CoachAttendClassBean.DataBean.DetailListBean.ListBean listBean :
                    detailList.get(i).getList()) {
                appList.add(new TopSectionEntity(listBean));
            }
        }
    }

    private void initTimePicker() {
        /*控制时间范围*/
        Calendar startDate = CalendarUtil.getTimePickerStartDate();
        Calendar endDate = CalendarUtil.getTimePickerEndDate();
        //年月选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            // Copying the picked date into calendar lets later arrow taps step from the picked
            // month.
            calendar.setTime(date);
            time = DateUtils.getYearAndMonth(date);
            bindingView.tvDate.setText(time);
            loadData();
        }).setDate(calendar)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.5f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

}
