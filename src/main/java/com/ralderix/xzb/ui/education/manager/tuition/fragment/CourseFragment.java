/*
 * Shows a paged list of course entries for the manager's school and opens CourseAddActivity when a
 * row is tapped. onAttach keeps the context, and onActivityCreated builds the list along with its
 * pull-to-refresh and load-more handlers. loadData requests one page from
 * CourseChargeViewModel.courses and fills the adapter. The page and total fields are shared by
 * these handlers: a refresh or a flagged resume sets page back to 1, and load-more asks for
 * further pages until the adapter holds total items.
 */
package com.ralderix.xzb.ui.education.manager.tuition.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.manager.tuition.CourseAddActivity;
import com.ralderix.xzb.ui.education.manager.tuition.adapter.CourseAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 招生管理-收费管理-拓课列表
 */
public class CourseFragment extends BaseFragment<CourseChargeViewModel, ActivityListRefreshTopBinding> {
    private Context context;
    private static final String DATABEAN = "dataBean";
    /**
     * Next page to request, starting at 1. loadData advances it only after a successful reply that
     * has rows, so an empty page is asked for again on the next load.
     */
    private int page=1;
    /**
     * Row count from the last status-200 reply. Load-more compares the adapter size against it,
     * and it stays 0 until the first such reply.
     */
    private int total=0;
    private CourseAdapter adapter;

    /**
     * Builds the fragment and stores the given row in its arguments under the "dataBean" key.
     */
    public static CourseFragment getInstance(CourseBean.RowsBean inBean){
        CourseFragment fragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, inBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initView and for the item click handler, which both run after attachment.
        this.context = context;
    }

    public int setContent(){
        return R.layout.activity_list_refresh_top;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // Creates the adapter that the reply handler in loadData writes into, so that handler
        // needs this call to have run first.
        initView();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CourseAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, p) -> {
            // Passes the tapped row, looked up by its adapter position, to CourseAddActivity.
            CourseAddActivity.startActivity(context, adapter.getItem(p));
        });
        //刷新控件
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        // After a 2000 ms delay, restarts from page 1. finishRefresh runs as soon as loadData is
        // issued, not when its reply arrives, and resetNoMoreData turns load-more back on after an
        // earlier no-more-data state.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            page=1;
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 2000));
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            // With total 25 and 20 rows shown, another page is requested, while at 25 rows the
            // footer switches to no more data. finishLoadMore runs in both cases.
            if (adapter.getItemCount()>=total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                loadData();
            }
            refreshLayout.finishLoadMore();
        }, 2000));
    }

    /**
     * 分页加载集合数据
     */
    @Override
    protected void loadData() {
        Log.e("loadData::","加载数据");
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        viewModel.courses(map).observe(this, d -> {
            // A null reply or any status other than 200 goes to the toast branch, so only status
            // 200 touches total and the list.
            if (d != null && d.getStatus() == 200) {
                total=d.getTotal();
                if (d.getData() == null || d.getData().isEmpty()){
                    // An empty first page clears the list and shows the "empty" tip view. An empty
                    // later page changes nothing.
                    if (page==1){
                        adapter.setNewData(null);
                        adapter.setEmptyView(ViewUtil.getTipView(getActivity(), bindingView.recyclerView, "empty"));
                    }
                }else{
                    if (page == 1) {
                        adapter.setNewData(d.getData());
                    } else {
                        // Later pages are appended after the rows already shown.
                        adapter.addData(d.getData());
                        adapter.notifyDataSetChanged();
                    }
                    page++;//加载成功后页面加1等待加载下一页
                }
            }else {
                // Uses the server message when a reply exists, otherwise the generic network error
                // string.
                ToastUtils.showShort(d != null ? d.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When onBackRefresh returns true, the list reloads from page 1.
        if (onBackRefresh()) {
            page=1;
            loadData();
        }
    }

}
