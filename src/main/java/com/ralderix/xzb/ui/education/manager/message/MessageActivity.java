/*
 * Shows a school's notices for one selected day, paged, with day-by-day arrows and a date picker.
 * The calendar field holds the selected day and time holds its string form from DateUtils.getTime.
 * The arrow clicks, the picker callback and onResume each reset page to 1 and call loadData.
 * loadData asks the view model for that page and replaces or appends the adapter rows. Tapping a
 * row opens MessageInfoActivity, and the add button opens MessageAddActivity.
 */
package com.ralderix.xzb.ui.education.manager.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolMessagesBean;
import com.ralderix.xzb.databinding.ActivityMessageBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.manager.message.adapter.MessageAdapter;
import com.ralderix.xzb.utils.CalendarUtil;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.MessageViewModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MessageActivity extends BaseActivity<MessageViewModel, ActivityMessageBinding> {
    /**
     * Date picker built in initTimePicker; the calendar clicks only show it, so it must exist
     * before the first click.
     */
    private TimePickerView pvTime;
    /**
     * Next page to request; each date change and each resume resets it to 1, and it moves on only
     * after a non-empty page.
     */
    private int page = 1;
    /**
     * Row count reported by the last successful response; load-more stops once the adapter holds
     * this many items.
     */
    private int total = 0;
    private RecyclerView recyclerView;
    private MessageAdapter adapter;
    /**
     * Currently selected day, starting at today; the arrows shift it by one day and the picker
     * sets it outright.
     */
    private Calendar calendar = Calendar.getInstance();
    private String time;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // The first data load happens in onResume, which runs after onCreate.
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("通知");
        setImageRight(R.drawable.ic_add_black);
        initView();
        initClick();
        initTimePicker();
    }

    private void initView() {
        // time and tvDate are both derived from calendar, and every path that changes calendar
        // updates them together.
        time = DateUtils.getTime(calendar.getTime());
        bindingView.tvDate.setText(time);
        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.transparent, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new MessageAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Each row is cast to SchoolMessagesBean.DataBean and passed to the detail screen.
            MessageInfoActivity.startActivity(this, (SchoolMessagesBean.DataBean) adapter.getItem(position));
        });
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // After 2000 ms the list restarts at page 1; the refresh indicator closes as soon as
            // the request is sent, not when data arrives.
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                loadData();
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();//恢复上拉状态
            }, 2000);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // Example: total 15 with 15 rows shown ends load-more; with 10 rows shown, 10 < 15
                // so the next page is fetched.
                if (adapter.getItemCount() >= total) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    loadData();
                }
                refreshLayout.finishLoadMore();
            }, 2000);
        });

    }

    private void initClick() {
        // throttleFirst passes only the first click in each 500 ms window, so a quick double tap
        // opens one screen or moves one day.
        RxView.clicks(getView(R.id.ivRight))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> MessageAddActivity.startActivity(this));

        RxView.clicks(bindingView.ivCalendar)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> pvTime.show());

        RxView.clicks(bindingView.tvDate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> pvTime.show());

        RxView.clicks(bindingView.ivLeft)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Calendar.add rolls over month and year limits, so going back one day from
                    // the first of a month gives the last day of the previous month; the arrows
                    // are not held to the picker's start and end dates.
                    calendar.add(Calendar.DAY_OF_MONTH,-1);
                    time = DateUtils.getTime(calendar.getTime());
                    bindingView.tvDate.setText(time);
                    page = 1;
                    loadData();
                });

        RxView.clicks(bindingView.ivRight)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    calendar.add(Calendar.DAY_OF_MONTH,1);
                    time = DateUtils.getTime(calendar.getTime());
                    bindingView.tvDate.setText(time);
                    page = 1;
                    loadData();
                });
    }

    private void loadData() {
        // The request sends school id, the selected day string, page and page size.
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("time", time);
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        viewModel.messages(map).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                total = bean.getTotal();
                // Page 1 replaces the rows and later pages append; an empty first page clears the
                // list and shows the empty tip, while an empty later page changes nothing.
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    if (page == 1) {
                        adapter.setNewData(bean.getData());
                    } else {
                        adapter.addData(bean.getData());
                    }
                    page++;
                } else if (page == 1) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "empty"));
                }
            } else {
                // A null response shows the network-error string, otherwise the server message is
                // shown.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void initTimePicker() {
        Calendar startDate = CalendarUtil.getTimePickerStartDate();
        Calendar endDate = CalendarUtil.getTimePickerEndDate();
        // A picked date becomes the new calendar value and reloads from page 1, the same as an
        // arrow click.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            calendar.setTime(date);
            time = DateUtils.getTime(date);
            bindingView.tvDate.setText(time);
            page = 1;
            loadData();
        })
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.5f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume makes the list show notices added or changed in
        // the screens opened from here.
        page = 1;
        loadData();
    }
}
