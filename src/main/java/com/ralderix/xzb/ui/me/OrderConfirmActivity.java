/*
 * Shows a confirm-order screen for the cart items passed in the launch Intent, then hands the
 * resulting order to Alipay or WeChat Pay and opens the payment result screen. startActivity packs
 * the cart ids and a Parcelable order bean; initView reads them back, fills in the date, item
 * count and total price, and sends throttled submit taps to showDialog. The dialog's button
 * callback reads the order the dialog produced and routes on its pay type. Alipay results return
 * through the static mHandler and WeChat results through an RxBus event, and both reach the screen
 * through the static content field.
 */
package com.ralderix.xzb.ui.me;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ConfirmOrderBean;
import com.ralderix.xzb.bean.OrderFormBean;
import com.ralderix.xzb.bean.WxPayBean;
import com.ralderix.xzb.databinding.ActivityConfirmOrderBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.me.adapter.OrderConfirmAdapter;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.pay.alipay.PayResult;
import com.ralderix.xzb.utils.wechat.WxShareUtil;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.OrderConfirmDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.orderForm.OrderFormViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 确认订单
 */
public class OrderConfirmActivity extends BaseActivity<OrderFormViewModel, ActivityConfirmOrderBinding> {
	private static final String TAG = OrderConfirmActivity.class.getName();
	private String                 spCartIds;
	private OrderConfirmAdapter    adapter;
	/**
	 * Order summary from the Intent: its cart list drives both the count text and the adapter, and
	 * the whole bean is handed to the confirm dialog.
	 */
	private ConfirmOrderBean.DataBean bean;
	/**
	 * Static so that the static mHandler and the event 12 subscriber can reach the screen. It is
	 * set in initView to the last instance created and cleared when that instance is destroyed.
	 */
	private static       Context  mcontext;
	/**
	 * Activity-typed counterpart of mcontext; both pay result paths start PayResultActivity from
	 * it.
	 */
	private static Activity content;
	/**
	 * Intent extra keys shared by startActivity and initView, so both sides must use these same
	 * constants.
	 */
	private static final String IDS  = "ids";
	private static final String BEAN = "bean";

