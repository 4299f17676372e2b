/*
 * Shows one course's classes as a vertical list, where each row has a title and a nested list of
 * key/value entries. getInstance stores the course row as a Parcelable argument. initView
 * configures the RecyclerView and builds three ItemBean groups for TeacherClassAdapter. loadData
 * asks CourseViewModel for class times and introduction by course id and shows a toast on failure.
 * courseBean is shared by initView and loadData, and whichever of them runs first loads it from
 * the arguments.
 */
package com.ralderix.xzb.ui.education.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.FmListBinding;
import com.ralderix.xzb.ui.education.adapter.TeacherClassAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :课程报表数据
 */
@SuppressLint("CheckResult")
public class TeacherClassFragment extends BaseFragment<CourseViewModel, FmListBinding> {
    /**
     * Argument key for the course row; getInstance, initView and loadData all use it.
     */
    private static final String DATABEAN = "dataBean";
    private TeacherClassAdapter adapter;

    public static TeacherClassFragment getInstance(CourseBean.RowsBean dataBean) {
        TeacherClassFragment instance = new TeacherClassFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, dataBean);
        instance.setArguments(bundle);
        return instance;
    }

    private Context context;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_list;
    }

    /**
     * Stays null until initView or loadData reads the arguments, and also stays null when the
     * bundle has no course.
     */
    private CourseBean.RowsBean courseBean = null;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
    }

    private void initView() {
        // Without arguments, courseBean stays null and the list is still built.
        if (getArguments() != null) {
            courseBean = getArguments().getParcelable(DATABEAN);
        }
        RecyclerView recyclerView = bindingView.recyclerView;
        // Gives RecyclerViewUtil the divider colour and three dimension resources; this list
        // passes dp_10 where TeacherStudentFragment passes dp_05.
        RecyclerViewUtil.setRecyclerView(context, recyclerView,
                R.color.lineLightGray, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        // Stops the list from dispatching nested scroll events to an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        List<ItemBean> data =  new ArrayList<>();
        // Three groups with three entries each, so nine entries in total.
        for (int i = 0; i < 3; i++) {
            ItemBean dataBean = new ItemBean();
            dataBean.setKey("声乐1班（12）");
            List<ItemBean.ListBean> list = new ArrayList<>();
            ItemBean.ListBean listBean = new ItemBean.ListBean();
            listBean.setKey("李明");
            listBean.setValue("1000000000");
            list.add(listBean);
            ItemBean.ListBean listBean1 = new ItemBean.ListBean();
            listBean1.setKey("李明2");
            listBean1.setValue("1000000000");
            list.add(listBean1);
            ItemBean.ListBean listBean2 = new ItemBean.ListBean();
            listBean2.setKey("李明3");
            listBean2.setValue("1000000000");
            list.add(listBean2);
            dataBean.setListBeans(list);
            data.add(dataBean);
        }

        adapter = new TeacherClassAdapter(data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }


    @Override
    protected void loadData() {
        Log.e("loadData::", "加载数据");
        // Covers the case where loadData runs before initView has set courseBean; this read
        // assumes the arguments bundle exists.
        if (courseBean == null) {
            courseBean = getArguments().getParcelable(DATABEAN);
        }

        if (courseBean != null) {
            // Observed with the fragment as lifecycle owner, so results stop arriving once the
            // fragment is destroyed.
            viewModel.getClassTimesAndIntroduction(courseBean.getId())
                    .observe(this, bean -> {
                        // A null result shows the network-error string, and a non-200 response
                        // shows the server's message.
                        if (bean == null || bean.getStatus() != 200) {
                            ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                        }
                    });
        }
    }

    private void initRxBus() {

    }

}
