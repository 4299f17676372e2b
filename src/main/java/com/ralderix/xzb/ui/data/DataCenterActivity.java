/*
 * Shows a strip of data categories above a list of data items. On create, the views and adapters
 * are built first, then one request through `getDataType` fills both the category strip and the
 * full item list. The full list is cached in `allData`. Picking a category with a positive id
 * triggers a per-type request that replaces the list. Picking one with a zero or negative id
 * restores the cached list without a request. Opening the search page or the send-mail page for an
 * item needs a logged-in user; otherwise the user is sent to log in instead.
 */
package com.ralderix.xzb.ui.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.DataCenterBean;
import com.ralderix.xzb.bean.DataCenterTypeBean;
import com.ralderix.xzb.databinding.ActivityDataBinding;
import com.ralderix.xzb.ui.data.adapter.DataAdapter;
import com.ralderix.xzb.ui.data.adapter.DataLaberAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.dataCenter.DataCenterViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataCenterActivity extends BaseActivity<DataCenterViewModel, ActivityDataBinding> {
    private DataAdapter adapter;
    private DataLaberAdapter laberAdapter;
    /**
     * Holds the full item list from the first successful response, so the "all" category can be
     * shown again without a new request. It stays an empty list if that response carried no items.
     */
    private List<DataCenterBean.DataBean> allData = new ArrayList<>();

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DataCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);
        bindingView.setViewModel(viewModel);
        setTitle("资料中心");
        setImageRight(R.drawable.ic_search);
        // `initView` must run before `loadData`, because the `loadData` callback calls
        // `setNewData` on both adapters, which only exist after `initView`.
        initView();
        loadData();
    }

    private void initView() {
        initLabel();//资料分类
        initData();//资料内容

        // The right-hand search icon is found through the window's root view rather than through a
        // binding field. `throttleFirst` keeps the first tap and ignores further taps for one
        // second.
        RxView.clicks(bindingView.getRoot().getRootView().findViewById(R.id.ivRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (XzbUtils.isLogin()) {
                        DataSearchActivity.startActivity(this);
                    } else {
                        XzbUtils.goLogin(this);
                    }
                });
    }

    /**
     * 资料分类
     */
    private void initLabel() {
        RecyclerView recyclerView = bindingView.rvLabel;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.transparent, R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0);
        laberAdapter = new DataLaberAdapter(null);
        recyclerView.setAdapter(laberAdapter);
        laberAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // The highlight moves to the tapped label before any data is fetched.
            laberAdapter.setCheck(position);
            DataCenterTypeBean.DataBean.DataTypeBean dataBean = (DataCenterTypeBean.DataBean.DataTypeBean) baseAdapter.getItem(position);
            // Example: a label with id 5 fetches type 5 from the server, while a label with id 0
            // just puts `allData` back into the list adapter.
            if (dataBean.getId() > 0) {
                getData(dataBean.getId());
            } else {
                adapter.setNewData(allData);
            }
        });
    }

    /**
     * 资料列表
     */
    private void initData() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_7, R.dimen.dp_10);
        // Starts with no data; `loadData` or `getData` fill it later.
        adapter = new DataAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            DataCenterBean.DataBean dataBean = (DataCenterBean.DataBean) baseAdapter.getItem(position);
            if (XzbUtils.isLogin()) {
                SendMailActivity.startActivity(this, dataBean);
            } else {
                XzbUtils.goLogin(this);
            }
        });
    }

    private void loadData() {
        viewModel.getDataType().observe(this, bean -> {
            // Only status 200 counts as success. With a null bean the toast shows the generic
            // network-error text; otherwise it shows the server's message.
            if (bean != null && bean.getStatus() == 200) {
                showContentView();

                // A null or empty list leaves that adapter's current contents untouched.
                if (bean.getData().getDataType() != null && !bean.getData().getDataType().isEmpty()) {
                    laberAdapter.setNewData(bean.getData().getDataType());
                }
                if (bean.getData().getDataList() != null && !bean.getData().getDataList().isEmpty()) {
                    allData = bean.getData().getDataList();
                    adapter.setNewData(allData);
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * 获取分类资料列表
     */
    private void getData(long typeId) {
        // The loading dialog is dismissed first thing in the callback, so it closes on success and
        // on failure alike.
        CircleDialog.show(this);
        viewModel.getByTypeId(typeId).observe(this, bean -> {
            CircleDialog.dismiss(this);
            if (bean != null && bean.getStatus() == 200) {
                adapter.setNewData(bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
