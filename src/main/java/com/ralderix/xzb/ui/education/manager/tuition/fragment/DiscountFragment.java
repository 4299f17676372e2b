/*
 * Shows a paged list of discount packages for the manager's school and opens DiscountAddActivity
 * when a row is tapped. onAttach keeps the context, and onActivityCreated builds the list along
 * with its pull-to-refresh and load-more handlers. loadData fetches one page through
 * CourseChargeViewModel.packages. The page and total fields link these steps: refresh and a
 * flagged resume reset page to 1, and load-more continues while the adapter holds fewer than total
 * rows. Unlike the course and fees lists, page moves forward after every status-200 reply.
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
import com.ralderix.xzb.ui.education.manager.tuition.DiscountAddActivity;
import com.ralderix.xzb.ui.education.manager.tuition.adapter.DiscountAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 招生管理-收费管理-优惠列表
 */
public class DiscountFragment extends BaseFragment<CourseChargeViewModel, ActivityListRefreshTopBinding> {
    private Context context;
    private static final String DATABEAN = "dataBean";
    /**
     * Next page to request, starting at 1 and reset to 1 by refresh and by a flagged resume.
     */
    private int page=1;
    /**
     * Row count taken from the last status-200 reply, and 0 until one arrives.
     */
    private int total=0;
    private DiscountAdapter adapter;

    /**
     * Builds the fragment and stores the given row in its arguments under the "dataBean" key.
     */
    public static DiscountFragment getInstance(CourseBean.RowsBean inBean){
        DiscountFragment fragment = new DiscountFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, inBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initView and for the click handler that starts DiscountAddActivity.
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
        adapter = new DiscountAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, p) -> {
            // Passes the tapped package, looked up by its adapter position, to
            // DiscountAddActivity.
            DiscountAddActivity.startActivity(context, adapter.getItem(p));
        });
        //刷新控件
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        // After 2000 ms, loads page 1 again. The refresh header closes right after the request is
        // issued, and resetNoMoreData lets load-more run again after an earlier no-more-data end.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            page=1;
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 2000));
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            // total comes from the last reply, so load-more stops once every package is shown.
            if (adapter.getItemCount()>=total) {
                // With total 25 and 25 rows shown, the footer switches to no more data, while at
                // 20 rows another page is requested.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                loadData();
            }
            // Closes the load-more footer without waiting for the reply from loadData.
            refreshLayout.finishLoadMore();
        }, 2000));
    }

    /**
     * 加载集合数据
     */
    @Override
    protected void loadData() {
        Log.e("loadData::","加载数据");
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", HttpUtils.per_page);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        viewModel.packages(map).observe(this, d -> {
            // A null reply or any status other than 200 falls through to the toast.
            if (d != null && d.getStatus() == 200) {
                // Page 1 replaces the list and later pages append. No empty view is set when the
                // reply is empty.
                total = d.getTotal();
                if (page == 1) adapter.setNewData(d.getData());
                else adapter.addData(d.getData());
                // Advances even when the page came back empty, so an empty page 2 makes the next
                // load ask for page 3.
                page++;
            }else {
                // Shows the server message when a reply exists, otherwise the generic network
                // error string.
                ToastUtils.showShort(d != null ? d.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When onBackRefresh returns true, the packages list reloads from page 1.
        if (onBackRefresh()) {
            page=1;
            loadData();
        }
    }

}
