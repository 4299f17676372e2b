/*
 * Shows the outcome of a payment or a recharge, chosen by an int type passed through
 * startActivity. Types 1 to 3 are payment success variants, 4 is payment failure, 5 is recharge
 * success and 6 is recharge failure. initView sets the title, adds the view from
 * ViewUtil.getPayResultView to the frame, then wires the buttons by the same type. Success pages
 * link to the order list or back to the main screen; failure pages offer a service call gated by
 * the CALL_PHONE permission.
 */
package com.ralderix.xzb.ui.me;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityFramelayoutBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.main.MainNewActivity;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

import java.util.concurrent.TimeUnit;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseActivity<LoginViewModel, ActivityFramelayoutBinding> {

	private static final String TYPE = "type";

	public static void startActivity(Context context, int type) {
		context.startActivity(new Intent(context, PayResultActivity.class)
				.putExtra(TYPE, type));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_framelayout);
		showContentView();
		bindingView.setViewModel(viewModel);
		initView();
	}

	private void initView() {
		// A missing extra defaults to 0, which matches no branch: no title is set and no button is
		// wired, though the view built for 0 is still added.
		int type = getIntent().getIntExtra(TYPE, 0);
		if (type == 1 || type == 2 || type == 3) {
			setTitle("支付成功");
			// Every payment success posts COURSE_HOME with value 1 as soon as this screen is
			// created.
			RxBus.getDefault().post(RxCodeConstants.COURSE_HOME, 1);
		} else if (type == 4) {
			setTitle("支付失败");
		} else if (type == 5) {
			setTitle("充值成功");
		} else if (type == 6) {
			setTitle("充值失败");
		}
		View payResultView = ViewUtil.getPayResultView(this, bindingView.frameLayout, type);
		bindingView.frameLayout.addView(payResultView);
		if (type == 1 || type == 2 || type == 3) {
			RxView.clicks(payResultView.findViewById(R.id.tvOrder))
					.throttleFirst(1, TimeUnit.SECONDS)
					.subscribe(o ->  OrderFormActivity.startActivity(this));
			RxView.clicks(payResultView.findViewById(R.id.tvBack))
					.throttleFirst(1, TimeUnit.SECONDS)
					.subscribe(o -> goMain());
			// Type 2 also reveals the clQrCode block, and type 3 replaces the heading text.
			if (type == 2) {
				payResultView.findViewById(R.id.clQrCode).setVisibility(View.VISIBLE);
			} else if (type == 3) {
				((TextView) payResultView.findViewById(R.id.tvTitle)).setText("申请代付成功");
			}
		} else if (type == 4 || type == 5 || type == 6) {
			final TextView tvTitle = payResultView.findViewById(R.id.tvTitle);
			final TextView submit = payResultView.findViewById(R.id.submit);
			final ImageView image = payResultView.findViewById(R.id.image);
			if (type == 4) {
				tvTitle.setText("支付失败!");
				submit.setText(getResources().getString(R.string.service_telephone));
				// 申请电话号码权限
				showPhoneDialog(this, submit);
			} else if (type == 5) {
				// Only type 5 swaps the image and makes submit return home; types 4 and 6 turn
				// submit into the service telephone button.
				image.setImageResource(R.drawable.pay_success);
				tvTitle.setText("充值成功!");
				submit.setText("返回首页");
				RxView.clicks(submit)
						.throttleFirst(1, TimeUnit.SECONDS)
						.subscribe(o -> goMain());
			} else if (type == 6) {
				tvTitle.setText("充值失败!");
				submit.setText(getResources().getString(R.string.service_telephone));
				// 申请电话号码权限
				showPhoneDialog(this, submit);
			}
		}
	}

	/**
	 * 打电话
	 */
	@SuppressLint("CheckResult")
	private static void showPhoneDialog(Activity activity, TextView submit) {
		// RxPermissions needs a FragmentActivity, so callers must pass one; each throttled click
		// asks for CALL_PHONE through ensure, which emits true only when the permission is
		// granted.
		RxPermissions rxPermission = new RxPermissions((FragmentActivity) activity);
		RxView.clicks(submit)
				.throttleFirst(1, TimeUnit.SECONDS)
				.compose(rxPermission.ensure(Manifest.permission.CALL_PHONE))
				.subscribe(granted -> {
					if (granted) {
						DialogUtils.showServiceTelPhoneDialog(activity);
					} else {
						ToastUtils.showShort("未授权权限，无法拨打电话");
					}
				});
	}

	/**
	 * 返回首页
	 */
	private void goMain() {
		// The flags NEW_TASK and CLEAR_TASK clear the whole task, so the main screen opens as the
		// only activity left.
		finish();
		Intent intent = new Intent(this, MainNewActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}
}
