/*
 * Shows one tuition list page with pull-to-refresh and load-more. getInstance stores a course bean
 * in the arguments; once the activity is created, initView reads it back, fills a TuitionAdapter
 * with five fixed rows and wires the refresh layout. A refresh waits two seconds, calls loadData,
 * which only logs, then ends the refresh and re-enables load-more. A load-more waits two seconds
 * and ends without adding rows.
 */
package com.ralderix.xzb.ui.finance.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.FmTuitionBinding;
import com.ralderix.xzb.ui.finance.adapter.TuitionAdapter;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class TuitionFragment extends BaseFragment<CourseViewModel, FmTuitionBinding> {
    
    /**
     * Kept from onAttach for RecyclerViewUtil in initView, which runs later, from
     * onActivityCreated.
     */
    private Context context;
    private static final String DATABEAN = "dataBean";
    private CourseBean.RowsBean courseBean = null;
    private TuitionAdapter adapter;
    
    public static TuitionFragment getInstance(CourseBean.RowsBean courseBean) {
        TuitionFragment fragment = new TuitionFragment();
        Bundle bundle = new Bundle();
        // A null bean is stored as is, and getParcelable then yields null, so courseBean stays
        // null.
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
        return R.layout.fm_tuition;
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
    }
    
    private void initView() {
        if (getArguments() != null) {
            courseBean = getArguments().getParcelable(DATABEAN);
        }
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("bonus", "学员欠费金额", R.drawable.ic_bonus));
        list.add(new ItemBean("coupon", "实到人数", R.drawable.ic_coupon));
        list.add(new ItemBean("order", "请假人数", R.drawable.ic_order_form));
        list.add(new ItemBean("recharge", "充值记录", R.drawable.ic_recharge));
        list.add(new ItemBean("bonus1", "未到人数", R.drawable.ic_bonus));
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new TuitionAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
        });
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        refreshLayout.setOnRefreshListener(refreshLayout11 ->
                refreshLayout.getLayout().postDelayed(() -> {
                    loadData();
                    refreshLayout.finishRefresh();
                    // Clears any no-more-data state so load-more can fire again after a refresh.
                    refreshLayout.resetNoMoreData();//恢复上拉状态
                }, 2000)
        );
        refreshLayout.setOnLoadMoreListener(refreshLayout11 -> refreshLayout.getLayout().postDelayed(() -> {
                    // Only ends the load-more animation; no rows are appended, so the list keeps
                    // its five rows.
                    refreshLayout.finishLoadMore();
                }, 2000)
        );
    }
    
    private void initRxBus() {
        
    }
    
    @Override
    protected void loadData() {
        Log.e("loadData::", "加载数据");
    }
}
