/*
 * Shows a pull-to-refresh list of vacate cards built in memory and opens VacateInfoActivity when a
 * card is tapped. getInstance puts a course row into the arguments, and onAttach keeps the
 * context. onActivityCreated shows the content and calls initView, which reads the arguments,
 * builds the cards, attaches a VacateAdapter and sets the refresh handlers. Refresh and load-more
 * each wait two seconds on the layout before finishing, and neither adds data to the adapter.
 */
package com.ralderix.xzb.ui.education.manager.vacate.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.ui.education.manager.vacate.VacateInfoActivity;
import com.ralderix.xzb.ui.education.manager.vacate.adapter.VacateAdapter;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

public class StudentFragment extends BaseFragment<CourseViewModel, ActivityListRefreshTopBinding> {
    private static final String DATABEAN = "dataBean";
    private Context context;
    private CourseBean.RowsBean courseBean = null;
    private VacateAdapter adapter;
    /**
     * The course row is carried as a Parcelable under DATABEAN, so initView reads it back through
     * getArguments instead of a constructor argument.
     */
    public static StudentFragment getInstance(CourseBean.RowsBean courseBean) {
        StudentFragment studentFragment = new StudentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, courseBean);
        studentFragment.setArguments(bundle);
        return studentFragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initView, which runs from onActivityCreated after onAttach, so the context is
        // set by the time it is used.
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

        List<ItemBean> list=new ArrayList<>();
        // Builds four cards of four rows each. Because VacateAdapter takes the status from the
        // position, the cards read 待处理, 已处理, 拒绝 and 已过期 in that order.
        for (int i = 0; i < 4; i++) {
            ItemBean itemBean = new ItemBean();
            itemBean.setKey("声乐1班（12）");
            List<ItemBean.ListBean> listBeans=new ArrayList<>();
            ItemBean.ListBean listBean = new ItemBean.ListBean();
            listBean.setKey("王小明");
            listBean.setValue("1000000000");
            listBeans.add(listBean);
            ItemBean.ListBean listBean2 = new ItemBean.ListBean();
            listBean2.setKey("王小明2");
            listBean2.setValue("1000000000");
            listBeans.add(listBean2);

            ItemBean.ListBean listBean3 = new ItemBean.ListBean();
            listBean3.setKey("王小明3");
            listBean3.setValue("1000000000");
            listBeans.add(listBean3);
            itemBean.setListBeans(listBeans);
            ItemBean.ListBean listBean4 = new ItemBean.ListBean();
            listBean4.setKey("王小明4");
            listBean4.setValue("1000000000");
            listBeans.add(listBean4);
            itemBean.setListBeans(listBeans);
            list.add(itemBean);
        }
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context,recyclerView, R.color.transparent, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        // With nested scrolling off, the list does not hand its scroll to an enclosing scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new VacateAdapter(list);
        recyclerView.setAdapter(adapter);

        // Every card opens the same VacateInfoActivity with null, whatever position was tapped.
        adapter.setOnItemClickListener((adapter, view, position) -> VacateInfoActivity.startActivity(context,null) );
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // After two seconds the refresh calls loadData, closes the refresh header and clears any
        // no-more-data state so that load-more can fire again.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 2000));
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> refreshLayout.getLayout().postDelayed(refreshLayout::finishLoadMore, 2000));
    }
    private void initRxBus() {

    }
    @Override
    protected void loadData() {
        Log.e("loadData::", "加载数据" );

    }

}
