/*
 * Single-select project list. Projects are loaded through getProjectList into
 * SelectProjectAdapter. Tapping a row posts that project's bean over RxBus under SELECT_PROJECT
 * and closes the screen. Pull-to-refresh waits two seconds and then reloads the list. The type
 * extra given to startActivity is read into the type field in initView.
 */
package com.ralderix.xzb.ui.education.manager.tuition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolProjectBean;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.tuition.adapter.SelectProjectAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

/**
 * 选择课程
 */

public class SelectProjectActivity extends BaseActivity<CourseChargeViewModel, ActivityListRefreshHeadBinding> {

    private static final String TYPE = "type";
    public static final String Source = "Source";
    public static final String Grade = "Grade";

    private String type;
    private SelectProjectAdapter projectAdapter;
    private RecyclerView recyclerView;

    public static void startActivity(Context context, String type) {
        context.startActivity(new Intent(context, SelectProjectActivity.class).putExtra(TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_head);
        showContentView();
        setTitle("选择课程");

        initView();
        initClick();
        loadData();
    }

    private void initView() {
        type = getIntent().getStringExtra(TYPE);

        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray,
                R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Starts empty. loadData fills it when the response arrives.
        projectAdapter = new SelectProjectAdapter(null);
        recyclerView.setAdapter(projectAdapter);

        projectAdapter.setOnItemClickListener((adapter, view, position) -> {
            SchoolProjectBean.DataBean bean = (SchoolProjectBean.DataBean) adapter.getItem(position);

            // Whoever is subscribed to SELECT_PROJECT receives the tapped bean. finish then closes
            // the picker, so only one project is chosen per visit.
            RxBus.getDefault().post(RxCodeConstants.SELECT_PROJECT, bean);

            finish();
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Waits 2000 ms before reloading. finishRefresh is called right after loadData
            // registers its observer, without waiting for the response callback.
            refreshLayout.getLayout().postDelayed(() -> {
                loadData();
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();//设置是否可以加载更多
            }, 2000);
        });
    }

    private void initClick() {

    }

    private void loadData() {
        // Each call adds a new observer. Status 200 replaces the whole list. Anything else shows
        // the server message, or the network-error text when data is null.
        viewModel.getProjectList().observe(this, data -> {
            if (data != null && data.getStatus() == 200) {
                projectAdapter.setNewData(data.getData());
            } else {
                ToastUtils.showShort(data != null ? data.getMessage() : "网络连接错误！");
            }
        });
    }
}
