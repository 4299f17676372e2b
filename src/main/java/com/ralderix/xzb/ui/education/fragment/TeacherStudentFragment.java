/*
 * Shows one course's students as an expandable multi-type list. getInstance stores the course row
 * as a Parcelable argument. initView builds three ItemBean groups of type 1, each carrying three
 * key/value entries, and generateData registers each group's entries as sub-items before
 * TeacherStudentAdapter receives the groups as MultiItemEntity. loadData fetches class times and
 * introduction for the course id and toasts on failure. courseBean is loaded by whichever of
 * initView and loadData runs first.
 */
package com.ralderix.xzb.ui.education.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.FmListBinding;
import com.ralderix.xzb.ui.education.adapter.TeacherStudentAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :课程报表数据
 */
@SuppressLint("CheckResult")
public class TeacherStudentFragment extends BaseFragment<CourseViewModel, FmListBinding> {
    /**
     * Argument key for the course row; it must match the key used in getInstance.
     */
    private static final String DATABEAN = "dataBean";
    private TeacherStudentAdapter adapter;

    public static TeacherStudentFragment getInstance(CourseBean.RowsBean dataBean) {
        TeacherStudentFragment instance = new TeacherStudentFragment();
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
     * Stays null until initView or loadData reads it from the arguments.
     */
    private CourseBean.RowsBean courseBean = null;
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
        RecyclerView recyclerView = bindingView.recyclerView;
        // Same setup as the class list, except the dimension is dp_05 where that list uses dp_10.
        RecyclerViewUtil.setRecyclerView(context, recyclerView,
                R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);

        List<ItemBean> data =  new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ItemBean dataBean = new ItemBean();
            // Item type 1 is the type the multi-type adapter reads for each group row.
            dataBean.setItemType(1);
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

        // generateData must run before the adapter is built, so that each group already holds its
        // sub-items.
        adapter = new TeacherStudentAdapter(generateData(data));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    /**
     * 处理多类型数据
     * @param data
     * @return
     */
    private ArrayList<MultiItemEntity> generateData(List<ItemBean> data) {
        // Holds only the group objects; their entries are reached through each group's sub-items,
        // not as separate list elements. Three groups of three give a list of size 3 with three
        // sub-items each.
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (ItemBean dataBean : data) {
            for (ItemBean.ListBean listBean : dataBean.getListBeans()) {
                // Calling generateData twice on the same groups would call addSubItem for every
                // entry a second time.
                dataBean.addSubItem(listBean);
            }
            res.add(dataBean);
        }
        return res;
    }

    @Override
    protected void loadData() {
        Log.e("loadData::", "加载数据");
        if (courseBean == null) {
            // Covers loadData running before initView; this read assumes the arguments bundle
            // exists.
            courseBean = getArguments().getParcelable(DATABEAN);
        }

        if (courseBean != null) {
            // Observed with the fragment as lifecycle owner, so callbacks end when the fragment is
            // destroyed.
            viewModel.getClassTimesAndIntroduction(courseBean.getId())
                    .observe(this, bean -> {
                        // A null result shows the network-error string, and a non-200 status shows
                        // the returned message.
                        if (bean == null || bean.getStatus() != 200) {
                            ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                        }
                    });
        }
    }

    private void initRxBus() {

    }

}
