/*
 * Shows a paged, pull-to-refresh list of student files requested with type 2, and opens
 * StudentInfoActivity for a tapped row. The page and total fields are shared by the refresh,
 * load-more and response paths. Each non-empty success stores total, replaces the list on page 1
 * or appends otherwise, and then advances page. initView must run before a response arrives,
 * because the handler writes into the adapter that initView creates.
 */
package com.ralderix.xzb.ui.education.manager.recruit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.SchoolStudentFilesBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.manager.recruit.adapter.HistoryAdapter;
import com.ralderix.xzb.ui.education.manager.student.StudentInfoActivity;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.StudentFileViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 招生学员-历史学员
 */
public class HistoryFragment extends BaseFragment<StudentFileViewModel, ActivityListRefreshTopBinding> {
    private Context context;
    private HistoryAdapter adapter;
    private int page = 1;
    /**
     * Holds the server-reported count from the last successful reply and stays 0 until one
     * arrives. Until then, load-more compares the item count against 0 and reports no more data.
     */
    private int total = 0;
    private CourseBean.RowsBean courseBean = null;
    private static final String DATABEAN = "dataBean";

    /**
     * Stores the course under the DATABEAN key as a fragment argument, which initView reads back.
     */
    public static HistoryFragment getInstance(CourseBean.RowsBean courseBean) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, courseBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        if (getArguments() != null) {
            courseBean = getArguments().getParcelable(DATABEAN);
        }
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.transparent, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new HistoryAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, v, position) -> {
                    SchoolStudentFilesBean.DataBean item = adapter.getItem(position);
                    StudentInfoActivity.startActivity(context, item.getId(), item.getStuName());
                }
        );
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // After a 2000 ms delay, page is reset to 1 so the reply replaces the list. finishRefresh
        // runs right after the request is issued, and resetNoMoreData re-enables load-more after
        // an earlier end of data.
        refreshLayout.setOnRefreshListener(refreshLayout1 ->
                refreshLayout.getLayout().postDelayed(() -> {
                    page = 1;
                    loadData();
                    refreshLayout.finishRefresh();
                    refreshLayout.resetNoMoreData();
                }, 2000));

        refreshLayout.setOnLoadMoreListener(refreshLayout1 ->
                refreshLayout.getLayout().postDelayed(() -> {
                    // Example: with total 25 and 20 rows shown after one page, page is already 2,
                    // so loadData requests it. Once 25 rows are shown, the footer switches to no
                    // more data.
                    if (adapter.getItemCount() >= total) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        loadData();
                    }
                    refreshLayout.finishLoadMore();
                }, 2000));
    }

    private void initRxBus() {

    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("type", 2);

        // total is refreshed on every success, so the next load-more check uses the latest count.
        // page only advances when rows arrive, so an empty later page is requested again on the
        // next load-more.
        viewModel.fileList(map).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                total = bean.getTotal();
                if (bean.getData() != null && bean.getData().isEmpty() == false) {
                    if (page == 1) {
                        adapter.setNewData(bean.getData());
                    } else {
                        adapter.addData(bean.getData());
                        adapter.notifyDataSetChanged();
                    }
                    page++;
                } else {
                    // An empty first page clears the list and shows the empty tip view. An empty
                    // later page keeps the rows already shown.
                    if (page == 1) {
                        adapter.setNewData(null);
                        adapter.setEmptyView(ViewUtil.getTipView(getActivity(), bindingView.recyclerView, "empty"));
                    }
                }
            } else {
                // A null or non-200 reply shows the server message or the network error text, and
                // leaves page and total unchanged.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
