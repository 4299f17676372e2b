/*
 * Lists users from the view model's teacher list and opens the edit screen for a tapped row. The
 * list reloads on every onResume, so changes saved in the edit screen show on return. Pull to
 * refresh reloads it after a two-second delay.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.CustomerBean;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.ui.me.adapter.UserMgrAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.ListViewModel;

public class UserMgrActivity extends BaseActivity<ListViewModel, ActivityListRefreshHeadBinding> {

    private UserMgrAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserMgrActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_head);
        setTitle("用户管理");
        initView();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(UserMgrActivity.this, recyclerView,
                R.color.transparent, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        // Starts with no data; loadData supplies the rows.
        adapter = new UserMgrAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter holds CustomerBean.RowsBean rows, so the item is cast to that type
            // before being passed to the edit screen.
            CustomerBean.RowsBean bean = (CustomerBean.RowsBean) adapter.getItem(position);
            UserEditActivity.startActivity(this, bean);
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // After the two-second delay, the refresh indicator finishes as soon as loadData starts
        // the request, not when its reply arrives; resetNoMoreData lets more loading be offered
        // again.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 2000));
    }

    private void loadData() {
        viewModel.teacherList().observe(this, bean -> {
            showContentView();
            if (bean != null && bean.getStatus() == 200) {
                // A null or empty list clears the adapter and shows the empty tip view instead of
                // stale rows.
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    adapter.setNewData(bean.getData());
                } else {
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "empty"));
                }
            } else {
                ToastUtils.showShort((bean != null) ? bean.getMessage() : this.getString(R.string.tip_network_error));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }
}
