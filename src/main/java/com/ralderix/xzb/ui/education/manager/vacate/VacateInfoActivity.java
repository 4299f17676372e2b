/*
 * Shows one leave request passed in through the Intent and lets the reviewer approve or reject it.
 * initView reads the parcelable extra into dataBean, fills the avatar, contact, times and reason,
 * and picks the status text, color and icon from the processing status. The approve/reject button
 * group is shown only while that status is 0. Each button opens a confirmation dialog, and on
 * confirmation review sends dataBean's id with status 1 or 2 through the view model. On a 200
 * response it posts REFRESH_VACATE on RxBus so a listening list can reload, then closes this
 * screen.
 */
package com.ralderix.xzb.ui.education.manager.vacate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolVacateBean;
import com.ralderix.xzb.databinding.ActivityVacateInfoBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.viewmodel.manager.VacateViewModel;

import java.util.concurrent.TimeUnit;

public class VacateInfoActivity extends BaseActivity<VacateViewModel, ActivityVacateInfoBinding> {

    /**
     * Intent key shared by startActivity, which stores the bean, and initView, which reads it
     * back; both sides must use the same key.
     */
    private static final String DATABEAN = "dataBean";
    private SchoolVacateBean.DataBean.VacateBean dataBean;

    public static void startActivity(Context cxt, SchoolVacateBean.DataBean.VacateBean dataBean) {
        cxt.startActivity(new Intent(cxt, VacateInfoActivity.class).putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vacate_info);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("请假申请");
        initView();
        initClick();
    }

    private void initView() {
        // If the extra is absent, dataBean stays null, every view keeps its layout default and the
        // block below is skipped.
        dataBean = getIntent().getParcelableExtra(DATABEAN);
        if (dataBean != null) {
            // One avatar URL fills both the header image and the initiator image; when the URL is
            // empty neither image is loaded.
            if (!TextUtils.isEmpty(dataBean.getHead())) {
                GlideUtil.displayCircle(bindingView.image, dataBean.getHead());
                GlideUtil.displayCircle(bindingView.ivFqr, dataBean.getHead());
            }
            bindingView.tvName.setText(dataBean.getStuName());
            bindingView.tvPhone.setText(dataBean.getPhone());
            // Html.fromHtml turns the markup into two colored spans in one TextView, a grey label
            // followed by the dark value.
            bindingView.tvStartTime.setText(Html.fromHtml("<font color='#999999'>开始时间：</font><font color='#333333'>" + dataBean.getStartTime() + "</font>"));
            bindingView.tvEndTime.setText(Html.fromHtml("<font color='#999999'>结束时间：</font><font color='#333333'>" + dataBean.getEndTime() + "</font>"));
            bindingView.tvContent.setText(Html.fromHtml("<font color='#999999'>请假原因：</font><font color='#333333'>" + dataBean.getReason() + "</font>"));
            bindingView.tvFqr.setText(dataBean.getStuName());
            bindingView.tvFqTime.setText(dataBean.getAddTime());
            int todo = dataBean.getProcessStatus();

            // Status 0 means the request has not been reviewed yet, so only this branch shows the
            // action buttons and leaves the review time unset.
            if (todo == 0) {
                bindingView.group.setVisibility(View.VISIBLE);
                bindingView.tvStatus.setText("待处理");
                bindingView.ivStatus.setImageResource(R.drawable.ic_takeoff_todo);
            } else if (todo == 1) {
                bindingView.group.setVisibility(View.GONE);
                bindingView.tvStatus.setText("已通过");
                bindingView.tvShTime.setText(dataBean.getProcessingTime());
                bindingView.tvStatus.setTextColor(getResources().getColor(R.color.textGreen));
                bindingView.ivStatus.setImageResource(R.drawable.ic_takeoff_pass);
            } else if (todo == 2) {
                bindingView.group.setVisibility(View.GONE);
                bindingView.tvStatus.setText("已拒绝");
                bindingView.tvShTime.setText(dataBean.getProcessingTime());
                bindingView.tvStatus.setTextColor(getResources().getColor(R.color.textRed));
                bindingView.ivStatus.setImageResource(R.drawable.ic_takeoff_refuse);
            } else {
                bindingView.group.setVisibility(View.GONE);
                bindingView.tvStatus.setText("已过期");
                bindingView.tvShTime.setText(dataBean.getProcessingTime());
                bindingView.tvStatus.setTextColor(getResources().getColor(R.color.textGray));
                bindingView.ivStatus.setImageResource(R.drawable.ic_takoff_overdue);
            }


        }

    }

    private void initClick() {
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // quick double tap opens a single dialog.
        RxView.clicks(bindingView.tvYes).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            review("确定审核通过？", 1);
        });
        RxView.clicks(bindingView.tvNot).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> review("确定审核拒绝？", 2));
    }

    /**
     * str is the dialog message, and status is the value sent to the server: 1 approves and 2
     * rejects.
     */
    private void review(String str, int status) {
        new MaterialDialog.Builder(this)
                .content(str)
                .contentColorRes(R.color.black)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onPositive((dialog1, which) -> viewModel.review(dataBean.getId(), status).observe(this, baseBean -> {
                    // A null result is reported with the network error string; a non-null result
                    // whose status is not 200 shows the server's message instead.
                    if (baseBean != null && baseBean.getStatus() == 200) {
                        ToastUtils.showShort(baseBean.getMessage());
                        // notify the vacate list to refresh
                        RxBus.getDefault().post(RxCodeConstants.REFRESH_VACATE, true);
                        // Finishing comes after the bus post, so the list screen receives the
                        // refresh event before this screen closes.
                        finish();
                    } else {
                        ToastUtils.showShort(baseBean != null ? baseBean.getMessage() : getString(R.string.tip_network_error));
                    }
                }))
                .show();

    }


}
