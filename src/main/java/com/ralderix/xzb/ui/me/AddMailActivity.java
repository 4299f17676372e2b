/*
 * Edits an existing mail entry, or adds one when started with a null bean. In edit mode the form
 * is prefilled, the switch is turned on for status 1, and the submit button deletes the entry. In
 * add mode that button is hidden. The title-right save button checks the address with
 * viewModel.verifyData, then calls saveMail with id -1 for a new entry and status 1 or -1 from the
 * switch. A response with status 200 toasts the server message and closes the screen; anything
 * else toasts the message or a network error.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.MailBean;
import com.ralderix.xzb.databinding.ActivityMailBinding;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.viewmodel.me.MailViewModel;

import java.util.concurrent.TimeUnit;

public class AddMailActivity extends BaseActivity<MailViewModel, ActivityMailBinding> {
    /**
     * Intent extra key; the bean is read back with getParcelableExtra, so it travels as a
     * Parcelable.
     */
    private static final String DATA_BEAN = "data_bean";
    private MailBean.MailListBean mailBean;

    public static void startActivity(Context context, MailBean.MailListBean mailBean) {
        context.startActivity(new Intent(context, AddMailActivity.class).putExtra(DATA_BEAN, mailBean));
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail);
        showContentView();
        bindingView.setViewModel(viewModel);
        // Null when MailActivity's add button started this screen, which selects add mode
        // everywhere below.
        mailBean = getIntent().getParcelableExtra(DATA_BEAN);
        if (mailBean != null) {
            setTitle("编辑邮箱");
        } else {
            setTitle("添加新邮箱");
            bindingView.submit.setVisibility(View.GONE);

        }
        setTitleRight(getString(R.string.save));
        initView();
    }

    private void initView() {
        if(mailBean != null) {
            if(mailBean.getStatus() == 1) {
                // toggle flips the switch from its layout default, so it is only called when the
                // stored status is 1.
                bindingView.switchButton.toggle();
            }
            bindingView.value.setText(mailBean.getMailAddress());
            // Puts the cursor after the prefilled address.
            bindingView.value.setSelection(mailBean.getMailAddress().length());
            // throttleFirst drops further taps within one second, so a double tap sends one
            // delete.
            RxView.clicks(bindingView.submit).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
                viewModel.deleteMail(mailBean.getId()).observe(this, bean -> {
                    if (bean != null && bean.getStatus() == 200) {
                        ToastUtils.showShort(bean.getMessage());
                        finish();
                    } else {
                        ToastUtils.showShort( bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                    }
                });
            });
        }
        RxView.clicks(bindingView.ivDel).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            bindingView.value.setText("");
        });
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            String mail = bindingView.value.getText().toString();
            if (viewModel.verifyData(mail)) {
                // -1 tells saveMail that no entry exists yet. For example, a new address saved
                // with the switch on sends (-1, mail, 1).
                Long id = mailBean != null ? mailBean.getId() : -1L;
                int emailStatus = bindingView.switchButton.isChecked() ? 1 : -1;
                viewModel.saveMail(id, mail, emailStatus).observe(this, bean -> {
                    if (bean != null && bean.getStatus() == 200) {
                        ToastUtils.showShort(bean.getMessage());
                        finish();
                    } else {
                        ToastUtils.showShort( bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                    }
                });
            }
        });
    }
}
