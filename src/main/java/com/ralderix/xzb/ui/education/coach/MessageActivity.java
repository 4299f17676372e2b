/*
 * Shows the coach's message list with paging: pull-to-refresh, load-more and an item click all
 * funnel into loadData, which appends or replaces adapter rows. The fields page and total carry
 * paging state between calls. page is the next page to request, and total is the server's row
 * count from the last good response. Clicking an unread row first marks it read on the server,
 * then opens the detail screen and reloads from page 1.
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
import com.ralderix.xzb.bean.SchoolMessagesBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.coach.adapter.MessageAdapter;
import com.ralderix.xzb.ui.education.manager.message.MessageInfoActivity;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 教练-消息通知列表页面
 */
public class MessageActivity extends BaseActivity<CoachViewModel, ActivityListRefreshTopBinding> {

    /**
     * Intent extra key under which startActivity stores the passed item.
     */
    private static final String DATABEAN = "dataBean";

    private MessageAdapter adapter;

    /**
     * Next page to request; starts at 1, is reset to 1 by refresh and after a status update, and
     * grows only after a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Row count reported by the last successful response; load-more compares the shown count
     * against it.
     */
    private int total = 0;

    public static void startActivity(Context context, ItemBean dataBean) {
        context.startActivity(new Intent(context, MessageActivity.class)
                .putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_top);

        showContentView();
        setTitle("通知");

        initView();
        initClick();

        loadData();
    }

    private void initView() {

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(
                this, recyclerView, R.color.transparent, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);

        // Starts with no data; rows only arrive through setNewData or addData in loadData.
        adapter = new MessageAdapter(null);

        recyclerView.setAdapter(adapter);

    }

    private void initClick() {

        adapter.setOnItemClickListener((adapter1, view, position) -> {

            SchoolMessagesBean.DataBean itemBean = adapter.getItem(position);

            // Status -1 means unread, so the server is told first. Any other status opens the
            // detail screen straight away.
            if (itemBean.getStatus() == -1) {
                updateStatus(itemBean);
            } else
                MessageInfoActivity.startActivity(this, itemBean);
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // After a 2000 ms delay the refresh restarts at page 1. finishRefresh runs right after the
        // request is issued, not when its result arrives. resetNoMoreData lets load-more fire
        // again after an earlier end-of-data state.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {

            page = 1;
            loadData();

            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();

        }, 2000));
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {

            // Example: with total 25 and 25 rows shown, no request is made and the footer switches
            // to no-more-data. With 20 shown, the next page is fetched.
            if (adapter.getItemCount() >= total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else
                loadData();

            refreshLayout.finishLoadMore();

        }, 2000));

    }

    /**
     * 获取消息列表
     */
    private void loadData() {

        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId()); //学校ID
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("customerId", UserSpUtils.getManagerUserId());
        // Sent as a fixed value with every request.
        map.put("customerType", 4);

        viewModel.teacherMessages(map)
                .observe(this, bean -> {

                    // On a null bean or a non-200 status, the server message is shown (or the
                    // network-error text if there is no bean) and the current rows stay as they
                    // are.
                    if (null == bean || bean.getStatus() != 200) {
                        ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                        return;
                    }

                    total = bean.getTotal();

                    // An empty page 1 clears the list and shows the tip view. An empty later page
                    // changes nothing and leaves page unchanged.
                    if (null == bean.getData() || bean.getData().isEmpty()) {
                        if (page == 1) {
                            adapter.setNewData(null);
                            adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "filter"));
                        }

                        return;
                    }

                    // Page 1 replaces all rows, so a refresh drops older items; later pages are
                    // appended.
                    if (page == 1) adapter.setNewData(bean.getData());
                    else adapter.addData(bean.getData());

                    page++;

                    //消息列表接口返回状态: 1:已查看  -1:未查看

                });
    }

    /**
     * 修改查看状态
     */
    private void updateStatus(SchoolMessagesBean.DataBean itemBean) {

        // The detail screen opens only after the server accepts the update; on failure the row
        // stays unread and only a toast appears.
        viewModel.updateMessageStatus(itemBean.getId())
                .observe(this, bean -> {
                    if (null == bean || bean.getStatus() != 200) {
                        ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                        return;
                    }

                    MessageInfoActivity.startActivity(this, itemBean);

                    // Reloading from page 1 replaces the rows, so the clicked item now arrives
                    // with its new status and its red dot clears.
                    page = 1;
                    loadData();

                });
    }
}
