/*
 * Changes a password using the old value, a new value and its confirmation. Type 1 sets up the
 * three fields for the login password; any other type sets them up for the payment password. The
 * "完成" button calls viewModel.verifyData, then changePassword or changePaymentPassword by type. A
 * response with status 200 toasts the message and finishes the screen; otherwise the message or a
 * network error is toasted and the form stays open.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityMdyPassBinding;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.viewmodel.me.MdyPassViewModel;

import java.util.concurrent.TimeUnit;

public class MdyPassActivity extends BaseActivity<MdyPassViewModel, ActivityMdyPassBinding> {
    private final static String TAG = MdyPassActivity.class.getName();

    private static final String TYPE = "type";
    /**
     * Read from the intent in initView. A missing extra gives 0, which takes the payment branch,
     * as 2 does.
     */
    private int type = 0;

    public static void startActivity(Context context, int type) {
        context.startActivity(new Intent(context, MdyPassActivity.class).putExtra(TYPE, type));
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdy_pass);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitleRight("完成");
        initView();
    }

    private void initView() {
        type = getIntent().getIntExtra(TYPE, 0);
        if (type == 1) {
            setTitle("修改登录密码");
            bindingView.origPass.setHint("请输入原登录密码");
            bindingView.pass.setHint("创建登录密码");
            bindingView.rePass.setHint("确认登录密码");
            bindingView.tvTip.setText("请设置6-20位英文或数字");
            // All three fields get the same limits, so old, new and confirmed values follow one
            // rule.
            initLoginPass(bindingView.origPass);
            initLoginPass(bindingView.pass);
            initLoginPass(bindingView.rePass);
        } else {
            setTitle("修改支付密码");
            bindingView.origPass.setHint("请输入原支付密码");
            bindingView.pass.setHint("创建支付密码");
            bindingView.rePass.setHint("确认支付密码");
            bindingView.tvTip.setText("请设置6位数字");
            initPayPass(bindingView.origPass);
            initPayPass(bindingView.pass);
            initPayPass(bindingView.rePass);
        }

        // throttleFirst drops taps within one second, so a double tap sends one request.
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            // When verifyData rejects the input, no request is sent.
            if (viewModel.verifyData()) {
                if (type == 1) {
                    viewModel.changePassword().observe(this, bean -> {
                        if (bean != null && bean.getStatus() == 200) {
                            ToastUtils.showShort(bean.getMessage());
                            finish();
                        } else {
                            ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                        }
                    });
                } else {
                    viewModel.changePaymentPassword().observe(this, bean -> {
                        if (bean != null && bean.getStatus() == 200) {
                            ToastUtils.showShort(bean.getMessage());
                            finish();
                        } else {
                            ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                        }
                    });
                }
            }
        });
    }

    /**
     * Login fields take at most 20 characters, limited to those in R.string.digits_login.
     */
    private void initLoginPass(EditText editText) {
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) {}});
        // setKeyListener comes after setInputType because setInputType also installs a key
        // listener for that type, which would replace the digits listener.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The digits listener limits input to those characters, but installing it also resets the
        // input type to the listener's own.
        editText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_login)));
        // setRawInputType then brings back the text password keyboard and masking without touching
        // the key listener.
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private void initPayPass(EditText editText) {
        // Payment fields take at most 6 characters from R.string.digits_phone on a numeric keypad.
        // Here too setKeyListener follows setInputType for the same reason.
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) {}});
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_phone)));
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
