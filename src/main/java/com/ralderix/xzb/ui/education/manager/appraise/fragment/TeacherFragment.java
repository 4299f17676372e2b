/*
 * Shows a paged, pull-to-refresh list of teacher appraisals for the manager's school. initView
 * wires a TeacherAdapter and the refresh layout, whose pull-down and pull-up listeners wait two
 * seconds and then call loadData. loadData and the listeners share page and total: page is reset
 * to 1 before a full reload and advanced only after a successful response. Tapping an unread row
 * marks it read on the server through uploadStatus before AppraiseTeacherActivity opens; read rows
 * open it directly.
 */
package com.ralderix.xzb.ui.education.manager.appraise.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.SchoolAppraiseTeacherBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.manager.appraise.AppraiseTeacherActivity;
import com.ralderix.xzb.ui.education.manager.appraise.adapter.TeacherAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.AppraiseViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：评价> 教师
 */
public class TeacherFragment extends BaseFragment<AppraiseViewModel, ActivityListRefreshTopBinding> {

    private static final String DATABEAN = "dataBean";
    private Context context;

    private TeacherAdapter adapter;
    /**
     * page is the 1-based page the next loadData requests; total is the record count from the last
     * successful response and stays 0 until one arrives.
     */
    private int page = 1, total = 0;
    private CourseBean.RowsBean courseBean = null;

    /**
     * Stores the course row as a Parcelable argument under DATABEAN.
     */
    public static TeacherFragment getInstance(CourseBean.RowsBean dataBean){
        TeacherFragment fragment = new TeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, dataBean);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the layout helper, the loading dialog and starting the detail activity.
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.activity_list_refresh_top;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.transparent, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new TeacherAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            SchoolAppraiseTeacherBean.RowsBean rowsBean = adapter.getItem(position);
            if(rowsBean.getReadStatus() == 0){
                uploadStatus(rowsBean);
            }else{
                AppraiseTeacherActivity.startActivity(context, rowsBean);
            }
        });

        //刷新
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // finishRefresh runs as soon as loadData is called, not when its response arrives;
        // resetNoMoreData clears an earlier no-more-data state so paging can resume.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout1.getLayout().postDelayed(() -> {
            page = 1;
            loadData();
            refreshLayout1.finishRefresh();
            refreshLayout1.resetNoMoreData();
        }, 2000L));

        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> refreshLayout1.getLayout().postDelayed(() -> {
            // With total 25, 20 rows shown trigger another page while 25 rows end paging; before
            // any successful response total is 0, so this branch is taken.
            if (adapter.getItemCount() >= total) {
                refreshLayout1.finishLoadMoreWithNoMoreData();
            } else {
                loadData();
            }
            refreshLayout1.finishLoadMore();
        }, 2000L));
    }


    private void initRxBus() {
    }

    /**
     * On status 200 it stores total, replaces the rows when page is 1 or appends them otherwise,
     * then advances page; on failure page stays put, so the same page is requested again. The
     * toast shows the server message, or the network error text when no response object came back.
     */
    @Override
    protected void loadData() {
        Map<String,Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        viewModel.evaluationTeachers(map).observe(this, bean -> {
            if(bean != null && bean.getStatus() == 200){
                total = bean.getTotal();
                if (page == 1) {
                    adapter.setNewData(bean.getRows());
                } else {
                    adapter.addData(bean.getRows());
                }
                page++;
            }else{
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /*修改阅读状态*/
    private void uploadStatus(SchoolAppraiseTeacherBean.RowsBean item) {
        // The dialog is dismissed first in the callback, whether the request succeeded or not.
        CircleDialog.show(context);
        viewModel.updateTeacherReadStatus(item.getId()).observe(this, bean -> {
            CircleDialog.dismiss(context);
            if(null != bean && bean.getStatus() == 200){
                AppraiseTeacherActivity.startActivity(context, item);
                // The row is marked read locally and redrawn with 已读 instead of reloading the
                // list; on failure the detail screen does not open and the row stays unread.
                item.setReadStatus(1);
                adapter.notifyDataSetChanged();
            }else{
                ToastUtils.showShort(null != bean ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When onBackRefresh returns true, the list reloads from page 1.
        if(onBackRefresh()){
            page = 1;
            loadData();
        }
    }
}