	/**
	 * The bean must carry a non-null shopping cart list, because initView calls size() on it
	 * without a check.
	 */
	public static void startActivity(Context context, String spCartIds, ConfirmOrderBean.DataBean bean) {
		context.startActivity(new Intent(context, OrderConfirmActivity.class).
				putExtra(IDS, spCartIds).putExtra(BEAN, bean));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_order);
		showContentView();
		bindingView.setViewModel(viewModel);
		setTitle("确认订单");
		// initView runs first so that content points at this screen before the WeChat result
		// subscription is created.
		initView();
		initRxBus();
	}

	@Override
	protected void onDestroy() {
		// The statics are cleared only while they still point at this instance, so a newer screen
		// created before this one is destroyed keeps its reference.
		if (content == this) {
			content = null;
			mcontext = null;
		}
		super.onDestroy();
	}

	private void initView() {
		content = this;
		mcontext = this;
		spCartIds = getIntent().getStringExtra(IDS);
		bean = getIntent().getParcelableExtra(BEAN);
		bindingView.tvDate.setText(DateUtils.getStringToday("yyyy-MM-dd"));
		// Example: a cart of 3 items fills fm_sel_num with "3", and a comma is appended to the
		// result.
		bindingView.tvSelNum.setText
				(getString(R.string.fm_sel_num, String.valueOf(bean.getShoppingCartList().size())).concat(","));
		// The price is formatted by DoubleUtil.decimalPoint and the filled resource string is
		// parsed as HTML, so markup inside fm_total_price is rendered.
		bindingView.tvPrice.setText(Html.fromHtml
				(getString(R.string.fm_total_price, DoubleUtil.decimalPoint(bean.getPrice()))));

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.colorWhite, R.dimen.dp_15, R.dimen.dp_0, R.dimen.dp_0);
		adapter = new OrderConfirmAdapter(bean.getShoppingCartList());
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener((adapter, view, position) -> {
		});
		// throttleFirst lets the first tap through and drops further taps for one second, so a
		// double tap opens only one confirm dialog.
		RxView.clicks(bindingView.submit)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(o -> showDialog());
	}

	/**
	 * The dialog's button callback is the route to payment: it runs after the dialog has produced
	 * an order.
	 */
	private void showDialog() {
		FragmentManager fm = getSupportFragmentManager();
		OrderConfirmDialog confirmDialog = new OrderConfirmDialog();
		confirmDialog
				.setBean(bean)
				.setCancelButton((dialog, which) -> {
					dialog.dismiss();
					OrderFormBean.DataBean dataBean = confirmDialog.getDataBean();
					// With no order, or an id of 0 or less, the dialog just closes and this screen
					// stays open.
					if (dataBean != null && dataBean.getId() > 0) {
						// 1：支付宝，2：微信，其他：关闭页面
						if (dataBean.getPayType() == 1) {
							aliPayGoods(dataBean.getCode());
						} else if (dataBean.getPayType() == 2) {
							wxPayGoods(dataBean.getCode());
						} else {
							finish();
						}
					}
		});
		confirmDialog.show(fm, "fragment_bottom_dialog");
	}

	/**
	 * 支付宝支付
	 */
	private void aliPayGoods(String code) {
		// The spinner is dismissed as the first step of the observer, so it closes on both the
		// success path and the failure path.
		CircleDialog.show(this);
		viewModel.aliPayGoods(code).observe(this, bean -> {
			CircleDialog.dismiss(this);
			if (bean != null && bean.getStatus() == 200) {
				// PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and
				// the result map is posted back through mHandler tagged with SDK_PAY_FLAG.
				Runnable payRunnable = () -> {
					PayTask alipay = new PayTask(OrderConfirmActivity.this);
					Map<String, String> result = alipay.payV2(bean.getData(), true);
					Message msg = new Message();
					msg.what = SDK_PAY_FLAG;
					msg.obj = result;
					mHandler.sendMessage(msg);
				};
				Thread payThread = new Thread(payRunnable);
				payThread.start();
			} else {
				// A null bean means no response came back and is shown as a network error;
				// otherwise the server's message is shown.
				ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
			}
		});
	}
	/**
	 * 微信支付
	 */
	private void wxPayGoods(String code) {
		CircleDialog.show(this);
		viewModel.wxPayGoods(code).observe(this, bean -> {
			CircleDialog.dismiss(this);
			if (bean != null && bean.getStatus() == 200) {
				if (bean != null && bean.getData() != null && bean.getStatus() == 200) {
					WxPayBean.DataBean dataBean = bean.getData();
					// Each PayReq field is copied from the matching field of the server's prepay
					// data.
					PayReq req = new PayReq();
					req.appId = dataBean.getAppId();
					req.partnerId = dataBean.getPartnerId();
					req.prepayId = dataBean.getPrepayId();
					req.nonceStr = dataBean.getNonceStr();
					req.timeStamp = dataBean.getTimeStamp();
					req.packageValue = dataBean.getPackageValue();
					req.sign = dataBean.getSign();
					// sendReq only hands the request to WeChat; nothing here waits for the result,
					// which this screen handles in the WX_PAY_RESUTL subscription.
					WxShareUtil.getInstance().getWxApi().sendReq(req);
				} else {
					DialogUtils.showMessDialog(content, bean.getMessage());
				}
			} else {
				ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
			}
		});
	}

	/**
	 * Value of Message.what that mHandler matches to recognise an Alipay result map.
	 */
	private static final int SDK_PAY_FLAG = 1;
	@SuppressLint("HandlerLeak")
	private static Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The raw map returned by payV2 is wrapped in PayResult, and its resultStatus
                    // decides the branch.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (content != null && !content.isFinishing()) {
                            // Type 1 opens the success layout in PayResultActivity; the
                            // isFinishing check avoids launching it from a screen that is already
                            // closing.
                            PayResultActivity.startActivity(content, 1);
                        }
                        // UPDATE_ME is posted on success even when no screen is left to open the
                        // result page.
                        RxBus.getDefault().post(RxCodeConstants.UPDATE_ME, 0);
                    } else if (content != null) {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
							// Type 4 is the failure layout; the pending code and every other code
							// both open it.
							PayResultActivity.startActivity(content, 4);
                        } else {
							PayResultActivity.startActivity(content, 4);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
		};
	};

    private void initRxBus() {
        // Payload 0 opens the success page (type 1) and posts UPDATE_ME; any other value opens the
        // failure page (type 4).
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.WX_PAY_RESUTL, Integer.class)
                .subscribe(integer -> {
                    // 跳转结果页面 0：成功，其他：失败
                    if (integer == 0) {
                        if (!content.isFinishing()) {
                            PayResultActivity.startActivity(content, 1);
                        }
                        RxBus.getDefault().post(RxCodeConstants.UPDATE_ME, 0);
                    } else if (integer == 1) {
						PayResultActivity.startActivity(content, 4);
                    } else {
						PayResultActivity.startActivity(content, 4);
                    }
                });
        addSubscription(subscribe);
    }
}
