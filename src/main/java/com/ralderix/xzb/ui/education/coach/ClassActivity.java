/*
 * Lists the current teacher's classes page by page, requesting them with the stored manager school
 * id and user id. `loadData` sends the current page, stores the server's total, and then replaces
 * the list on page 1 or appends on later pages before advancing `page`. Pull-to-refresh resets to
 * page 1. Load-more stops once the adapter holds `total` items. Tapping a class opens
 * `ClassInfoActivity` with that item.
 */
package com.ralderix.xzb.ui.education.coach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.coach.adapter.ClassAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述:我的班级列表
 */
public class ClassActivity extends BaseActivity<CoachViewModel, ActivityListRefreshTopBinding> {
    private static final String DATABEAN = "dataBean";
    private ClassAdapter adapter;
    /**
     * Next page to request. It starts at 1 and is incremented only after a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Total count reported by the server, compared with the adapter's item count to decide whether
     * more pages exist.
     */
    private int total = 0;
    public static void startActivity(Context context, ItemBean itemBean) {
        context.startActivity(new Intent(context, ClassActivity.class)
                .putExtra(DATABEAN, itemBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_top);
        showContentView();
        setTitle("我的班级");

        initView();
        initClick();
        loadData();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.transparent,
                R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new ClassAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    private void initClick(){
        // Passes the tapped class bean straight to the detail screen.
        adapter.setOnItemClickListener((adapter1, view, position) ->
                ClassInfoActivity.startActivity(this, adapter.getItem(position)));
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // After a 2000 ms delay, restarts from page 1 so the next response replaces the whole
        // list.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 2000));
        // Example: with total 25 and 20 items shown, the next page is requested. Once 25 are
        // shown, the footer switches to "no more data".
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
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
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("teacherId", UserSpUtils.getManagerUserId());
        viewModel.teacherClasses(map).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                total = bean.getTotal();
                // An empty result only shows the empty view on page 1. On later pages the list is
                // left as is and `page` does not advance.
                if (bean.getData() == null || bean.getData().isEmpty()) {
                    if (page == 1) {
                        adapter.setNewData(null);
                        adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "filter"));
                    }
                } else {
                    if (page == 1) {
                        adapter.setNewData(bean.getData());
                    } else {
                        adapter.addData(bean.getData());
                    }
                    page++;
                }
            } else {
                // Shows the server message, or a network-error text when the response is null.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
