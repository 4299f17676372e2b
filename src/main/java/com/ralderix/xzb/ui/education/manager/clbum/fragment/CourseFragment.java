/*
 * Lists the course arrangements of one class, which getInstance passes in through the arguments
 * bundle. loadData fetches them from ClassViewModel by class id and fills CourseAdapter, or shows
 * an empty tip. It runs on pull-to-refresh and on resume when onBackRefresh allows. Tapping a row
 * opens the edit screen with the class and that arrangement, and the submit button opens the add
 * screen for the class.
 */
package com.ralderix.xzb.ui.education.manager.clbum.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.ClassArrangListBean;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.databinding.FmClassListBinding;
import com.ralderix.xzb.ui.education.manager.clbum.CourseArrangAddActivity;
import com.ralderix.xzb.ui.education.manager.clbum.CourseArrangEditActivity;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.CourseAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import java.util.concurrent.TimeUnit;

public class CourseFragment extends BaseFragment<ClassViewModel, FmClassListBinding> {

    private static final String DATABEAN = "dataBean";
    private Context context;
    private CourseAdapter adapter;
    private SchoolClassBean.DataBean dataBean = null;

    /**
     * Stores the class bean under DATABEAN. Android keeps fragment arguments across recreation, so
     * initView and loadData can re-read the class from there.
     */
    public static CourseFragment getInstance(SchoolClassBean.DataBean dataBean) {
        CourseFragment fragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, dataBean);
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
        return R.layout.fm_class_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initClick();
    }

    private void initView() {
        // Both the row click and the submit button read this field to pass the class to the next
        // screen.
        if (getArguments() != null)
            dataBean = getArguments().getParcelable(DATABEAN);

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CourseAdapter(null);
        recyclerView.setAdapter(adapter);
        // The edit screen receives the class together with the tapped arrangement, cast from the
        // adapter item.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CourseArrangEditActivity.startActivity(context, dataBean, (ClassArrangListBean.DataBean) adapter.getItem(position));
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        // Waits 2000 ms before reloading, then ends the spinner without waiting for the reply,
        // because loadData only registers an observer.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();//恢复上拉状态
        }, 2000));
    }

    private void initClick() {
        // throttleFirst passes only the first tap in each one-second window. A double tap inside
        // that second opens a single add screen.
        RxView.clicks(bindingView.submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    CourseArrangAddActivity.startActivity(context, dataBean);
                });
    }

    @Override
    protected void loadData() {

        // Falls back to the arguments in case loadData runs before initView has filled the field.
        if (dataBean == null)
            dataBean = getArguments().getParcelable(DATABEAN);

        // Each call adds an observer bound to this fragment's lifecycle for the class id's
        // curriculum request.
        viewModel.classCurriculums(dataBean.getId()).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                // A null or empty list clears the adapter and shows the "not_course_arrang" tip.
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    adapter.setNewData(bean.getData());
                } else {
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(getActivity(), bindingView.recyclerView, "not_course_arrang"));
                }
            } else {
                // Shows the server message for a reply that is not 200, or the network error
                // string when the reply is null.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return only when BaseFragment's onBackRefresh returns true.
        if (onBackRefresh()) {
            loadData();
        }
    }
}
