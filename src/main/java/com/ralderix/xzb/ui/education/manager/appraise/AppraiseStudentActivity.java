/*
 * Shows one student evaluation passed in the launching Intent as a Parcelable DataBean. The
 * student name, class, time, teacher name and content are written into text views. loadData
 * requests an evaluation with id 0 and shows a toast only on failure.
 */
package com.ralderix.xzb.ui.education.manager.appraise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolAppraiseStudentBean;
import com.ralderix.xzb.databinding.ActivityAppraiseStudentBinding;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.viewmodel.manager.AppraiseViewModel;

public class AppraiseStudentActivity extends BaseActivity<AppraiseViewModel, ActivityAppraiseStudentBinding> {
    private static final String DATABEAN = "dataBean";
    private SchoolAppraiseStudentBean.DataBean dataBean;

    /**
     * The bean travels as an Intent extra under DATABEAN and is read back in initView.
     */
    public static void startActivity(Context context, SchoolAppraiseStudentBean.DataBean dataBean) {
        context.startActivity(new Intent(context, AppraiseStudentActivity.class)
                .putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraise_student);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("评价详情");

        initView();
        initClick();
    }

    private void initView() {
        // The extra must be present, because the fields below dereference dataBean without a null
        // check.
        dataBean = getIntent().getParcelableExtra(DATABEAN);
        bindingView.tvName.setText(dataBean.getStuName());
        // String concatenation turns a null class name into the text "null" after the label.
        bindingView.tvClassName.setText("所在班级：" + dataBean.getClassName());
        bindingView.tvDate.setText(dataBean.getScoreTime());
        // The teacher's name goes into the view named tvStudentName.
        bindingView.tvStudentName.setText(dataBean.getTeacherName());
        bindingView.tvContent.setText(dataBean.getContent());

    }

    private void initClick() {
    }

    private void loadData() {
        // A null response shows the network-error string, and a non-200 status shows the server
        // message; a successful response is not used.
        viewModel.getEvaluationStu(0L).observe(this, bean -> {
            if (bean == null || bean.getStatus() != 200) {
                ToastUtils.showShort(bean == null ? getString(R.string.tip_network_error) : bean.getMessage());
            }
        });
    }
}
