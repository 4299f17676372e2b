/*
 * Shows a paged list of course receipts for the manager's school on one date, with the received
 * total above the list. getInstance puts the starting date into the arguments. onActivityCreated
 * sets up the list and its refresh and load-more handlers, then listens for RECEIPT_REFRESH events
 * that can change the date or range. Every reload goes through loadData, which sends school, page,
 * rows, time and range, then replaces or extends the rows; page, total, time and range are the
 * state those paths share.
 */
package com.ralderix.xzb.ui.education.manager.finance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.FmReceiptBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.finance.adapter.CourseAdapter;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.FinanceViewModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CourseFragment extends BaseFragment<FinanceViewModel, FmReceiptBinding> {
    /**
     * Bundle key under which getInstance stores the date string that initView and loadData read
     * back.
     */
    private static final String DATABEAN = "dataBean";

    private CourseAdapter adapter;
    /**
     * Next page to request, starting at 1; set back to 1 before any full reload and advanced only
     * when a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Row count from the last successful response; load-more stops once the adapter holds at least
     * this many items.
     */
    private int total = 0;
    private String time;
    /**
     * Range filter sent with every request; it starts at 1 and changes only through a bus event
     * with key range.
     */
    private int range = 1;
    private Context context;

    public static CourseFragment getInstance(String time) {
        CourseFragment recordFragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATABEAN, time);
        recordFragment.setArguments(bundle);
        return recordFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_receipt;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before initRxBus so the adapter and views exist before a bus event can
        // call loadData.
        initView();
        initRxBus();
    }

    private void initView() {
        // time stays null when no arguments were set, and loadData then tries the arguments again.
        if (getArguments() != null){
                time = getArguments().getString(DATABEAN);
        }
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CourseAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
        });
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // After a 2000 ms delay the list restarts from page 1; finishRefresh runs as soon as
            // the request is sent, not when it returns.
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                loadData();
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();//恢复上拉状态
            }, 2000);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // Example: with total 25 and 20 rows shown, 20 < 25 so the next page is fetched;
                // at 25 rows the footer switches to no-more-data.
                if (adapter.getItemCount() >= total) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    loadData();
                }
                refreshLayout.finishLoadMore();
            }, 2000);
        });
    }

    private void initRxBus() {
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.RECEIPT_REFRESH, ItemBean.class)
                .subscribe(itemBean -> {
                    // Key time replaces the date with getValue and key range replaces the range
                    // with getImageSrc; any other key keeps both, but every event still reloads
                    // from page 1.
                    if (itemBean.getKey().equals("time")){
                        time = itemBean.getValue();
                    }else if (itemBean.getKey().equals("range")){
                        range = itemBean.getImageSrc();
                    }
                    page = 1;
                    loadData();
                });
        addSubscription(subscribe);
    }

    @Override
    protected void loadData() {
        // A null or empty time falls back to the date passed to getInstance.
        if (TextUtils.isEmpty(time)){
            time = getArguments().getString(DATABEAN);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("time", time);
        map.put("range", range);
        viewModel.receiptCourseList(map).observe(this, bean -> {
            showContentView();
            if (bean != null && bean.getStatus() == 200 ) {
                total = bean.getTotal();
                // The received total is shown whenever data is present, even when its list is
                // empty, formatted by DoubleUtil.decimalPoint.
                if (bean.getData() != null) {
                    bindingView.tvTotalFee.setText("实收合计：￥"+ DoubleUtil.decimalPoint(bean.getData().getReal()));
                }
                // Page 1 replaces the rows and later pages append; an empty later page leaves both
                // the rows and page unchanged.
                if (bean.getData() != null && !bean.getData().getList().isEmpty()) {
                    if (page == 1) {
                        adapter.setNewData(bean.getData().getList());
                    } else {
                        adapter.addData(bean.getData().getList());
                    }
                    page++;
                } else if (page == 1) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(getActivity(), bindingView.recyclerView, "empty"));
                }
            } else {
                // A null response shows the network-error string; a non-200 status shows the
                // server's message.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
