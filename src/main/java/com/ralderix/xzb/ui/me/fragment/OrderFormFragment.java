/*
 * Shows a paged, pull-to-refresh list of orders filtered by a status argument, and lets the user
 * pay an order through Alipay or WeChat Pay. getInstance stores the status in the arguments.
 * onActivityCreated then reads it in initView and wires the list and refresh listeners in
 * initClick. request fetches one page through the view model; it replaces the adapter data on page
 * 1 and appends on later pages. Tapping an item's pay button opens a dialog, and the chosen pay
 * type routes to aliPayGoods or wxPayGoods; the Alipay result comes back on a worker thread and is
 * passed through mHandler before any screen is opened.
 */
package com.ralderix.xzb.ui.me.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseRefreshFragment;
import com.ralderix.xzb.bean.OrderFormBean;
import com.ralderix.xzb.bean.WxPayBean;
import com.ralderix.xzb.databinding.ActivityListRefreshBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.me.PayResultActivity;
import com.ralderix.xzb.ui.me.adapter.OrderFormAdapter;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.pay.alipay.PayResult;
import com.ralderix.xzb.utils.wechat.WxShareUtil;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.view.dialog.OrderFormDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.ListViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 描述：订单
 */
public class OrderFormFragment extends BaseRefreshFragment<ListViewModel, ActivityListRefreshBinding> {

