/*
 * Lets the user pick a student source or a grade, and hands the choice back over RxBus instead of
 * as an activity result. startActivity puts the mode in the intent, and initView reads it in
 * onCreate. It then builds one of two adapters: a fixed four-entry source list, or a grade list
 * that loadData fills from StudentViewModel. Tapping a row posts a hyphen-joined string under
 * EDIT_STUDENT_INFO and closes the screen, so whoever listens on that code has to split the
 * string.
 */
package com.ralderix.xzb.ui.education.manager.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.SchoolGradeBean;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.student.adapter.OptionGradeAdapter;
import com.ralderix.xzb.ui.education.manager.student.adapter.SelectSourceAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.StudentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择学员来源 / 年级
 */
public class SelectStudentActivity extends BaseActivity<StudentViewModel, ActivityListRefreshHeadBinding> {

    /**
     * Accepted values for the type extra; initView compares against them with equals, and any
     * other value leaves the list with no adapter and no title change.
     */
    public static final String Source = "Source";
    public static final String Grade = "Grade";
    private static final String TYPE = "type";
    private String type;

    private SelectSourceAdapter sourceAdapter;
    private OptionGradeAdapter gradeAdapter;
    private RecyclerView recyclerView;

    public static void startActivity(Context context, String type) {
        context.startActivity(new Intent(context, SelectStudentActivity.class).putExtra(TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_head);
        showContentView();
        initView();
        initClick();
    }

    private void initView() {
        // Read first because every branch below picks its title, adapter and data source from it.
        type = getIntent().getStringExtra(TYPE);
        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);

        List<ItemBean> list = new ArrayList<>();
        if (type.equals(Source)) {
            setTitle("选择学员来源");
            // Rows are built locally with keys 1 to 4 and none checked, so this mode makes no
            // request.
            list.add(new ItemBean("上门", 1, false));
            list.add(new ItemBean("转介绍", 2, false));
            list.add(new ItemBean("活动", 3, false));
            list.add(new ItemBean("其他", 4, false));
            sourceAdapter = new SelectSourceAdapter(list);
            recyclerView.setAdapter(sourceAdapter);
            sourceAdapter.setOnItemClickListener((adapter, view, position) -> {
                ItemBean itemBean = sourceAdapter.getItem(position);
                // Posts the two ItemBean fields joined by a hyphen, then finishes so the caller is
                // back in front when the event arrives.
                RxBus.getDefault().post(RxCodeConstants.EDIT_STUDENT_INFO, itemBean.getImageSrc() + "-" + itemBean.getKey());
                finish();
            });
        } else if (type.equals(Grade)) {
            setTitle("选择年级");
            // Starts empty; loadData fills it once the grade request answers.
            gradeAdapter = new OptionGradeAdapter(null);
            recyclerView.setAdapter(gradeAdapter);
            gradeAdapter.setOnItemClickListener((adapter, view, position) -> {
                SchoolGradeBean.DataBean dataBean = gradeAdapter.getItem(position);
                // Same message shape as the source branch, for example id 12 gives "12-" followed
                // by the grade name.
                RxBus.getDefault().post(RxCodeConstants.EDIT_STUDENT_INFO, dataBean.getId() + "-" + dataBean.getGradeName());
                finish();
            });
            loadData();
        }

    }

    private void initClick() {
    }

    private void loadData() {
        // observe ties the callback to this activity's lifecycle, so it stops once the screen is
        // finished.
        viewModel.grades().observe(this, schoolGradeBean -> {
            if (schoolGradeBean != null && schoolGradeBean.getStatus() == 200) {
                gradeAdapter.setNewData(schoolGradeBean.getData());
            } else {
                // A null response is reported as a network error; otherwise the server's own
                // message is shown and the list stays empty.
                ToastUtils.showShort(schoolGradeBean != null ? schoolGradeBean.getMessage() : "网络连接错误！");
            }
        });
    }
}
