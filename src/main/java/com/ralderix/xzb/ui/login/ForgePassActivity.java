/*
 * Password-recovery screen that reuses the registration layout and RegisterViewModel. initView
 * renames the submit button, password hint and login link, then wires click handlers and the
 * show/hide password event. A submit first runs viewModel.verifyData(). Only if that passes does
 * it show a loading dialog and observe the LiveData from viewModel.retrievePassword(). The screen
 * closes on status 200; otherwise it toasts the server's message, or a network-error text when no
 * response object arrives. onDestroy calls viewModel.closeTimer() after the base teardown.
 */
package com.ralderix.xzb.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityRegisterBinding;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.login.RegisterViewModel;

import java.util.concurrent.TimeUnit;

/**
 * 忘记密码：手机验证码找回，与注册页共用布局
 */
public class ForgePassActivity extends BaseActivity<RegisterViewModel, ActivityRegisterBinding> {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ForgePassActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        showContentView();
        // The layout's data binding needs the view model set before its bound expressions can
        // reach it.
        bindingView.setViewModel(viewModel);
        setTitle("忘记密码");
        initView();
    }

    private void initView() {
        bindingView.submit.setText("确定");
        bindingView.tvPass.setHint("请设置新密码");
        bindingView.toLogin.setText("返回登录");

        // throttleFirst passes the first tap and drops any further taps within one second, so a
        // quick double tap acts once.
        RxView.clicks(bindingView.toLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish());

        RxView.clicks(bindingView.submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> retrievePassword());

        // 监听明文与暗文切换
        viewModel.uc.pSwitchEvent.observe(this, aBoolean -> {
            // A null value counts as false, so the field falls back to masked text with the
            // closed-eye icon.
            if (aBoolean != null && aBoolean) {
                bindingView.ivEye.setImageResource(R.drawable.ic_eye);
                bindingView.tvPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                bindingView.ivEye.setImageResource(R.drawable.ic_eye_un);
                bindingView.tvPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    private void retrievePassword() {
        // When verification fails nothing else happens here: no dialog and no request.
        if (viewModel.verifyData()) {
            CircleDialog.show(this);
            viewModel.retrievePassword().observe(this, bean -> {
                // The dialog is dismissed before either branch, so it closes on success and on
                // failure alike.
                CircleDialog.dismiss(this);
                if (bean != null && bean.getStatus() == 200) {
                    ToastUtils.showShort(bean.getMessage());
                    finish();
                } else {
                    // A null bean means no response object arrived, so the string resource stands
                    // in for the server message.
                    ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.closeTimer();
    }
}
