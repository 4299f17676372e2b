/*
 * Shows one student's profile as a fixed nine-row list and fills the rows from a single server
 * request. initView reads the class-student item from the intent and builds placeholder rows.
 * loadData then uses that item's id, overwrites the rows by index and refreshes the adapter.
 * Because loadData writes rows by position, the order of rows in initView and the indices in
 * loadData must stay in step.
 */
package com.ralderix.xzb.ui.education.coach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.CoachClassStudentBean;
import com.ralderix.xzb.databinding.ActivityListBinding;
import com.ralderix.xzb.ui.education.bean.StudentBean;
import com.ralderix.xzb.ui.education.coach.adapter.StudentInfoAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 教练-学员详情页面
 */
public class StudentInfoActivity extends BaseActivity<CoachViewModel, ActivityListBinding> {

    /**
     * Intent extra key under which the class-student item is passed; initView reads it back with
     * getParcelableExtra.
     */
    private static final String DATABEAN = "dataBean";

    /**
     * Row model shared with the adapter; loadData mutates these same objects instead of building a
     * new list.
     */
    private List<StudentBean> list;
    private StudentInfoAdapter adapter;

    /**
     * Must be non-null when loadData runs, since its id is read without a check; startActivity
     * always puts it in the intent.
     */
    private CoachClassStudentBean.DataBean dataBean;

    public static void startActivity(Context context, CoachClassStudentBean.DataBean dataBean) {
        context.startActivity(new Intent(context, StudentInfoActivity.class)
                .putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        showContentView();
        setTitle("学员详情");

        initView();
        initClick();

        loadData();
    }

    private void initView() {

        dataBean = getIntent().getParcelableExtra(DATABEAN);

        list = new ArrayList<>();
        // Row 0 uses type 1 and carries photo, name and phone. Rows 1 to 8 use type 2 and hold a
        // label and a value, starting empty.
        list.add(new StudentBean(1, 0, "暂无", "暂无"));
        list.add(new StudentBean(2, 0, "来源", ""));
        list.add(new StudentBean(2, 0, "备用号码", ""));
        list.add(new StudentBean(2, 0, "出生日期", ""));
        list.add(new StudentBean(2, 0, "年龄", ""));
        list.add(new StudentBean(2, 0, "家庭地址", ""));
        list.add(new StudentBean(2, 0, "学校", ""));
        list.add(new StudentBean(2, 0, "年级", ""));
        list.add(new StudentBean(2, 0, "备注", ""));

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(
                this, recyclerView, R.color.transparent, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);

        adapter = new StudentInfoAdapter(list);

        recyclerView.setAdapter(adapter);

    }

    private void initClick() {

        // Item clicks are registered but have no effect.
        adapter.setOnItemClickListener((adapter, view, position) -> {


        });

    }

    /**
     * 获取学员资料
     */
    private void loadData() {

        viewModel.getStudent(dataBean.getId())
                .observe(this, bean -> {

                    if (null == bean || bean.getStatus() != 200) {
                        ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                        return;
                    }

                    // A good response without data leaves the placeholder rows in place.
                    if (null == bean.getData()) return;

                    // This local shadows the dataBean field inside the lambda; from here on it is
                    // the server profile, not the intent item.
                    com.ralderix.xzb.bean.StudentBean.DataBean dataBean = bean.getData();

                    list.get(0).setText(dataBean.getHead());
                    list.get(0).setKey(dataBean.getStuName());
                    list.get(0).setValue(dataBean.getPhone());

                    // Source codes 1 to 4 become their labels. Any other code leaves whatever
                    // value row 1 already holds, which is the empty string from initView on first
                    // load.
                    if (dataBean.getSource() == 1)
                        list.get(1).setValue("上门");
                    else if (dataBean.getSource() == 2)
                        list.get(1).setValue("转介绍");
                    else if (dataBean.getSource() == 3)
                        list.get(1).setValue("活动");
                    else if (dataBean.getSource() == 4)
                        list.get(1).setValue("其他");

                    list.get(2).setValue(dataBean.getSparePhone());
                    list.get(3).setValue(dataBean.getBirth());
                    // The age row is always set to empty text, whatever the profile holds.
                    list.get(4).setValue("");
                    list.get(5).setValue(dataBean.getAddress());
                    list.get(6).setValue(dataBean.getSchool());
                    list.get(7).setValue(dataBean.getGradeName());
                    list.get(8).setValue(dataBean.getRemarks());

                    // A full refresh is needed because the row objects were changed in place and
                    // the adapter was not told which ones.
                    adapter.notifyDataSetChanged();

                });

    }

}
