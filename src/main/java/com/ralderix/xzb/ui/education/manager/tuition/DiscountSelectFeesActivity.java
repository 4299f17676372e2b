/*
 * Lists the school's fee items and lets the manager check one; the title-bar complete button opens
 * DiscountAddFeesActivity in add mode (type 0) with the checked item. On submit, that screen
 * closes this list through FinishActivityManager, so the list is not left behind. Data is loaded
 * on create and reloaded after pull-to-refresh.
 */
package com.ralderix.xzb.ui.education.manager.tuition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.SchoolFeesListBean;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.manager.tuition.adapter.DiscountSelectFeesAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @description ：折扣设置:学杂费列表
 */
public class DiscountSelectFeesActivity extends BaseActivity<CourseChargeViewModel, ActivityListRefreshHeadBinding> {

    private DiscountSelectFeesAdapter adapter;
    private static final String DATABEAN = "dataBean";

    public static void startActivity(Context context, ItemBean itemBean) {
        context.startActivity(new Intent(context, DiscountSelectFeesActivity.class)
                .putExtra(DATABEAN, itemBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_head);
        showContentView();
        setTitle("选择学杂费");

        setTitleRight(getString(R.string.complete), getResources().getColor(R.color.textYellow));

        initView();
        initClick();
        loadData();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Starts empty; loadData fills it through setNewData.
        adapter = new DiscountSelectFeesAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            SchoolFeesListBean.DataBean item = adapter.getItem(position);
            adapter.setCheck(position);
        });
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            SchoolFeesListBean.DataBean item = adapter.getItem(position);
            // Child taps only change the selection when the tapped view is the checkbox; other
            // child views are ignored.
            if (view.getId() == R.id.checkbox) {
                adapter.setCheck(position);
            }
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener((refreshlayout) -> {
            // Reload starts after a 2-second delay, and finishRefresh is called as soon as the
            // request is issued, not when its data arrives.
            refreshlayout.getLayout().postDelayed(() -> {
                loadData();
                refreshlayout.finishRefresh();
                refreshlayout.resetNoMoreData();
            }, 2000);
        });
    }

    private void initClick() {
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // getCheckData returns null when nothing is checked, which shows the select
                    // prompt instead of navigating.
                    SchoolFeesListBean.DataBean dataBean = adapter.getCheckData();
                    if (dataBean != null) {
                        DiscountAddFeesActivity.startActivity(this, 0, dataBean);
                    } else {
                        ToastUtils.showShort("请选择");
                    }
                });
    }

    private void loadData() {
        // Always requests page 1 with the larger page size and the manager's school id from
        // UserSpUtils, so only that first page is ever shown.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("rows", HttpUtils.per_page_more);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        // Every call observes a new LiveData with this activity as owner; a successful response
        // replaces the whole list, and a failure shows the server message or a network error.
        viewModel.feesList(map).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                adapter.setNewData(bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }
}
