/*
 * Lists fee receipts for the manager's school, page by page, for a date and range, and shows the
 * received total. The date arrives through getInstance arguments, and range starts at 1.
 * Pull-to-refresh, load-more and RECEIPT_REFRESH bus events all end in loadData, which calls
 * receiptFeesList and either replaces or appends rows. CourseFragment listens on the same event
 * code, so one posted event reloads both lists while both are subscribed.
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
import com.ralderix.xzb.ui.education.manager.finance.adapter.FeesAdapter;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.FinanceViewModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class FeesFragment extends BaseFragment<FinanceViewModel, FmReceiptBinding> {
    /**
     * Argument key for the date string, read in initView and again in loadData when time is empty.
     */
    private static final String DATABEAN = "dataBean";

    private FeesAdapter adapter;
    /**
     * Page number for the next request; it is reset to 1 for full reloads and moves on only after
     * a non-empty page.
     */
    private int page = 1;
    /**
     * Total row count the server reported; compared with the adapter's item count to decide
     * whether load-more may fetch again.
     */
    private int total = 0;
    private String time;
    /**
     * Range value sent with each request, replaced only by a bus event with key range.
     */
    private int range = 1;
    private Context context;

    public static FeesFragment getInstance(String time) {
        FeesFragment recordFragment = new FeesFragment();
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
        // The views and adapter are built first, because the bus handler subscribed next calls
        // loadData, which uses them.
        initView();
        initRxBus();
    }

    private void initView() {
        if (getArguments() != null){
            time = getArguments().getString(DATABEAN);
        }
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new FeesAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
        });
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // The delayed block resets to page 1 and requests again; resetNoMoreData lets
            // load-more fire again after an earlier no-more-data state.
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                loadData();
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();//恢复上拉状态
            }, 2000);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // Example: total 40 with 40 rows shown gives 40 >= 40, so no request is sent and
                // load-more is shut off until the next refresh.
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
                    // An event only changes time or range when its key matches; in every case the
                    // list restarts from page 1.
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
        // Falls back to the getInstance date when the bus has not set a non-empty time.
        if (TextUtils.isEmpty(time)){
            time = getArguments().getString(DATABEAN);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("time", time);
        map.put("range", range);
        viewModel.receiptFeesList(map).observe(this, bean -> {
            showContentView();
            if (bean != null && bean.getStatus() == 200 ) {
                total = bean.getTotal();
                // The total line is updated from getData().getReal() even when the returned list
                // is empty.
                if (bean.getData() != null) {
                    bindingView.tvTotalFee.setText("实收合计：￥"+ DoubleUtil.decimalPoint(bean.getData().getReal()));
                }
                // A non-empty page either replaces the rows (page 1) or appends them, then
                // advances page so the next load-more asks for the following one.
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
                // Failures show the server message, or the network-error string when no response
                // body came back.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
