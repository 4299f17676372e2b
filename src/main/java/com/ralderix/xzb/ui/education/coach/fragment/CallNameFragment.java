/*
 * Lists the roll-call entries of one coach class. The class comes in through the fragment
 * arguments, and the list is fetched from CoachViewModel by the class id. initView reads the
 * arguments, builds the RecyclerView with an empty adapter, and wires pull-to-refresh and item
 * clicks. loadData then observes the view model result and swaps the adapter contents on success
 * or shows a toast otherwise.
 */
package com.ralderix.xzb.ui.education.coach.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.CoachClassBean;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.ui.education.coach.AttendClassInfoActivity;
import com.ralderix.xzb.ui.education.coach.adapter.ClassCallNameAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

/**
 * 点名
 */
public class CallNameFragment extends BaseFragment<CoachViewModel, ActivityListRefreshHeadBinding> {

    /**
     * Bundle key shared by getInstance and both argument reads, so the write and the reads stay in
     * step.
     */
    private static final String DATABEAN = "dataBean";

    /**
     * Captured in onAttach and used for the RecyclerView setup and for launching the detail
     * screen.
     */
    private Context context;

    private ClassCallNameAdapter adapter;

    /**
     * Parcelable class passed in the arguments. Its id keys the roll-call request.
     */
    private CoachClassBean.DataBean dataBean;

    /**
     * Factory that stores the class in the arguments rather than a field, so the fragment can
     * recover it from the Bundle later.
     */
    public static CallNameFragment getInstance(CoachClassBean.DataBean dataBean) {
        CallNameFragment callNameFragment = new CallNameFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, dataBean);
        callNameFragment.setArguments(bundle);
        return callNameFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.activity_list_refresh_head;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
    }

    private void initView() {
        if (getArguments() != null) {
            dataBean = getArguments().getParcelable(DATABEAN);
        }
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.transparent, R.dimen.dp_05, R.dimen.dp_0,
                R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        // Starts with no data. setNewData in loadData fills it once the response arrives.
        adapter = new ClassCallNameAdapter(null);
        recyclerView.setAdapter(adapter);

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(view -> {
            // The reload fires 2000 ms after the pull. finishRefresh and resetNoMoreData run right
            // after loadData is started, not when the response comes back.
            refreshLayout.getLayout().postDelayed(() -> {
                loadData();
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }, 2000);
        });

        // Opens the attendance detail screen with mode 1 and the tapped entry's id. The outer
        // adapter field is used because the lambda's first parameter is named adapter1.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AttendClassInfoActivity.startActivity(context, 1, this.adapter.getItem
                    (position)
                    .getId());
        });
    }

    @Override
    protected void loadData() {
        Log.e("loadData::", "加载数据");
        // Re-reads the argument when initView has not run yet, so dataBean.getId() below has a
        // value.
        if (dataBean == null) {
            dataBean = getArguments().getParcelable(DATABEAN);
        }

        // Status 200 replaces the whole list with the returned data. On any other status the
        // server message is toasted, and a null response shows the network-error string.
        viewModel.coachClassCallNames(dataBean.getId()).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                adapter.setNewData(bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
