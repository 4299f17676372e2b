/*
 * Lists the students of one coach class. The class comes in through the fragment arguments, and
 * the roster is fetched from CoachViewModel by the class id. initView reads the arguments, creates
 * an empty StudentAdapter, and wires item clicks and pull-to-refresh. loadData observes the view
 * model result and replaces the adapter list on success or toasts an error. Tapping a row passes
 * the whole student entry to the student info screen.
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
import com.ralderix.xzb.ui.education.coach.StudentInfoActivity;
import com.ralderix.xzb.ui.education.coach.adapter.StudentAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

/**
 * 学员
 */
public class StudentFragment extends BaseFragment<CoachViewModel, ActivityListRefreshHeadBinding> {

    /**
     * Bundle key used both when packing the class in getInstance and when reading it back.
     */
    private static final String DATABEAN = "dataBean";

    private Context context;

    private StudentAdapter adapter;

    /**
     * Parcelable class restored from the arguments. Its id keys the roster request.
     */
    private CoachClassBean.DataBean dataBean;

    /**
     * Factory that packs the class into the arguments so it can be read back from the Bundle by
     * initView or loadData.
     */
    public static StudentFragment getInstance(CoachClassBean.DataBean dataBean) {
        StudentFragment studentFragment = new StudentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, dataBean);
        studentFragment.setArguments(bundle);
        return studentFragment;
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
        // Created with null data. The roster arrives later through setNewData.
        adapter = new StudentAdapter(null);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Passes the tapped CoachClassStudentBean.DataBean itself, not just an id, to the
            // detail screen.
            StudentInfoActivity.startActivity(context, adapter.getItem(position));
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(view -> {
            // The reload is delayed 2000 ms after the pull gesture. The refresh indicator is
            // closed right after the request starts, independent of when the response arrives.
            refreshLayout.getLayout().postDelayed(() -> {
                loadData();
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }, 2000);
        });
    }

    private void initRxBus() {
    }

    @Override
    protected void loadData() {
        Log.e("loadData::", "加载数据");
        // Falls back to the argument when loadData runs before initView has set dataBean.
        if (dataBean == null) {
            dataBean = getArguments().getParcelable(DATABEAN);
        }
        // A status of 200 swaps in the returned roster. Any other status toasts the server
        // message, and a null response toasts the network-error string.
        viewModel.coachClassStudents(dataBean.getId()).observe(this, coachClassStudentBean -> {
            if (coachClassStudentBean != null && coachClassStudentBean.getStatus() == 200) {
                adapter.setNewData(coachClassStudentBean.getData());
            } else {
                ToastUtils.showShort(coachClassStudentBean != null ? coachClassStudentBean.getMessage() : getString(R
                        .string.tip_network_error));
            }

        });
    }
}
