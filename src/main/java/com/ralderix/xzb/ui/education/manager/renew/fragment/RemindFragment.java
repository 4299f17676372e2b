/*
 * Shows a paged, read-only list of notices fetched with noticeStatus 1 for the manager's school,
 * with pull-to-refresh and load-more. The refresh callbacks and loadData share page, the next page
 * to request, and total, the server row count from the latest response that decides when load-more
 * stops. Each successful response posts its total on RxBus under WARNING_NUM with the tag
 * "warning".
 */
package com.ralderix.xzb.ui.education.manager.renew.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.ActivityListRefreshBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.renew.adapter.RemindAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.RenewViewModel;

import java.util.HashMap;
import java.util.Map;

public class RemindFragment extends BaseFragment<RenewViewModel, ActivityListRefreshBinding> {

    private final static String DATABEAN = "dataBean";


    private RemindAdapter adapter;
    /**
     * page starts at 1 and goes back to 1 on refresh or reload; total stays 0 until the first
     * successful response.
     */
    private int page = 1, total = 0;
    private Context context;

    /**
     * Stores the given course row in the fragment's arguments under DATABEAN.
     */
    public static RemindFragment getInstance(CourseBean.RowsBean dataBean) {
        RemindFragment fragment = new RemindFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.activity_list_refresh;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.transparent, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new RemindAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
        //刷新收缩视图
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // After a 2000 ms delay, setting page to 1 makes the next response replace the list, and
        // resetNoMoreData lets load-more run again after it was marked finished.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        },2000));
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> refreshLayout.getLayout().postDelayed(() -> {
            // With total 30 and 20 rows loaded the next page is requested; once 30 rows are
            // loaded, load-more is marked finished without a request.
            if (adapter.getItemCount() >= total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                loadData();
            }
            refreshLayout.finishLoadMore();
        },2000));
    }

    private void initRxBus() {

    }


    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("noticeStatus", 1);
        viewModel.noticeList(map).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                total = bean.getTotal();
                // The total is posted before the rows are applied, so it goes out even when the
                // returned page is empty.
                RxBus.getDefault().post(RxCodeConstants.WARNING_NUM, new ItemBean("", "warning", total));
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    // Page 1 replaces the rows and later pages append; page advances only on a
                    // non-empty page, so an empty later page leaves both the rows and the page
                    // number unchanged.
                    if (page == 1) {
                        adapter.setNewData(bean.getData());
                    } else {
                        adapter.addData(bean.getData());
                        adapter.notifyDataSetChanged();
                    }
                    page++;
                } else {
                    // Only an empty first page clears the list and shows an empty tip view; an
                    // empty later page changes nothing.
                    if (page == 1) {
                        adapter.setNewData(null);
                        adapter.setEmptyView(ViewUtil.getTipView(getActivity(), bindingView.recyclerView, "empty"));
                    }
                }
            } else {
                // A null response shows the network error text, and a non-200 status shows the
                // server's message.
                ToastUtils.showShort(bean!=null?bean.getMessage():getString(R.string.tip_network_error));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on resume only when the base class's onBackRefresh() returns true.
        if (onBackRefresh()) {
            page = 1;
            loadData();
        }
    }

}
