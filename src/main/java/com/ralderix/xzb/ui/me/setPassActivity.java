/*
 * Sets either the login password or the payment password, chosen by the type extra. initView
 * adapts the hints, tip text and input rules to the type. The title-bar button asks the view model
 * to check the two entries before sending the matching request. On success, a payment password
 * also updates the stored login data and notifies listeners, while a login password just closes
 * the screen.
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
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.databinding.ActivitySetPassBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.viewmodel.me.SetPassViewModel;

import java.util.concurrent.TimeUnit;

public class setPassActivity extends BaseActivity<SetPassViewModel, ActivitySetPassBinding> {
    /**
     * Intent extra key; 1 selects the login password, and any other value, including the default
     * 0, selects the payment password.
     */
    private static final String TYPE = "type";
    private int type = 0;

    public static void startActivity(Context context, int type) {
        context.startActivity(new Intent(context, setPassActivity.class).putExtra(TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pass);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitleRight("完成");
        initView();
    }

    private void initView() {
        type = getIntent().getIntExtra(TYPE, 0);
        if (type == 1) {
            setTitle("设置登录密码");
            bindingView.pass.setHint("创建登录密码");
            bindingView.rePass.setHint("确认登录密码");
            bindingView.tvTip.setText("请设置6-20位英文或数字");
            initLoginPass(bindingView.pass);
            initLoginPass(bindingView.rePass);
        } else {
            setTitle("设置支付密码");
            bindingView.pass.setHint("创建支付密码");
            bindingView.rePass.setHint("确认支付密码");
            bindingView.tvTip.setText("请设置6位数字");
            initPayPass(bindingView.pass);
            initPayPass(bindingView.rePass);
        }
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The view model's check gates both requests; when it fails, nothing is sent.
                    if (viewModel.verifyData()) {
                        if (type == 1) {
                            viewModel.setPassword().observe(this, bean -> {
                                if (bean != null && bean.getStatus() == 200) {
                                    ToastUtils.showShort(bean.getMessage());
                                    finish();
                                } else {
                                    ToastUtils.showShort((bean != null) ? bean.getMessage() : this.getString(R.string.tip_network_error));
                                }
                            });
                        } else {
                            viewModel.setPaymentPassword().observe(this, bean -> {
                                if (bean != null && bean.getStatus() == 200) {
                                    ToastUtils.showShort(bean.getMessage());
                                    // The password held in the view model is passed on before
                                    // finish, so the stored login data marks a payment password as
                                    // set.
                                    updateLoginBean(viewModel.pass.get());
                                    finish();
                                } else {
                                    ToastUtils.showShort((bean != null) ? bean.getMessage() : this.getString(R.string.tip_network_error));
                                }
                            });
                        }
                    }
                });
    }

    private void initLoginPass(EditText editText) {
        // Login passwords are capped at 20 characters, the upper bound the tip text gives.
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(20) {
                }
        });
        // The password variation keeps the typed text masked.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // 限定可输入的字符
        editText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_login)));
        // setKeyListener replaces the input type with the listener's own, so the password type is
        // set again afterwards to keep the entry masked and the keyboard class right.
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private void initPayPass(EditText editText) {
        // Payment passwords are cut off at 6 characters, the length the tip text asks for.
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(6) {
                }
        });
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        // Only characters listed in the digits_phone resource can be typed.
        editText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_phone)));
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    private void updateLoginBean(String pass) {
        // Loads the saved login data, edits it and writes it back through UserSpUtils.
        LoginBean loginBean = UserSpUtils.getLoginBean();
        // Only whether one is set is read (ActSafeActivity), so a mask stands for the password.
        loginBean.getData().setPaymentPassword(pass.replaceAll(".", "*"));
        UserSpUtils.putLoginBean(loginBean);
        // Subscribers to UPDATE_LOGIN_BEAN are told to reread the login data; the payload is just
        // 0.
        RxBus.getDefault().post(RxCodeConstants.UPDATE_LOGIN_BEAN, 0);
    }
}
