/*
 * Verification step before a password change. The user types a code into a SeparatedEditText, and
 * when the field reports it is complete, validateVerifyCode checks it. On status 200
 * setPassActivity opens with the same type, and this screen finishes. Tapping tvTip skips the code
 * and goes to MdyPassActivity, the old-password route, and also finishes. Type 1 means the login
 * password and any other value the payment password, which here only picks the title.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityMdyPassVfyBinding;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.SeparatedEditText;
import com.ralderix.xzb.viewmodel.me.MdyPassVfyViewModel;

import java.util.concurrent.TimeUnit;

public class MdyPassVfyActivity extends BaseActivity<MdyPassVfyViewModel, ActivityMdyPassVfyBinding> implements SeparatedEditText.TextChangedListener {
    private final static String TAG = MdyPassVfyActivity.class.getName();

    private static final String TYPE = "type";
    private int type = 0;

    public static void startActivity(Context context, int type) {
        context.startActivity(new Intent(context, MdyPassVfyActivity.class).putExtra(TYPE, type));
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdy_pass_vfy);
        showContentView();
        bindingView.setViewModel(viewModel);
        initView();
    }

    private void initView() {
        type = getIntent().getIntExtra(TYPE, 0);
        // This activity receives the field's callbacks, and textCompleted triggers the check.
        bindingView.editUnderline.setTextChangedListener(this);
        if (type == 1) {
            setTitle("修改登录密码");
        } else {
            setTitle("修改支付密码");
        }

        RxView.clicks(bindingView.tvTip).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            MdyPassActivity.startActivity(this, type);
            finish();
        });
    }

    @Override
    public void textChanged(CharSequence changedText) {}

    @Override
    public void textCompleted(CharSequence text) {
        // Each completed entry sends one request. On failure a toast is shown and the screen stays
        // open for another try.
        viewModel.validateVerifyCode(text.toString()).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                setPassActivity.startActivity(this, type);
                finish();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
