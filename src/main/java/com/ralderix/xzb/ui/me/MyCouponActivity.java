/*
 * Lists the user's coupons in a refreshable list. onCreate builds the list and starts the first
 * load. loadData asks the view model for the coupons and then fills the adapter, shows the
 * "coupon" empty tip, or toasts an error. Pull-to-refresh reloads after a 2000 ms delay, while
 * load-more only stops its animation.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.ui.me.adapter.MyCouponAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.ListViewModel;

public class MyCouponActivity extends BaseActivity<ListViewModel, ActivityListRefreshTopBinding> {

    private MyCouponAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyCouponActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_top);
        bindingView.setViewModel(viewModel);
        setTitle("我的优惠券");
        initView();
        loadData();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        // Rows are separated by a 10 dp light-gray divider.
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView,R.color.lineLightGray,
                R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        // Starts empty; rows arrive through loadData.
        adapter = new MyCouponAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // Reloads after 2000 ms but ends the refresh animation right away, without waiting for the
        // response.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 2000));
        // Fetches nothing; it only ends the load-more animation after 2000 ms.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            refreshLayout.finishLoadMore();
        }, 2000));
    }

    /**
     * Status 200 with coupons replaces the list. Status 200 with an empty or null list clears it
     * and shows the "coupon" tip view. Otherwise it toasts the server message, or the
     * network-error string when bean is null.
     */
    private void loadData() {
        viewModel.getCouponByUserId().observe(this, bean -> {
            showContentView();
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getCoupon() != null && !bean.getCoupon().isEmpty()) {
                    adapter.setNewData(bean.getCoupon());
                } else {
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "coupon"));
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

}
