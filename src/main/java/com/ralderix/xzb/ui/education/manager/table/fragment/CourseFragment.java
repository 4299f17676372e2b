/*
 * Shows the manager's school courses in a paged pull-to-refresh list and broadcasts the id of a
 * tapped course over RxBus. The refresh listener, the load-more listener and loadData share page
 * and total. Refresh sets page back to 1, and load more compares the adapter's item count with
 * total. loadData requests the current page for the school id from UserSpUtils, then advances page
 * after each non-empty reply. onAttach must run before initView because the stored context is used
 * to build the list.
 */
package com.ralderix.xzb.ui.education.manager.table.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.ui.education.manager.table.adapter.CourseAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

import java.util.HashMap;
import java.util.Map;

public class CourseFragment extends BaseFragment<CourseChargeViewModel, ActivityListRefreshTopBinding> {

    private CourseAdapter adapter;
    private Context context;
    /**
     * Next page to request, starting at 1; loadData increments it only when a page comes back
     * non-empty.
     */
    private int page = 1;
    /**
     * Row count reported by the last successful reply; load more stops once the adapter holds this
     * many items.
     */
    private int total = 0;//总数
    private static final String DATABEAN = "dataBean";
    private CourseBean.RowsBean courseBean = null;

    public static CourseFragment getInstance(CourseBean.RowsBean rowsBean) {
        CourseFragment fragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, rowsBean);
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
        if (getArguments() != null)
            courseBean = getArguments().getParcelable(DATABEAN);

        // Create Recycler View
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CourseAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ItemBean itemBean = new ItemBean();
            // Tag 3 marks this id as a course; the classroom and teacher lists post 2 and 1 on the
            // same RxBus code.
            itemBean.setImageSrc(3);
            itemBean.setId(adapter.getItem(position).getId());
            RxBus.getDefault().post(3, itemBean);
        });

        //Create Refresh Layout
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout1.getLayout().postDelayed(() -> {
            // Resetting before loadData makes the reply replace the list instead of appending to
            // it.
            page = 1;
            loadData();
            refreshLayout1.finishRefresh();
            refreshLayout1.resetNoMoreData();
        }, 2000));
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> refreshLayout12.getLayout().postDelayed(() -> {
            // Example: with total 25 and pages of 20 rows, the first load leaves 20 items, so load
            // more requests page 2. After that the count is 25, and the next pull ends with no
            // more data.
            if (adapter.getItemCount() >= total) {
                refreshLayout12.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            } else {
                loadData();
            }
            refreshLayout12.finishLoadMore();
        }, 2000));
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        viewModel.courses(map).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                // total is refreshed from every successful reply, even an empty one.
                total = bean.getTotal();
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    if (page == 1) {
                        adapter.setNewData(bean.getData());
                    } else {
                        // Later pages are appended after the rows already shown.
                        adapter.addData(bean.getData());
                        adapter.notifyDataSetChanged();
                    }
                    page++;
                } else {
                    // An empty later page leaves the shown rows and page unchanged.
                    if (page == 1) {
                        adapter.setNewData(null);
                        adapter.setEmptyView(ViewUtil.getTipView(getActivity(), bindingView.recyclerView, "empty"));
                    }
                }
            } else ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
        });
    }

}
