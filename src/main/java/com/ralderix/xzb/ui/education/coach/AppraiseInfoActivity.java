/*
 * Shows one saved student appraisal, read-only. The caller passes the list entry as a Parcelable
 * extra, and onCreate copies its student name, class, score time, teacher name and content into
 * the bound views. No request is made, so everything on screen comes from that one extra.
 */
package com.ralderix.xzb.ui.education.coach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.CoachAppraiseListBean;
import com.ralderix.xzb.databinding.ActivityCoachAppraiseInfoBinding;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

public class AppraiseInfoActivity extends BaseActivity<CoachViewModel, ActivityCoachAppraiseInfoBinding> {

    private static final String DATABEAN = "dataBean";

    private CoachAppraiseListBean.DataBean dataBean;

    /**
     * AppraiseListActivity calls this when an item is tapped. The entry must be Parcelable for
     * putExtra, and initView reads it back under the same DATABEAN key.
     */
    public static void startActivity(Context context, CoachAppraiseListBean.DataBean itemBean) {
        context.startActivity(new Intent(context, AppraiseInfoActivity.class)
                .putExtra(DATABEAN, itemBean)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_appraise_info);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("评价详情");

        initView();
        initClick();
        loadData();
    }

    private void initView() {
        // The extra is dereferenced straight away, so this screen has to be opened through
        // startActivity with a non-null entry.
        dataBean = getIntent().getParcelableExtra(DATABEAN);
        bindingView.tvName.setText(dataBean.getStuName());
        bindingView.tvClass.setText("所在班级：" + dataBean.getClassName());
        bindingView.tvDate.setText(dataBean.getScoreTime());
        bindingView.tvPeople.setText(dataBean.getTeacherName());
        bindingView.tvContent.setText(dataBean.getContent());
    }

    private void initClick() {
    }

    private void loadData() {
    }
}
