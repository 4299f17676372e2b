/*
 * Course booking screen that lists a set of entries built in code. initView sets up the
 * RecyclerView through RecyclerViewUtil with a transparent divider. It then builds three ItemBean
 * groups, each holding three key/value ListBean rows, and hands them to CourseOrderAdapter.
 * initClick binds the title bar's right view to a toast. onCreate must set the layout and binding
 * before calling either method, because both read views from the binding or through getView.
 */
package com.ralderix.xzb.ui.education;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.ActivityCourseOrderBinding;
import com.ralderix.xzb.ui.education.adapter.CourseOrderAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.education.EducationViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 课程预约
 */
@SuppressLint("CheckResult")
public class CourseOrderActivity extends BaseActivity<EducationViewModel, ActivityCourseOrderBinding> {
    private RecyclerView recyclerView;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CourseOrderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_order);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("课程预约");
        initView();
        initClick();
    }

    private void initView() {
        recyclerView = bindingView.recyclerView;
        // Passes the divider color and three dimension resources in the order RecyclerViewUtil
        // expects: dp_10 followed by two dp_0 values.
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.transparent,
                R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);

        List<ItemBean> list = new ArrayList<>();
        // Each pass creates a new ItemBean with the same header key and three rows. Three passes
        // give three groups and nine rows in total.
        for (int k = 0; k < 3; k++) {
            ItemBean itemBean = new ItemBean();
            itemBean.setKey("声乐1班（12）");
            List<ItemBean.ListBean> listBeans = new ArrayList<>();
            ItemBean.ListBean listBean = new ItemBean.ListBean();
            listBean.setKey("张三");
            listBean.setValue("1000000000");
            listBeans.add(listBean);
            ItemBean.ListBean listBean2 = new ItemBean.ListBean();
            listBean2.setKey("张三2");
            listBean2.setValue("1000000000");
            listBeans.add(listBean2);
            ItemBean.ListBean listBean3 = new ItemBean.ListBean();
            listBean3.setKey("张三3");
            listBean3.setValue("1000000000");
            listBeans.add(listBean3);
            // The rows are attached to their group before the group is added, so the adapter
            // receives each group together with its children.
            itemBean.setListBeans(listBeans);
            list.add(itemBean);
        }

        CourseOrderAdapter adapter = new CourseOrderAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });
    }

    private void initClick() {
        // Looks up the right view of the title bar by id. Taps on it are throttled to one per
        // second before the toast shows.
        RxView.clicks(this.getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> ToastUtils.showShort("保存"));
    }
}
