/*
 * Lists the school's classes with checkboxes and returns the checked ones to the notice editor.
 * loadData fetches the classes through the view model and replaces the adapter's rows, and each
 * checkbox tap copies its state into its bean. The title-bar save button collects the checked
 * beans, posts them on RxBus under SELECT_CLASS, which MessageAddActivity listens for, and then
 * closes the screen. Pull-to-refresh reloads the list after a delay.
 */
package com.ralderix.xzb.ui.education.manager.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.message.adapter.SelectClassAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.MessageViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectClassActivity extends BaseActivity<MessageViewModel, ActivityListRefreshHeadBinding> {

    private static final String DATABEAN = "dataBean";
    private static final String TYPE = "type";

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SelectClassActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_head);
        setTitle("选择班级");
        setTitleRight(getString(R.string.save), getResources().getColor(R.color.textYellow));

        initView();
        initClick();

        // The first load starts here, and the content view is shown only once a response arrives.
        loadData();
    }

    private View view;
    private SelectClassAdapter adapter;
    private int type = 0;

    private void initView() {
        type = getIntent().getIntExtra(TYPE, 0);
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // The adapter starts with no rows, and loadData fills them.
        adapter = new SelectClassAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            SchoolClassBean.DataBean dataBean = adapter.getItem(position);
            if (view1.getId() == R.id.checkbox) {
                CheckBox checkBox = (CheckBox) (view1);
                // Copies the checkbox state into the bean so that the choice is kept with the data
                // and can be collected by getCheckData when save is tapped.
                dataBean.setCheck(checkBox.isChecked());
                adapter.notifyDataSetChanged();
            }
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // After a 2000 ms delay the reload is started and the refresh indicator is finished at
            // the same moment, without waiting for the response.
            refreshLayout.getLayout().postDelayed(() -> {
                loadData();

                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }, 2000);
        });
    }

    private void initClick() {
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    List<SchoolClassBean.DataBean> selectList = adapter.getCheckData();
                    // An empty selection only shows a toast and keeps the screen open, so
                    // MessageAddActivity never receives an empty list from this screen.
                    if (selectList.size() > 0 ) {
                        RxBus.getDefault().post(RxCodeConstants.SELECT_CLASS, selectList);
                        finish();
                    } else {
                        ToastUtils.showShort("请选择");
                    }
                });
    }


    private void loadData() {
        viewModel.classes().observe(this, bean -> {
            showContentView();
            // showContentView runs on failures too, so a failed load leaves the list visible with
            // a toast, and a null bean is reported as a network error.
            if (bean == null || bean.getStatus() != 200) {
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            } else {
                List<SchoolClassBean.DataBean> list = bean.getData();
                // setNewData replaces the rows with the freshly fetched beans.
                adapter.setNewData(list);
            }
        });
    }

}
