/*
 * Shows one data item's title and download count, prefills the user's saved mail address, and
 * sends the item to an address the user enters. The item arrives as a parcelable extra under
 * `BEAN`, put there by `startActivity`. `initView` reads it, and `loadData` and `send` then use
 * its id, so that order in `onCreate` is required. `loadData` issues two independent requests.
 * Submitting checks the address with `RegexUtils.isEmail` before `send` shows a loading dialog and
 * calls the server.
 */
package com.ralderix.xzb.ui.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.DataCenterBean;
import com.ralderix.xzb.databinding.ActivitySendMailBinding;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.dataCenter.DataCenterViewModel;

import java.util.concurrent.TimeUnit;

public class SendMailActivity extends BaseActivity<DataCenterViewModel, ActivitySendMailBinding> {
    /**
     * This key must match between `startActivity` and `getParcelableExtra`.
     */
    private static final String BEAN = "bean";
    private DataCenterBean.DataBean dataBean = null;

    public static void startActivity(Context context, DataCenterBean.DataBean bean) {
        context.startActivity(new Intent(context, SendMailActivity.class).putExtra(BEAN, bean));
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
        // The item is read here, ahead of `loadData`, because both `loadData` and `send` read
        // `dataBean.getId()`.
        dataBean = getIntent().getParcelableExtra(BEAN);
        RxView.clicks(bindingView.submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String mail = bindingView.etMail.getText().toString();
                    if (RegexUtils.isEmail(mail)) {
                        send(mail);
                    } else {
                        ToastUtils.showShort("请输入正确的邮箱");
                    }
                });
    }

    private void loadData(){
        viewModel.getDataCenterInfoBean(dataBean.getId()).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData() != null) {
                    bindingView.tvTitle.setText(bean.getData().getDataName());
                    // Example: a download count of 12 is shown as "12人下载".
                    bindingView.tvDownLoadNum.setText(String.valueOf(bean.getData().getDownloadTimes()).concat("人下载"));
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
        viewModel.myMail().observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                // A missing or empty saved address leaves the field for the user to fill.
                if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getMailAddress())) {
                    bindingView.etMail.setText(bean.getData().getMailAddress());
                    // Moves the cursor to the end of the prefilled address.
                    bindingView.etMail.setSelection(bean.getData().getMailAddress().length());
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void send(String mail) {
        CircleDialog.show(this);
        viewModel.sendData(dataBean.getId(), mail).observe(this, bean -> {
            CircleDialog.dismiss(this);
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                // The screen closes only on success. On failure it stays open with the address
                // intact, so the user can submit again.
                this.finish();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