    private OrderFormAdapter adapter;
    /**
     * Order filter sent with every list request; it stays 0 until initView reads it from the
     * arguments.
     */
    private int status = 0;
    /**
     * Next page to request. loadData resets it to 1 and it only advances after a page that
     * returned rows, so an empty or failed response asks for the same page again.
     */
    private int page = 1;
    /**
     * Total count from the last successful response; load-more stops once the adapter holds at
     * least this many items.
     */
    private int total = 0;
    /**
     * Argument key under which getInstance stores the status value.
     */
    private static final String DATA_BEAN = "DATA_BEAN";
    /**
     * Marks an Alipay result message for mHandler; any other what value is ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    private Context context;
    /**
     * The same object as context cast to Activity in initView; onDetach clears both, which is why
     * the handler checks content for null before opening a screen.
     */
    private Activity content;
    private Disposable mDisposable;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2 in aliPayGoods.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();//同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (content != null && !content.isFinishing()) {
                            PayResultActivity.startActivity(content, 1);
                        }
                        // Posted only on the success branch, and even when the activity is
                        // finishing and the result screen is skipped.
                        RxBus.getDefault().post(RxCodeConstants.UPDATE_ME, 0);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        //支付结果确认中
                        if (content != null && !content.isFinishing()) {
                            PayResultActivity.startActivity(content, 4);
                        }
                    } else {
                        //其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        if (content != null && !content.isFinishing()) {
                            // Any status other than the two handled codes, including a user
                            // cancel, opens the result screen with the same argument as the
                            // pending branch.
                            PayResultActivity.startActivity(content, 4);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Factory that puts the status into the arguments; initView relies on these arguments being
     * present, since getArguments returns null for a fragment created without them.
     */
    public static OrderFormFragment getInstance(int type) {
        OrderFormFragment fragment = new OrderFormFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DATA_BEAN, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        // Kept so initView can cast it to Activity and the dialogs and toasts have a context.
        context = mContext;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing content makes a late payment result skip the result screen instead of starting
        // it from a detached activity.
        context = null;
        content = null;
    }

    @Override
    public int setContent() {
        return R.layout.activity_list_refresh;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first because initClick attaches listeners to the adapter it creates.
        initView();
        initClick();
    }

    private void initView() {
        status = getArguments().getInt(DATA_BEAN);
        content = (Activity) context;

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(context, recyclerView, R.color.lineLightGray
                , R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        // The adapter starts with no rows; they arrive through request.
        adapter = new OrderFormAdapter(UserSpUtils.getUserId(), null, mDisposable);
        recyclerView.setAdapter(adapter);
    }

    private void initClick() {
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            OrderFormBean.DataBean bean = (OrderFormBean.DataBean) baseQuickAdapter.getItem(position);
            // Only clicks on the tvStatus child open the pay dialog; other child clicks do
            // nothing.
            if (view.getId() == R.id.tvStatus) { //立即支付
                showDialog(bean);
            }
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // Waits 2000 ms, then reloads page 1 and ends the refresh animation without waiting for
        // the response, and clears a previous no-more-data state so load-more works again.
        refreshLayout.setOnRefreshListener(refreshlayout -> refreshlayout.getLayout().postDelayed(() -> {
            loadData();
            refreshlayout.finishRefresh();
            refreshlayout.resetNoMoreData();
        }, 2000));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> refreshlayout.getLayout().postDelayed(() -> {
            // Example: total 25 with 20 items loaded requests the next page; with 25 loaded it
            // shows no more data instead.
            if (adapter.getItemCount() >= total) {
                refreshlayout.finishLoadMoreWithNoMoreData();
            } else {
                request();
            }
            refreshlayout.finishLoadMore();
        }, 2000));
    }

    @Override
    protected void loadData() {
        setSwitchRefresh(true);
        page = 1;
        request();
    }

    private void request() {
        // Each call adds an observer with the fragment as lifecycle owner; the result is handled
        // in the callback below.
        viewModel.orderList(page, HttpUtils.per_page, status).observe(this, bean -> {
            showContentView();
            //网络请求出错
            if (bean == null || bean.getStatus() != 200) {
                // Shows the server message when a response exists, otherwise a generic
                // network-error string.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                return;
            }
            // total is updated even when this page comes back empty.
            total = bean.getTotal();
            //没请求到数据
            if (bean.getRows() == null || bean.getRows().isEmpty()) {
                // An empty later page keeps the rows already shown; only an empty first page
                // clears the list and shows the empty view.
                if (page == 1) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(content, bindingView.recyclerView, "empty"));
                }
            } else {
                if (page == 1) {
                    adapter.setNewData(bean.getRows());
                } else {
                    adapter.addData(bean.getRows());
                }
                // Example: page 1 returns rows, so the next load-more asks for page 2.
                page++;
            }
        });
    }

    private void showDialog(OrderFormBean.DataBean bean) {
        FragmentManager fm = getChildFragmentManager();
        OrderFormDialog payDialog = new OrderFormDialog();
        payDialog.setDataBean(bean).setCancelButton((dialog, which) -> {
            dialog.dismiss();
            // The pay type is read when the dialog button fires: 1 goes to Alipay, any other
            // positive value to WeChat, and 0 or below does nothing.
            int payType = payDialog.getPayType();
            if (payType > 0) {
                if (payType == 1) {
                    aliPayGoods(bean.getCode());
                } else {
                    wxPayGoods(bean.getCode());
                }
            }
        });
        payDialog.show(fm, "fragment_bottom_dialog");
    }

    /**
     * 支付宝支付
     */
    private void aliPayGoods(String code) {
        // The loading dialog is dismissed as soon as a response arrives, whether it is an error or
        // a success.
        CircleDialog.show(context);
        viewModel.aliPayGoods(code).observe(this, bean -> {
            CircleDialog.dismiss(context);
            //网络请求出错
            if (bean == null || bean.getStatus() != 200) {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                return;
            }
            // payV2 blocks while the Alipay SDK runs, so it runs on a new thread and hands its
            // result map to mHandler instead of touching views here.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(getActivity());
                // bean.getData() is the order string from the server, passed to the SDK unchanged.
                Map<String, String> result = alipay.payV2(bean.getData(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        });
    }

    /**
     * 微信支付
     */
    private void wxPayGoods(String code) {
        CircleDialog.show(context);
        viewModel.wxPayGoods(code).observe(this, bean -> {
            CircleDialog.dismiss(context);
            //网络请求出错
            if (bean == null || bean.getStatus() != 200) {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                return;
            }
            if (bean == null || bean.getData() == null || bean.getStatus() != 200) {
                DialogUtils.showMessDialog(content, bean.getMessage());
                return;
            }
            WxPayBean.DataBean dataBean = bean.getData();
            //构造微信支付请求
            PayReq req = new PayReq();
            // Every PayReq field is copied as is from the server response, including the
            // server-supplied signature.
            req.appId = dataBean.getAppId();
            req.partnerId = dataBean.getPartnerId();
            req.prepayId = dataBean.getPrepayId();
            req.nonceStr = dataBean.getNonceStr();
            req.timeStamp = dataBean.getTimeStamp();
            req.packageValue = dataBean.getPackageValue();
            req.sign = dataBean.getSign();
            // Hands the request to WeChat; the payment result does not come back to this fragment.
            WxShareUtil.getInstance().getWxApi().sendReq(req);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
