/*
 * Sends one data-center item to an e-mail address that the user enters. startActivity puts the
 * item in as a parcelable extra, and initView reads it back to fill the title and download count
 * and to wire the submit button. loadData asks the view model for the user's saved address and
 * fills the input with it when the status is 200. Submitting checks the address with RegexUtils,
 * shows a loading dialog and calls sendData with the item's id. When the LiveData result arrives
 * the dialog is dismissed and either the server message or a network-error string is shown.
 */
package com.ralderix.xzb.ui.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.DataCenterBean;
import com.ralderix.xzb.databinding.ActivitySendMailBinding;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.dataCenter.DataCenterViewModel;

import java.util.concurrent.TimeUnit;

/**
 * 发送资料到邮箱
 */
@SuppressLint("CheckResult")
public class SendMailActivity extends BaseActivity<DataCenterViewModel, ActivitySendMailBinding> {
    /**
     * Extra key used by both startActivity and initView, so the two must agree on this string or
     * the item is not found.
     */
    private static final String BEAN = "bean";
    private DataCenterBean.DataBean dataBean = null;

    public static void startActivity(Context context, DataCenterBean.DataBean dataBean) {
        context.startActivity(new Intent(context, SendMailActivity.class).putExtra(BEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_mail);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("发送到邮箱");
        initView();
        loadData();
    }

    private void initView() {
        // The item is null when the activity is opened without the extra, and then the title and
        // count keep their layout values.
        dataBean = getIntent().getParcelableExtra(BEAN);
        if (dataBean != null) {
            bindingView.tvTitle.setText(dataBean.getDataName() + ".ppt");
            bindingView.tvDownLoadNum.setText(dataBean.getDownloadTimes() + "人下载");
        }
        // throttleFirst ignores further taps for one second after an accepted tap, so a quick
        // double tap sends one request.
        RxView.clicks(bindingView.submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String mail = bindingView.etMail.getText().toString();
                    if (RegexUtils.isEmail(mail)) {
                        CircleDialog.show(this);
                        viewModel.sendData(dataBean.getId(), mail).observe(this, bean -> {
                            CircleDialog.dismiss(this);
                            // Only status 200 counts as success, but both branches toast the
                            // server message. A null result falls back to the network-error text.
                            if (bean != null && bean.getStatus() == 200) {
                                ToastUtils.showShort(bean.getMessage());
                            } else {
                                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                            }
                        });
                    } else {
                        ToastUtils.showShort("请输入正确的邮箱");
                    }
                });
    }

    private void loadData() {
        viewModel.myMail().observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                // The input is filled only when the server returns a non-empty address, so a user
                // without a saved address starts with a blank field.
                if(bean.getData()!=null && !TextUtils.isEmpty(bean.getData().getMailAddress())) {
                    bindingView.etMail.setText(bean.getData().getMailAddress());
                    // Moves the cursor to the end of the filled address, so typing continues after
                    // the last character.
                    bindingView.etMail.setSelection(bean.getData().getMailAddress().length());
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
