/*
 * Shows one teacher evaluation received through the Intent as a RowsBean. It fills teacher, course
 * and student labels, the time, the content and a rating bar set to the score. The rating bar gets
 * a listener with an empty body and is marked non-clickable. loadData requests evaluation id 0 and
 * shows a toast only on failure.
 */
package com.ralderix.xzb.ui.education.manager.appraise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolAppraiseTeacherBean;
import com.ralderix.xzb.databinding.ActivityAppraiseTeacherBinding;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.ratingBar.ProperRatingBar;
import com.ralderix.xzb.view.ratingBar.RatingListener;
import com.ralderix.xzb.viewmodel.manager.AppraiseViewModel;

public class AppraiseTeacherActivity extends BaseActivity<AppraiseViewModel, ActivityAppraiseTeacherBinding> {
    private static final String DATABEAN = "dataBean";
    private SchoolAppraiseTeacherBean.RowsBean dataBean;

    /**
     * The bean travels as an Intent extra under DATABEAN and is read back in initView.
     */
    public static void startActivity(Context context, SchoolAppraiseTeacherBean.RowsBean dataBean) {
        context.startActivity(new Intent(context, AppraiseTeacherActivity.class)
                .putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraise_teacher);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("评价详情");

        initView();
        initClick();
    }

    private void initView() {
        // The extra must be present, because every line below dereferences dataBean.
        dataBean = getIntent().getParcelableExtra(DATABEAN);
        // A null teacher, course or student name is shown as an empty string.
        bindingView.tvName.setText("评价\t" + (dataBean.getTeacherName() == null ? "" : dataBean.getTeacherName()));
        bindingView.tvClassName.setText("所授课程：" + (dataBean.getCourseName() == null ? "" : dataBean.getCourseName()));
        bindingView.tvStudentName.setText("来自：" + (dataBean.getStuName() == null ? "" : dataBean.getStuName()) + " 学员");
        // Unlike the three labels above, the time and the content are passed to setText without a
        // null guard.
        bindingView.tvDate.setText(dataBean.getScoreTime());
        bindingView.tvContent.setText(dataBean.getContent());
        // The listener is attached before the score is set, and onRatePicked has an empty body.
        bindingView.ratingBar.setListener(ratingListener);
        // The stored score is passed straight to the bar as its displayed rating.
        bindingView.ratingBar.setRating(dataBean.getScore());
        // Marks the bar non-clickable, since this screen only displays an existing rating.
        bindingView.ratingBar.setClickable(false);

    }

    private void initClick() {
    }

    private void loadData() {
        // A null response shows the network-error string, and a non-200 status shows the server
        // message; a successful response is not used.
        viewModel.getEvaluationTeacher(0L).observe(this, bean -> {
            if (bean == null || bean.getStatus() != 200) {
                ToastUtils.showShort(bean == null ? getString(R.string.tip_network_error) : bean.getMessage());
            }
        });
    }

    /**
     * Its only callback is empty, so rating picks have no effect on this screen.
     */
    private RatingListener ratingListener = new RatingListener() {
        @Override
        public void onRatePicked(ProperRatingBar ratingBar) {
        }
    };
}
