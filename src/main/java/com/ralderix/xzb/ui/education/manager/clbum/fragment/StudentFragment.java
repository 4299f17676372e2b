/*
 * Lists the students of one class, which getInstance passes in through the arguments bundle, and
 * offers a button to add students. It reuses the shared fm_class_list layout, making the button
 * row visible and relabelling the button. loadData fetches students from ClassViewModel by class
 * id and fills StudentAdapter, or shows an empty tip. It runs on pull-to-refresh and on resume
 * when onBackRefresh allows. Tapping a student opens their detail screen, and the button opens the
 * student picker for this class.
 */
package com.ralderix.xzb.ui.education.manager.clbum.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.ClassStudentBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.databinding.FmClassListBinding;
import com.ralderix.xzb.ui.education.manager.clbum.SelectStudentActivity;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.StudentAdapter;
import com.ralderix.xzb.ui.education.manager.student.StudentInfoActivity;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import java.util.concurrent.TimeUnit;

public class StudentFragment extends BaseFragment<ClassViewModel, FmClassListBinding> {

    private static final String DATABEAN = "dataBean";
    public static final String Student = "student";
    private Context context;
    private StudentAdapter adapter;
    private SchoolClassBean.DataBean dataBean = null;

    /**
     * Stores the class bean under DATABEAN. Android keeps fragment arguments across recreation, so
     * initView and loadData can re-read the class from there.
     */
    public static StudentFragment getInstance(SchoolClassBean.DataBean dataBean) {
        StudentFragment fragment = new StudentFragment();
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
        if (getArguments() != null)
            dataBean = getArguments().getParcelable(DATABEAN);

        // The layout is shared with the course list. This fragment shows llView and changes the
        // button text, so the layout alone does not decide how the button looks here.
        bindingView.llView.setVisibility(View.VISIBLE);
        bindingView.submit.setText("添加学员");
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new StudentAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // This local dataBean shadows the class field. Inside the listener it is the tapped
            // student, and its id and name go to the student detail screen.
            ClassStudentBean.DataBean dataBean = (ClassStudentBean.DataBean) adapter.getItem(position);
            assert dataBean != null;
            StudentInfoActivity.startActivity(context, dataBean.getId(), dataBean.getStuName());
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        // Waits 2000 ms, reloads, then ends the spinner at once. The list updates later, when the
        // observer in loadData receives the reply.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();//恢复上拉状态
        }, 2000));
    }

    private void initClick() {
        // throttleFirst lets through only the first tap per second, so one burst of taps opens one
        // picker.
        RxView.clicks(bindingView.submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The picker gets 0 as its second argument and an ItemBean built from the
                    // class's course id, the class id converted to a string, and an empty string.
                    SelectStudentActivity.startActivity(context, 0, new ItemBean(dataBean.getCourseId(), String.valueOf(dataBean.getId()), ""));
                });
    }

    @Override
    protected void loadData() {

        // Falls back to the arguments in case loadData runs before initView has set the field.
        if (dataBean == null)
            dataBean = getArguments().getParcelable(DATABEAN);

        // Each call adds an observer bound to this fragment's lifecycle for the class id's student
        // request.
        viewModel.classStudents(dataBean.getId()).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                // A null or empty list clears the adapter and shows the "not_student" tip instead.
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    adapter.setNewData(bean.getData());
                } else {
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(getActivity(), bindingView.recyclerView, "not_student"));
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
