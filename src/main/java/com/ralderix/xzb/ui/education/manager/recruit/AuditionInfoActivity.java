/*
 * Shows one trial-lesson record and lets staff re-book or cancel it. The list bean arrives as a
 * Parcelable extra, and only its id is used to fetch full details from AuditionViewModel on every
 * onResume. The response fills student and record fields and decides, from auditionStatus, which
 * of the re-book and cancel buttons stay visible. Cancelling goes through a confirm dialog and a
 * progress dialog, then reloads the same record.
 */
package com.ralderix.xzb.ui.education.manager.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolAuditionBean;
import com.ralderix.xzb.bean.SchoolAuditionListBean;
import com.ralderix.xzb.databinding.ActivityAuditionInfoBinding;
import com.ralderix.xzb.ui.education.manager.student.CourseOrderActivity;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.AuditionViewModel;

import java.util.concurrent.TimeUnit;

/**
 * desc: 试听记录详情
 */
public class AuditionInfoActivity extends BaseActivity<AuditionViewModel, ActivityAuditionInfoBinding> {

    /**
     * Intent extra key shared by startActivity and initView; both must use it, or dataBean comes
     * back null.
     */
    private static final String DATABEAN = "dateBean";
    private SchoolAuditionListBean.DataBean dataBean;

    /**
     * Callers must pass a record with an id, since loadData and cancelAudition read
     * dataBean.getId().
     */
    public static void startActivity(Context context, SchoolAuditionListBean.DataBean dataBean) {
        context.startActivity(new Intent(context, AuditionInfoActivity.class)
                .putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audition_info);
        setTitle("试听记录详情");

        // initView must run before the first onResume, because loadData dereferences dataBean.
        initView();
        initClick();
    }

    private void initView() {
        dataBean = getIntent().getParcelableExtra(DATABEAN);
    }

    private void initClick() {
        // throttleFirst keeps only the first tap per second, so a double tap opens a single
        // booking screen or dialog.
        RxView.clicks(bindingView.tvReOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            CourseOrderActivity.startActivity(this, dataBean);
        });
        RxView.clicks(bindingView.tvCancelOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            new MaterialDialog.Builder(this)
                    .title(R.string.tip).titleGravity(GravityEnum.CENTER)
                    .content("取消后，该学员将移除试听班级的安排课次，确认取消吗？")
                    .contentColorRes(R.color.black)
                    .contentGravity(GravityEnum.CENTER)
                    .positiveText(R.string.confirm).neutralText(R.string.cancel)
                    .onPositive((dialog, which) -> {
                        cancelAudition();
                    }).show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the status and buttons after returning from the
        // booking screen.
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Each call registers a new observer on the LiveData the view model returns for this id.
        viewModel.getAuditionRecord(dataBean.getId()).observe(this, bean -> {
            showContentView();

            // Only status 200 counts as success. A null bean is reported as a network error, any
            // other status shows the server's message.
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData() != null) {
                    if (bean.getData().getStudent() != null) {
                        SchoolAuditionBean.DataBean.StudentBean studentBean = bean.getData().getStudent();

                        // The avatar is left untouched when no head URL is sent.
                        if (!TextUtils.isEmpty(studentBean.getHead())) {
                            GlideUtil.displayCircle(bindingView.ivTx, studentBean.getHead());
                        }
                        // Only sex code 1 shows the male label; every other value, 0 included,
                        // shows the female label.
                        bindingView.tvSexValue.setText(studentBean.getSex() == 1 ? "男" : "女");
                    }

                    if (bean.getData().getRecord() != null) {
                        SchoolAuditionBean.DataBean.RecordBean recordBean = bean.getData().getRecord();

                        bindingView.tvName.setText(recordBean.getStuName());
                        bindingView.tvPhone.setText(recordBean.getPhone());
                        bindingView.tvOrderValue.setText(recordBean.getClassName());
                        bindingView.tvAuditionTimeValue.setText(recordBean.getAuditionDate());
                        bindingView.tvTeacherValue.setText(recordBean.getTeacherName());
                        bindingView.tvClassTimesValue.setText(String.valueOf(recordBean.getClassHour()));
                        bindingView.tvFollowValue.setText(recordBean.getFollowPerson());
                        String status = "";
                        // Both buttons are made visible first, because a reload after cancelling
                        // must undo visibility set by an earlier response.
                        bindingView.tvReOrder.setVisibility(View.VISIBLE);
                        bindingView.tvCancelOrder.setVisibility(View.VISIBLE);
                        // Status 0 keeps both buttons; 1 and 4 hide both; 2 and 3 keep only
                        // re-book. An unknown code leaves both visible and an empty status text.
                        if (recordBean.getAuditionStatus() == 0) {
                            status = "已预约";
                        } else if (recordBean.getAuditionStatus() == 1) {
                            status = "已体验";
                            bindingView.tvReOrder.setVisibility(View.GONE);
                            bindingView.tvCancelOrder.setVisibility(View.GONE);
                        } else if (recordBean.getAuditionStatus() == 2) {
                            status = "已取消";
                            bindingView.tvCancelOrder.setVisibility(View.GONE);
                        } else if (recordBean.getAuditionStatus() == 3) {
                            status = "已过期";
                            bindingView.tvCancelOrder.setVisibility(View.GONE);
                        } else if (recordBean.getAuditionStatus() == 4) {
                            status = "已报名";
                            bindingView.tvReOrder.setVisibility(View.GONE);
                            bindingView.tvCancelOrder.setVisibility(View.GONE);
                        }
                        bindingView.tvStatusValue.setText(status);
                    }
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }

    /**
     * 取消试听
     */
    private void cancelAudition() {
        // The progress dialog is dismissed in the callback, on success and on failure alike.
        CircleDialog.show(this);
        viewModel.cancelAudition(dataBean.getId()).observe(this, bean -> {
            CircleDialog.dismiss(this);
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                // Reloading after success re-runs the status switch, so the cancel button
                // disappears once the record shows status 2.
                loadData();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }
}
