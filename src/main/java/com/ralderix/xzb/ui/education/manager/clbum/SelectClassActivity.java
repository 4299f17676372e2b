/*
 * Lists the school's classes so the user can check several, then sends the checked ids back over
 * the RxBus when the save action is tapped. onCreate sets the title and a save label on the right
 * of the title bar, then runs initView, initClick and loadData in that order. initView builds the
 * list and pull-to-refresh, initClick wires the save action, and loadData fills the adapter. The
 * check state lives in SelectClassAdapter, and the save handler reads it from there.
 */
package com.ralderix.xzb.ui.education.manager.clbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.SelectClassAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 功能描述  班级选择
 */
public class SelectClassActivity extends BaseActivity<TeacherViewModel, ActivityListRefreshHeadBinding> {
    /**
     * Extra keys written by startActivity; initView reads TYPE back with a default of 0.
     */
    private static final String DATABEAN = "dataBean";
    private static final String TYPE = "type";
    private SelectClassAdapter adapter;
    private int type = 0;
    /**
     * Holds no value in the code here; the click lambda declares its own view parameter.
     */
    private View view;

    public static void startActivity(Context context, int type, ItemBean dataBean) {
        context.startActivity(new Intent(context, SelectClassActivity.class)
                .putExtra(TYPE, type)
                .putExtra(DATABEAN, dataBean)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showContentView is not called here; loadData calls it when the first response arrives.
        setContentView(R.layout.activity_list_refresh_head);
        setTitle("选择班级");
        // The right title text becomes the save button, whose clicks initClick handles.
        setTitleRight(getString(R.string.save), getResources().getColor(R.color.textYellow));
        initView();
        initClick();
        loadData();
    }

    private void initView() {
        type = getIntent().getIntExtra(TYPE, 0);

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // The adapter starts with no data; loadData later replaces its whole list.
        adapter = new SelectClassAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SchoolClassBean.DataBean dataBean = (SchoolClassBean.DataBean) adapter.getItem(position);
            // The tapped position goes to the adapter's check state, so the save handler can later
            // read every checked id.
            this.adapter.setCheck(position);
        });
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // After a pull, the reload starts only after a 2000 ms delay. finishRefresh runs as soon
        // as loadData has registered its observer, not after the response arrives.
        refreshLayout.setOnRefreshListener((refreshLayouts) ->

                refreshLayout.getLayout().postDelayed(() -> {//模拟联网请求的网络请求
                    loadData();
                    refreshLayout.finishRefresh();
                    // Clears any no-more-data state so load-more can trigger again after a
                    // refresh.
                    refreshLayout.resetNoMoreData();
                }, 2000));
    }

    private void initClick() {
        // throttleFirst keeps the first tap and drops any further taps within one second, so a
        // double tap cannot post twice.
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            List<Long> list = adapter.getCheckData();
            if (list.size() > 0) {
                // list.toString() gives the bracketed form, so ids 3 and 7 travel as "[3, 7]".
                // They are posted with an empty first field and the tag "class_room" to
                // CLASS_ARRANG_RULE listeners.
                RxBus.getDefault().post(RxCodeConstants.CLASS_ARRANG_RULE, new ItemBean("", "class_room", list.toString()));
                finish();
            } else {
                // With nothing checked the screen stays open and only shows a toast.
                ToastUtils.showShort("请选择");
            }

        });

    }

    private void loadData() {
        // Each response shows the content; status 200 replaces the list, and any other status
        // shows the server message or a fixed error text when the response is null.
        viewModel.classes().observe(this, bean -> {
            showContentView();
            if (bean != null && bean.getStatus() == 200) {
                adapter.setNewData(bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }

}
