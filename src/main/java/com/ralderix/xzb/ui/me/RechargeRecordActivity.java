/*
 * Lists the user's recharge records in a pull-to-refresh RecyclerView fed by
 * ListViewModel.rechargeFormList. onCreate builds the list with an empty adapter, then loadData
 * observes the view model and either replaces the adapter data or shows a tip view when no rows
 * come back. A pull to refresh waits two seconds, then calls loadData again and ends the refresh.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.ui.me.adapter.RechargeRecordAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.ListViewModel;

/**
 * 充值记录
 */
public class RechargeRecordActivity extends BaseActivity<ListViewModel, ActivityListRefreshTopBinding> {
	private static final String TAG = RechargeRecordActivity.class.getName();
	private RechargeRecordAdapter adapter;
	private View view;

	public static void startActivity(Context context) {
		context.startActivity(new Intent(context, RechargeRecordActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_refresh_top);
		bindingView.setViewModel(viewModel);
		setTitle("充值记录");
		initView();
		loadData();
	}

	private void initView() {
		RecyclerView recyclerView = bindingView.recyclerView;
		RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
		// Starts with no data; loadData fills it.
		adapter = new RechargeRecordAdapter(null);
		recyclerView.setAdapter(adapter);

		RefreshLayout refreshLayout = bindingView.refreshLayout;
		refreshLayout.setEnableAutoLoadMore(true);
		refreshLayout.setOnRefreshListener(layout -> {
			// Each refresh posts a 2000 ms delayed task; loadData starts then, and finishRefresh
			// runs right after it rather than when the new data arrives.
			refreshLayout.getLayout().postDelayed(() -> {
				loadData();
				refreshLayout.finishRefresh();
				refreshLayout.resetNoMoreData();
			}, 2000);
		});
		refreshLayout.setOnLoadMoreListener(layout -> {
			refreshLayout.getLayout().postDelayed(() -> {
				refreshLayout.finishLoadMore();
			}, 2000);
		});
	}

	private void loadData() {
		// Every call adds another observer tied to this activity's lifecycle.
		viewModel.rechargeFormList().observe(this, bean -> {
			// showContentView runs before any check, so the content view appears on failure too.
			showContentView();
			if (bean != null && bean.getStatus() == 200) {
				if (bean.getRows() != null && !bean.getRows().isEmpty()) {
					adapter.setNewData(bean.getRows());
				} else {
					// Clearing the data before setting the empty view makes the tip show even when
					// an earlier load had rows.
					adapter.setNewData(null);
					adapter.setEmptyView(ViewUtil.getTipView(this,
							bindingView.recyclerView, "recharge"));
				}
			} else {
				ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
			}
		});
	}
}
