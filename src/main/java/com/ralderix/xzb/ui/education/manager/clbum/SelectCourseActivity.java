/*
 * Lets the user pick a course with the adapter from the tuition discount screens and returns the
 * choice over the RxBus. onCreate shows the content, sets the title and a complete label, then
 * runs initView, initClick and loadData. Tapping a row and tapping its checkbox both go through
 * the adapter's setCheck. On complete, the checked course's id and name are posted to CLASS_ADD
 * with the tag "Course", which is the same channel SelectClassRoomActivity uses for type 0, so
 * receivers tell the two apart by the tag.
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
import com.ralderix.xzb.bean.SchoolCourseBean;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.tuition.adapter.DiscountSelectCourseAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

import java.util.concurrent.TimeUnit;

public class SelectCourseActivity extends BaseActivity<CourseChargeViewModel, ActivityListRefreshHeadBinding> {
    /**
     * Extra key used by startActivity to pass the incoming ItemBean.
     */
    private static final String DATABEAN = "dataBean";
    private DiscountSelectCourseAdapter adapter;

    public static void startActivity(Context context, ItemBean dataBean) {
        context.startActivity(new Intent(context, SelectCourseActivity.class)
                .putExtra(DATABEAN, dataBean)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_head);
        showContentView();
        setTitle("选择课程");
        // The right title text becomes the complete button that initClick handles.
        setTitleRight(getString(R.string.complete), getResources().getColor(R.color.textYellow));
        initView();
        initClick();
        loadData();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Created without data; loadData supplies the course list.
        adapter = new DiscountSelectCourseAdapter(null);
        recyclerView.setAdapter(adapter);
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // Reloads 2000 ms after a pull; the refresh indicator stops once the reload has started,
        // not when its response arrives.
        refreshLayout.setOnRefreshListener((refreshLayouts) ->
                refreshLayout.getLayout().postDelayed(() -> {//模拟联网请求的网络请求
                    loadData();
                    refreshLayout.finishRefresh();
                    refreshLayout.resetNoMoreData();
                }, 2000));
        // Row taps and checkbox taps both call setCheck, so either target changes the same check
        // state.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.adapter.setCheck(position);
        });
        // Only the checkbox child is handled; taps on any other child view are ignored.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.checkbox:
                    this.adapter.setCheck(position);
                    break;
            }
        });
    }

    private void initClick() {
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // This is the checked course, or null when none is checked, in which case the toast
            // below shows and the screen stays open.
            SchoolCourseBean.DataBean dataBean = adapter.getCheckData();
            if (dataBean != null) {
                // Posts the course id, the tag "Course" and the course name, then closes.
                RxBus.getDefault().post(RxCodeConstants.CLASS_ADD, new ItemBean(dataBean.getId(), "Course", dataBean.getCourseName()));
                finish();
            } else {
                ToastUtils.showShort("请选择");
            }
        });

    }

    private void loadData() {
        // Status 200 replaces the whole list; any other status keeps the current rows and shows
        // the server message or a fixed network-error text.
        viewModel.courseList().observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                adapter.setNewData(bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }

}
