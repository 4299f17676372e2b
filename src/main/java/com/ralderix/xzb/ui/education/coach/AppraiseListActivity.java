/*
 * Lists the appraisals written by the signed-in manager at their school, page by page, and opens
 * AppraiseInfoActivity for a tapped entry. loadData builds the request from the page field and the
 * school and user ids held in UserSpUtils. Its response either replaces the adapter data (page 1)
 * or appends to it, and then moves page forward. Pull-to-refresh resets page to 1 before
 * reloading. Load-more compares the shown item count with the server total to decide whether to
 * fetch again. The page and total fields are the state these three paths share.
 */
package com.ralderix.xzb.ui.education.coach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.CoachAppraiseListBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.coach.adapter.AppraiseListAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

import java.util.HashMap;
import java.util.Map;

public class AppraiseListActivity extends BaseActivity<CoachViewModel, ActivityListRefreshTopBinding> {

    private static final String DATABEAN = "dataBean";

    private AppraiseListAdapter adapter;
    /**
     * Next page to request, starting at 1. It only moves forward after a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Total count from the last successful response that had data. Load-more stops once the
     * adapter holds this many items.
     */
    private int total = 0;

    public static void startActivity(Context context, ItemBean itemBean) {
        context.startActivity(new Intent(context, AppraiseListActivity.class)
                .putExtra(DATABEAN, itemBean)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_top);
        showContentView();
        setTitle("评价记录");

        initView();
        initClick();
        loadData();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.transparent, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Starts with no data; the first loadData response fills it.
        adapter = new AppraiseListAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    private void initClick() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CoachAppraiseListBean.DataBean itemBean = this.adapter.getItem(position);
            AppraiseInfoActivity.startActivity(this, itemBean);
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // Both listeners wait 2000 ms on the layout's handler before acting. Refresh puts page
        // back to 1 so the next response replaces the list. resetNoMoreData re-enables load-more
        // after an earlier no-more-data state.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 2000));
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            // For example, with total 25 and 25 items shown, loading ends with the no-more-data
            // state. With 20 shown after two pages of 10 rows, page is 3 and that page is
            // requested.
            if (adapter.getItemCount() >= total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                loadData();
            }
            refreshLayout.finishLoadMore();
        }, 2000));
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("teacherId", UserSpUtils.getManagerUserId());
        viewModel.appraiseList(map).observe(this, bean -> {
            // A 200 status with null data changes nothing. Any other status, or a null response,
            // shows the server message or the network-error string.
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData() != null) {
                    total = bean.getTotal();
                    if (bean.getData() != null && !bean.getData().isEmpty()) {
                        // Page 1 replaces the list, so a refresh drops the old rows; later pages
                        // are appended. After either case page advances, for example from 1 to 2
                        // after the first page.
                        if (page == 1) {
                            adapter.setNewData(bean.getData());
                        } else {
                            adapter.addData(bean.getData());
                        }
                        page = page + 1;
                    } else {
                        // An empty first page clears the list and shows the tip view. An empty
                        // later page leaves both the list and page unchanged.
                        if (page == 1) {
                            adapter.setNewData(null);
                            adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "filter"));
                        }
                    }
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
