/*
 * Lists a teacher's students grouped by class in an expandable list. getInstance puts the teacher
 * bean into the arguments, and initView wires up an initially empty TeacherStudentAdapter.
 * loadData fetches the students by the teacher's id and passes the result through setData, which
 * attaches each class's students to that class as sub-items. The adapter then gets only the class
 * beans; on failure a toast shows the server message or a network-error text.
 */
package com.ralderix.xzb.ui.education.manager.teacher.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.SchoolTeacherStudentBean;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.databinding.FmTeacherListBinding;
import com.ralderix.xzb.ui.education.manager.teacher.adapter.TeacherStudentAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

import java.util.ArrayList;
import java.util.List;

public class TeacherStudentFragment extends BaseFragment<TeacherViewModel, FmTeacherListBinding> {
    private static final String DATABEAN = "dataBean";
    private Context context;
    private TeacherStudentAdapter adapter;
    /**
     * Holds the last list handed to the adapter and is replaced on each successful response.
     */
    private List<MultiItemEntity> mDatas;

    /**
     * Factory that stores the teacher in the arguments bundle so it survives fragment recreation.
     */
    public static TeacherStudentFragment getInstance(TeacherBean.DataBean dataBean) {
        TeacherStudentFragment fragment = new TeacherStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private TeacherBean.DataBean dataBean = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_teacher_list;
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
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);//关闭滑动
        // The adapter starts empty and receives its headers only when a successful response
        // arrives in loadData.
        adapter = new TeacherStudentAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });
    }

    @Override
    protected void loadData() {
        Log.e("loadData::", "加载数据");
        // Reads the argument again in case loadData runs before initView has set the field.
        if (dataBean==null){
            dataBean = getArguments().getParcelable(DATABEAN);
        }
        if (dataBean!=null) {
            // Observes with the fragment as lifecycle owner, so responses are not delivered after
            // it is destroyed; bean here is the response and not the teacher.
            viewModel.getStudentByTeacherId(dataBean.getId()).observe(this, bean -> {
                if (bean != null && bean.getStatus() == 200) {
                    mDatas=setData(bean.getData());
                    adapter.setNewData(mDatas);
                } else {
                    ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                }
            });
        }
    }

    private void initRxBus() {

    }
    /**
     * Attaches each class's students to it as sub-items and returns only the class beans, since
     * the adapter's expand inserts the students later. For example, two classes with 3 and 5
     * students yield a 2-item list whose entries hold 3 and 5 sub-items.
     */
    private ArrayList<MultiItemEntity> setData(List<SchoolTeacherStudentBean.DataBean> data) {
        final ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (SchoolTeacherStudentBean.DataBean dataBean : data) {
            for (SchoolTeacherStudentBean.DataBean.StudentListBean groupListBean : dataBean.getStudentList()) {
                dataBean.addSubItem(groupListBean);
            }
            res.add(dataBean);
        }
        return res;
    }

    /**
     * Does the same grouping as setData for ItemBean lists, adding each bean's ListBean entries as
     * its sub-items and returning the parent beans.
     */
    private ArrayList<MultiItemEntity> generateData(List<ItemBean> list) {
        final ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (ItemBean dataBean : list) {
            for (ItemBean.ListBean groupListBean : dataBean.getListBeans()) {
                dataBean.addSubItem(groupListBean);
            }
            res.add(dataBean);
        }
        return res;
    }
}
