/*
 * Recharge screen that pays through Alipay in two requests. An amount of at least zero point
 * something is checked, then saveRechargeForm creates a recharge order. Its code goes to
 * rechargePay, whose data string is handed to PayTask.payV2. The loading dialog opened in
 * recharge() stays up across both requests and closes when the second answers or the first fails.
 * The Alipay status is read back on the UI thread. Either outcome opens PayResultActivity and
 * finishes this screen.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityBonusBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.utils.CashierInputFilter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.pay.alipay.PayResult;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.me.PayViewModel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 我的象贝：充值（生成充值单后用支付宝支付）
 */
public class BonusActivity extends BaseActivity<PayViewModel, ActivityBonusBinding> {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BonusActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus);
        showContentView();
        setTitle("我的象贝");
        // The filter limits the text to a money amount, so parseDouble below only sees forms like
        // "12", "0." or "3.50", never letters or a second dot.
        bindingView.etMoney.setFilters(new InputFilter[]{new CashierInputFilter()});
        RxView.clicks(bindingView.submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> recharge());
    }

    private void recharge() {
        String money = bindingView.etMoney.getText().toString();
        // The isEmpty check runs first so "" never reaches parseDouble. "0" and "0." parse to 0
        // and are refused like an empty field.
        if (TextUtils.isEmpty(money) || Double.parseDouble(money) <= 0) {
            ToastUtils.showShort("请输入充值金额");
            return;
        }
        // On success this dialog is not dismissed here; aliPay dismisses it once rechargePay
        // responds.
        CircleDialog.show(this);
        viewModel.saveRechargeForm(Double.parseDouble(money)).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                aliPay(bean.getData().getCode());
            } else {
                CircleDialog.dismiss(this);
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * 支付宝支付：payV2 会阻塞到支付结束，放在子线程执行
     */
    private void aliPay(String code) {
        viewModel.rechargePay(code).observe(this, bean -> {
            CircleDialog.dismiss(this);
            if (bean != null && bean.getStatus() == 200) {
                new Thread(() -> {
                    Map<String, String> result = new PayTask(this).payV2(bean.getData(), true);
                    // The payment result opens a screen and finishes this one, so it is posted
                    // back to the main thread.
                    runOnUiThread(() -> showResult(new PayResult(result)));
                }).start();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void showResult(PayResult payResult) {
        // resultStatus 为 9000 代表支付成功
        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            // Status "9000" passes 5 to PayResultActivity and also posts UPDATE_ME to RxBus. Every
            // other status passes 6 and posts nothing.
            PayResultActivity.startActivity(this, 5);
            RxBus.getDefault().post(RxCodeConstants.UPDATE_ME, 0);
        } else {
            PayResultActivity.startActivity(this, 6);
        }
        // The screen closes whatever the payment outcome.
        finish();
    }
}
