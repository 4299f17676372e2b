/*
 * Shows the courses and classes taught by one teacher. getInstance puts the teacher bean into the
 * fragment's arguments, and onActivityCreated sets up an empty list backed by TeacherClassAdapter.
 * loadData then asks the view model for that teacher's classes by id and fills the adapter when
 * the response status is 200; otherwise it shows a toast.
 */
package com.ralderix.xzb.ui.education.manager.teacher.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.databinding.FmTeacherListBinding;
import com.ralderix.xzb.ui.education.manager.teacher.adapter.TeacherClassAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

public class TeacherClassFragment extends BaseFragment<TeacherViewModel, FmTeacherListBinding> {
    /**
     * Argument key shared by getInstance and the reads in initView and loadData.
     */
    private static final String DATABEAN = "dataBean";
    private Context context;
    private TeacherClassAdapter adapter;

    /**
     * Factory that stores the teacher in the arguments bundle, which Android keeps across fragment
     * recreation.
     */
    public static TeacherClassFragment getInstance(TeacherBean.DataBean dataBean) {
        TeacherClassFragment fragment = new TeacherClassFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private TeacherBean.DataBean bean = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the RecyclerView setup in initView.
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
            bean = getArguments().getParcelable(DATABEAN);
        }
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);//关闭滑动
        // Starts with no rows; the library treats a null list as empty until setNewData supplies
        // data.
        adapter = new TeacherClassAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });
    }
    @Override
    protected void loadData() {
        Log.e("loadData::", "加载数据");
        // Reads the argument again in case loadData runs before initView has set the field.
        if (bean==null){
            bean= getArguments().getParcelable(DATABEAN);
        }
        if (bean!=null) {
            // The lambda parameter shadows the field, so inside it bean is the server response and
            // not the teacher. Because the fragment is the lifecycle owner, results are not
            // delivered after it is destroyed.
            viewModel.getClassByTeacherId(bean.getId()).observe(this, bean -> {
                if (bean != null && bean.getStatus() == 200) {
                    adapter.setNewData(bean.getData());
                } else {
                    // A null response is reported with the network-error text, and a non-200
                    // response shows the server's own message.
                    ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                }
            });
        }
    }
    private void initRxBus() {

    }
}
