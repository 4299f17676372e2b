/*
 * Lists school courses from courseList and lets the manager check one; the title-bar complete
 * button opens DiscountAddCourseActivity in add mode (type 0) with the checked course. The list is
 * loaded on create and again after pull-to-refresh.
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
import com.ralderix.xzb.bean.SchoolCourseBean;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.ui.education.manager.tuition.adapter.DiscountSelectCourseAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

import java.util.concurrent.TimeUnit;

/**
 * @description ： 折扣设置:课程列表
 */
public class DiscountSelectCourseActivity extends BaseActivity<CourseChargeViewModel, ActivityListRefreshHeadBinding> {
    private DiscountSelectCourseAdapter adapter;

    private static final String DATABEAN = "dataBean";

    public static void startActivity(Context context, ItemBean itemBean) {
        context.startActivity(new Intent(context, DiscountSelectCourseActivity.class)
                .putExtra(DATABEAN, itemBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_head);
        showContentView();

        setTitle("选择课程");

        setTitleRight(getString(R.string.complete), getResources().getColor(R.color.textYellow));

        initView();
        initClick();
        loadData();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Starts empty; loadData fills it through setNewData.
        adapter = new DiscountSelectCourseAdapter(null);
        recyclerView.setAdapter(adapter);
        // Row taps and child-view taps both call setCheck for the same position, so either kind of
        // tap changes the selection.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            adapter.setCheck(position);
        });
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            adapter.setCheck(position);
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
                    SchoolCourseBean.DataBean data = adapter.getCheckData();
                    if (data != null) {
                        DiscountAddCourseActivity.startActivity(this, 0, data);
                    } else {
                        ToastUtils.showShort("请选择");
                    }
                });
    }

    private void loadData() {
        // Every call observes a new LiveData with this activity as owner, and a successful
        // response replaces the whole list.
        viewModel.courseList().observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                adapter.setNewData(bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }
}
