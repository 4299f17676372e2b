/*
 * Lists the teachers of the manager's school page by page, with pull-to-refresh and load-more.
 * Tapping a row opens the teacher's detail screen, and the title-bar icon opens search. page holds
 * the next page to request and total holds the server's row count. loadData requests the current
 * page, replaces the list on page 1 and appends on later pages, and moves page forward only when
 * rows come back. onResume resets to page 1 and reloads, so the list is fetched on first show and
 * again on every return to this screen.
 */
package com.ralderix.xzb.ui.education.manager.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.manager.teacher.adapter.TeacherAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TeacherActivity extends BaseActivity<TeacherViewModel, ActivityListRefreshTopBinding> {

    private RecyclerView recyclerView;
    private TeacherAdapter adapter;
    /**
     * Next page number to request; starts at 1 and goes up after each reply that has rows.
     */
    private int page = 1;
    /**
     * Row count from the last successful reply; load-more compares the adapter's item count
     * against it.
     */
    private int total = 0;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, TeacherActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_top);
        showContentView();
        setTitle("全部教师");
        setImageRight(R.drawable.ic_teacher_search);
        initView();
        initClick();
    }

    private void initView() {
        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new TeacherAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) ->
                TeacherInfoActivity.startActivity(TeacherActivity.this,
                        (TeacherBean.DataBean) adapter.getItem(position)));

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // Refresh waits 2000 ms on the layout, then restarts at page 1; finishRefresh runs as soon
        // as loadData starts the request, not when the reply arrives.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();//重置没有更多数据的状态
        }, 2000));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> refreshLayout.getLayout().postDelayed(() -> {
            // Example: with total 45 and 45 items shown, load-more stops and marks no more data;
            // with 40 shown it requests the next page.
            if (adapter.getItemCount() >= total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                loadData();
            }
            refreshLayout.finishLoadMore();
        }, 2000));
    }

    private void initClick() {
        RxView.clicks(getView(R.id.ivRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> TeacherSearchActivity.startActivity(this));
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        viewModel.teachers(map).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                total = bean.getTotal();
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    // Page 1 replaces the list so a refresh drops the old rows; later pages are
                    // appended.
                    if (page == 1) {
                        adapter.setNewData(bean.getData());
                    } else {
                        adapter.addData(bean.getData());
                    }
                    // Moved forward only after rows arrive, so an empty later page requests the
                    // same page number again next time.
                    page++;
                } else {
                    // An empty first page clears the list and shows the empty tip; an empty later
                    // page leaves the rows already shown.
                    if (page == 1) {
                        adapter.setNewData(null);
                        adapter.setEmptyView(ViewUtil.getTipView(TeacherActivity.this,
                                bindingView.recyclerView, "empty"));
                    }
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate never loads data, so this call also makes the first fetch; resetting the page
        // avoids appending duplicates when the user returns.
        page = 1;
        loadData();
    }
}
