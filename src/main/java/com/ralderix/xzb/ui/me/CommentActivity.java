/*
 * Lists the user's own comments from viewModel.myComments, and tapping one opens its course
 * through XzbUtils.goCourseInfoActivity. Data loads once in onCreate and again on pull-to-refresh.
 * Load-more fetches nothing and only closes its indicator after two seconds. The content view is
 * shown only when the first response arrives.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.CommentBean;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.ui.me.adapter.CommentAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.ListViewModel;

/**
 * 个人中心：我的评论
 */
public class CommentActivity extends BaseActivity<ListViewModel, ActivityListRefreshTopBinding> {
    private final static String TAG = CommentActivity.class.getName();

    private CommentAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CommentActivity.class));
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_top);
        bindingView.setViewModel(viewModel);
        setTitle("评论");
        initView();
        loadData();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView,
                R.color.transparent, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);

        // Starts with no data; loadData fills it or installs an empty view.
        adapter = new CommentAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            CommentBean.RowsBean itemBean = adapter.getItem(position);
            // A comment without a course cannot be opened, so it only shows an error toast.
            if (itemBean.getCourse() != null) {
                CourseBean.RowsBean courseBean = itemBean.getCourse();
                XzbUtils.goCourseInfoActivity(this, courseBean);
            } else {
                ToastUtils.showShort("未知错误！");
            }

        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // The reload starts two seconds after the pull, and finishRefresh runs right after the
        // request is issued, not when its result arrives. resetNoMoreData allows load-more again.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 2000));
        // No paging request is made; the load-more indicator just closes after two seconds.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            refreshLayout.finishLoadMore();
        }, 2000));
    }

    private void loadData() {
        viewModel.myComments().observe(this, bean -> {
            // Called for success and failure alike, so the loading view is replaced whatever the
            // response is.
            showContentView();
            if (bean != null && bean.getStatus() == 200) {
                // A null or empty row list clears old rows and shows the "comment" tip view
                // instead.
                if (bean.getRows() == null || bean.getRows().isEmpty()) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "comment"));
                } else {
                    adapter.setNewData(bean.getRows());
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
