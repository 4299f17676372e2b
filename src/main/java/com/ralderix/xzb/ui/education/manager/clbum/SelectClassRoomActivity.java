/*
 * Lets the user pick one classroom and routes that choice to one of three RxBus channels, chosen
 * by the type extra. onCreate shows the content, sets the title and a save label, then runs
 * initView, initClick and loadData. initView reads the type and sets up the single-check list and
 * pull-to-refresh. On save, initClick reads the one checked classroom from the adapter, posts its
 * id and name, and closes. loadData fills the list or, when the list is empty, shows a tip view.
 */
package com.ralderix.xzb.ui.education.manager.clbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.SchoolClassRoomListBean;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.SelecClassRoomAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import java.util.concurrent.TimeUnit;

public class SelectClassRoomActivity extends BaseActivity<ClassViewModel, ActivityListRefreshHeadBinding> {
    private static final String DATABEAN = "dataBean";
    private static final String TYPE = "type";
    private SelecClassRoomAdapter adapter;
    /**
     * Read from the intent in initView with a default of 0; the save handler uses it to choose the
     * RxBus channel.
     */
    private int type = 0;

    public static void startActivity(Context context, int type, ItemBean dataBean) {
        context.startActivity(new Intent(context, SelectClassRoomActivity.class)
                .putExtra(TYPE, type)
                .putExtra(DATABEAN, dataBean)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_head);
        // Content is shown before any data arrives, so the list appears empty until loadData's
        // response fills it.
        showContentView();
        setTitle("选择教室");
        setTitleRight(getString(R.string.save), getResources().getColor(R.color.textYellow));
        initView();
        initClick();
        loadData();
    }

    private void initView() {
        type = getIntent().getIntExtra(TYPE, 0);

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Starts with no data; loadData supplies the classroom list.
        adapter = new SelecClassRoomAdapter(null);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            SchoolClassRoomListBean.DataBean dataBean = (SchoolClassRoomListBean.DataBean) adapter.getItem(position);
            // The tapped position goes to the adapter, which holds a single checked classroom for
            // getCheckData.
            this.adapter.setCheck(position);
        });
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // Reloads 2000 ms after a pull; the refresh indicator stops as soon as loadData is called,
        // without waiting for the response.
        refreshLayout.setOnRefreshListener((refreshLayouts) ->

                refreshLayout.getLayout().postDelayed(() -> {//模拟联网请求的网络请求
                    loadData();
                    refreshLayout.finishRefresh();
                    refreshLayout.resetNoMoreData();
                }, 2000));
    }

    private void initClick() {
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // This is the one checked classroom, or null when none is checked.
            SchoolClassRoomListBean.DataBean dataBean = adapter.getCheckData();

            if (dataBean != null) {
                // type 0 posts to CLASS_ADD with tag "classRoom"; type 1 posts to
                // CLASS_ARRANG_RULE and type 2 posts to CLASS_ARRANG_CALENDAR, both with tag
                // "class_room". Any other type posts nothing but still closes the screen.
                switch (type) {
                    case 0:
                        // Each posted ItemBean carries the classroom id, the tag and the classroom
                        // name, so the receiver can both store the id and display the name.
                        RxBus.getDefault().post(RxCodeConstants.CLASS_ADD, new ItemBean(dataBean.getId(), "classRoom", dataBean.getClassRoomName()));
                        break;
                    case 1:
                        RxBus.getDefault().post(RxCodeConstants.CLASS_ARRANG_RULE, new ItemBean(dataBean.getId(), "class_room", dataBean.getClassRoomName()));
                        break;
                    case 2:
                        RxBus.getDefault().post(RxCodeConstants.CLASS_ARRANG_CALENDAR, new ItemBean(dataBean.getId(), "class_room", dataBean.getClassRoomName()));
                        break;
                }
                // Reached after the switch for every type, so a valid selection always closes the
                // screen.
                finish();
            } else {
                ToastUtils.showShort("请选择");
            }

        });

    }

    private void loadData() {
        viewModel.classRooms().observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                // A null or empty list clears the adapter and shows the "empty" tip view instead
                // of a blank list.
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    adapter.setNewData(bean.getData());
                } else {
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "empty"));

                }
            } else {
                // A failed status leaves the current list untouched and only shows the message.
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }

}
