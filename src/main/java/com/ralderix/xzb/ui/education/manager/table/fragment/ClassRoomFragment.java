/*
 * Shows the school's classrooms in a pull-to-refresh list and broadcasts the id of a tapped
 * classroom over RxBus. getInstance stores a course row in the arguments, and onAttach keeps the
 * context. onActivityCreated shows the content view and then calls initView, which builds the
 * list, the click handler and the refresh listener. loadData asks ClassViewModel for the whole
 * classroom list in one request, with no paging. It then either fills the adapter or shows an
 * empty tip.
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
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.ui.education.manager.table.adapter.ClassRoomAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

public class ClassRoomFragment extends BaseFragment<ClassViewModel, ActivityListRefreshHeadBinding> {

    private ClassRoomAdapter adapter;
    private Context context;
    private static final String DATABEAN = "dataBean";
    private CourseBean.RowsBean courseBean = null;

    /**
     * Factory that packs rowsBean under the DATABEAN key; initView unpacks it again.
     */
    public static ClassRoomFragment getInstance(CourseBean.RowsBean rowsBean) {
        ClassRoomFragment fragment = new ClassRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, rowsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because initView needs a Context for RecyclerViewUtil; onAttach runs before
        // onActivityCreated, so it is set by then.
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
        if (getArguments() != null)
            courseBean = getArguments().getParcelable(DATABEAN);

        // Create Recycler View
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        // Starts with no data; loadData supplies the rows.
        adapter = new ClassRoomAdapter(null);
        recyclerView.setAdapter(adapter);
        // Tag 2 marks the id as coming from this classroom list; the teacher and course lists post
        // 1 and 3 on the same RxBus code 3.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ItemBean itemBean = new ItemBean();
            itemBean.setImageSrc(2);
            itemBean.setId(adapter.getItem(position).getId());
            RxBus.getDefault().post(3, itemBean);
        });

        //Create Refresh Layout
        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        // After a 2000 ms delay the list is requested again; the refresh indicator is closed right
        // after the request is issued, not when its result arrives.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout1.getLayout().postDelayed(() -> {
            loadData();
            refreshLayout1.finishRefresh();
            refreshLayout1.resetNoMoreData();
        }, 2000));
    }

    @Override
    protected void loadData() {
        viewModel.classRooms().observe(this, bean -> {
            // A null bean or any status other than 200 falls through to the toast, which shows the
            // server message or, for null, the network error text.
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    adapter.setNewData(bean.getData());
                } else {
                    // Clearing the data lets the empty tip view show instead of the previous rows.
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(getActivity(), bindingView.recyclerView, "empty"));
                }
            } else ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
        });
    }

}
