/*
 * Shows the manager school's receipts for one month, with the paid and receivable totals, as a
 * paged list loaded through FinanceViewModel.receipts. The fields calendar/time (the chosen
 * month), type (the filter), page and total are shared by every handler. The month arrows, the
 * month picker and the filter popup each change one of these, reset page to 1 and call loadData.
 * loadData replaces the list on page 1, appends on later pages, and moves page forward only when
 * rows arrive. onResume also reloads from page 1, so the first load happens there rather than in
 * onCreate.
 */
package com.ralderix.xzb.ui.education.manager.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding3.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityReceiptBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.manager.finance.adapter.ReceiptAdapter;
import com.ralderix.xzb.utils.CalendarUtil;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.view.popupview.ReceiptFilterPopupView;
import com.ralderix.xzb.viewmodel.manager.FinanceViewModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 收据清单
 */
public class ReceiptActivity extends BaseActivity<FinanceViewModel, ActivityReceiptBinding> {

    private ReceiptAdapter adapter;
    private ReceiptFilterPopupView popupView;
    private RecyclerView recyclerView;

    /**
     * The next page to request. Page 1 means the next response replaces the list instead of
     * appending to it.
     */
    private int page = 1;
    /**
     * Row count reported by the server. Load-more compares it with the adapter's item count to
     * decide whether more pages exist.
     */
    private int total = 0;

    /**
     * Year-month string from DateUtils.getYearAndMonth. It is sent as "time" and shown in tvDate,
     * so it must be updated together with calendar.
     */
    private String time;
    /**
     * Sent as "type" in every request. It starts at 3 and is replaced by the filter popup's index
     * when one is chosen.
     */
    private int type = 3;
    /**
     * Holds the selected month. The arrows shift it by one month and the picker overwrites it, so
     * later arrow clicks move from the picked month.
     */
    private Calendar calendar = Calendar.getInstance();
    private TimePickerView pvTime;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ReceiptActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("收据清单");
        setImageRight(R.drawable.ic_filter);

        initView();
        initClick();
        initTimePicker();
    }


    private void initView() {
        time = DateUtils.getYearAndMonth(calendar.getTime());
        bindingView.tvDate.setText(time);

        popupView = new ReceiptFilterPopupView(this);

        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.transparent,
                R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        // The adapter starts empty; onResume supplies the first page.
        adapter = new ReceiptAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Opens the detail screen with the tapped row's item.
            ReceiptInfoActivity.startActivity(this, adapter.getItem(position));
        });
    }

    private void initClick() {
        // Clicks on the view returned by getView(R.id.ivRight) open the filter popup;
        // throttleFirst drops further clicks for one second.
        RxView.clicks(getView(R.id.ivRight))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> showDialog());

        RxView.clicks(bindingView.ivCalendar)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> pvTime.show());

        RxView.clicks(bindingView.ivLeft)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Calendar.add rolls the year, so January minus one month gives December of
                    // the previous year.
                    calendar.add(Calendar.MONTH, -1);
                    time = DateUtils.getYearAndMonth(calendar.getTime());
                    bindingView.tvDate.setText(time);
                    // Resetting page makes the response replace the current month's rows rather
                    // than appending to them.
                    page = 1;
                    loadData();
                });

        RxView.clicks(bindingView.ivRight)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    calendar.add(Calendar.MONTH, 1);
                    time = DateUtils.getYearAndMonth(calendar.getTime());
                    bindingView.tvDate.setText(time);
                    page = 1;
                    loadData();
                });

        final RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);//开启列表滚动到底部时自动加载更多
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // The work runs after a 2000 ms delay. finishRefresh is called as soon as loadData
            // starts the request, not when the response arrives. resetNoMoreData re-enables
            // load-more after an earlier no-more-data state.
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                loadData();
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }, 2000);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // Example: with total 25 and 20 rows shown, the next page is fetched; with 25 rows
                // shown, no more data is reported. Before any response total is 0, so load-more
                // stops at once.
                if (adapter.getItemCount() >= total) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    loadData();
                }
                refreshLayout.finishLoadMore();
            }, 2000);
        });
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("time", time);
        map.put("type", type);
        viewModel.receipts(map).observe(this, bean -> {
            // Status 200 is the success case, and both totals are updated even when the list is
            // empty.
            if (bean != null && bean.getStatus() == 200) {
                total = bean.getTotal();
                bindingView.tvReceiptsFee.setText("实收：" + bean.getData().getReal());
                bindingView.tvReceivableFee.setText("应收：" + bean.getData().getShould());
                // On page 1 an empty list clears the rows and shows the tip view. An empty later
                // page leaves both the rows and page unchanged.
                if (bean.getData().getList() == null || bean.getData().getList().isEmpty()) {
                    if (page == 1) {
                        adapter.setNewData(null);
                        adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "filter"));
                    }
                } else {
                    if (page == 1) {
                        adapter.setNewData(bean.getData().getList());
                    } else {
                        adapter.addData(bean.getData().getList());
                    }
                    // page advances only after rows are received, so a failed or empty request
                    // retries the same page.
                    ++page;
                }
            } else {
                // A null bean shows the network-error string; otherwise the server's message is
                // shown.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void showDialog() {
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        super.onShow();
                    }

                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        // An index of -1 leaves the filter as it was. Any other index becomes type
                        // and reloads from page 1.
                        if (popupView.getIndex() > -1) {
                            type = (int) popupView.getIndex();
                            page = 1;
                            loadData();
                        }
                    }
                })
                .popupPosition(PopupPosition.Right)//右边
                .hasStatusBarShadow(true) //启用状态栏阴影
                .asCustom(popupView)
                .show();
    }

    private void initTimePicker() {
        Calendar startDate = CalendarUtil.getTimePickerStartDate();
        Calendar endDate = CalendarUtil.getTimePickerEndDate();

        // The picker callback sets calendar from the picked date so that the arrows continue from
        // it.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            calendar.setTime(date);
            time = DateUtils.getYearAndMonth(date);
            bindingView.tvDate.setText(time);
            page = 1;
            loadData();
        })
                .setDate(calendar)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .setLineSpacingMultiplier(1.5f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF24AD9D)
                .build();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here gives the first load and refreshes the list after returning from the
        // detail screen.
        page = 1;
        loadData();
    }
}
