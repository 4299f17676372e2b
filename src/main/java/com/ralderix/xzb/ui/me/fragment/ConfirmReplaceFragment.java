/*
 * Shows a pay-on-behalf confirmation panel whose amounts, masked phone and order code come from an
 * OrderFormBean.DataBean event received on the RxBus under REQUEST_SAVE_ORDER, not from the
 * fragment arguments. onCreateView binds the views, wires the back and submit buttons and then
 * subscribes to that event. Submitting sends anotherPay with the code of the most recently
 * received order. A 200 status opens the pay result screen with 3, sets the order's pay type to 4
 * and posts it on CLOSE_PAY_DIALOG. The request and the bus subscription share one
 * CompositeDisposable that onDestroy clears.
 */
package com.ralderix.xzb.ui.me.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ConfirmOrderBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.OrderFormBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.me.PayResultActivity;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:代付提示
 */
public class ConfirmReplaceFragment extends Fragment {

    private ConfirmOrderBean.DataBean bean;
    private static final String DATA = "DATA";
    private TextView tvMoney;
    private TextView tvCouponMoney;
    private TextView tvContent;
    private Context context;
    private LoginBean.DataBean login;
    private List<ItemBean> itemBeanList;
    private static final String DATA_BEAN = "DATA_BEAN";
    /**
     * Latest order taken from the REQUEST_SAVE_ORDER event; request reads its code and the success
     * path changes its pay type, so submit relies on that event having arrived.
     */
    private OrderFormBean.DataBean dataBean;
    /**
     * Created on first use by addSubscription and cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the network callback in request can start PayResultActivity.
        this.context = context;
    }

    /**
     * Packs the order bean under DATA and the item list under DATA_BEAN into the argument bundle,
     * which onCreateView reads back.
     */
    public static ConfirmReplaceFragment getInstance(ConfirmOrderBean.DataBean bean, ArrayList<ItemBean> itemBeanList) {
        ConfirmReplaceFragment fragment = new ConfirmReplaceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, bean);
        bundle.putParcelableArrayList(DATA_BEAN, itemBeanList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_order_replace, null);
        if (getArguments() != null) {
            bean = getArguments().getParcelable(DATA);
            itemBeanList = getArguments().getParcelableArrayList(DATA_BEAN);
        }
        // Login data read from the stored login bean each time the view is created.
        login = UserSpUtils.getLoginBean().getData();
        tvMoney = view.findViewById(R.id.tvMoney);
        tvCouponMoney = view.findViewById(R.id.tvMoneyRed);
        tvContent = view.findViewById(R.id.tvContent);
        ImageView ivBack = view.findViewById(R.id.ivBack);
        // The back arrow posts 0 under SWITCH_PAY_DIALOG; this fragment sends no other value on
        // that code.
        ivBack.setOnClickListener(v -> RxBus.getDefault().post(RxCodeConstants.SWITCH_PAY_DIALOG, 0));
        Button button = view.findViewById(R.id.submit);
        button.setOnClickListener(v -> request());
        // Subscribes only after the three TextViews are found, because the event callback writes
        // straight into them.
        initRxBus();
        return view;
    }

    private void request() {
        addSubscription(HttpClient.Builder.getOrderService().anotherPay(UserSpUtils.getUserId(), dataBean.getCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Success needs a non-null response with status 200; any other status shows
                    // the server's message instead.
                    if (bean != null && bean.getStatus() == 200) {
                        PayResultActivity.startActivity(context, 3);
                        dataBean.setPayType(4);
                        // The same order object, now with pay type 4, is posted on
                        // CLOSE_PAY_DIALOG.
                        RxBus.getDefault().post(RxCodeConstants.CLOSE_PAY_DIALOG, dataBean);
                    } else {
                        ToastUtils.showShort(bean.getMessage());
                    }
                }, throwable -> ToastUtils.showShort(getResources().getString(R.string.tip_network_error))));
    }

    private void initRxBus() {
        // Only events posted with REQUEST_SAVE_ORDER and an OrderFormBean.DataBean payload reach
        // this callback, which runs again for each new event and overwrites dataBean.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.REQUEST_SAVE_ORDER, OrderFormBean.DataBean.class)
                .subscribe(s -> {
                    dataBean = s;
                    tvMoney.setText(getString(R.string.fm_bonus, String.valueOf(dataBean.getPayPrice())));
                    // Coupon price is joined into the text by string concatenation, giving "(¥" +
                    // value + ")".
                    tvCouponMoney.setText("(¥" + dataBean.getCouponPrice() + ")");
                    // A non-empty organisation phone is masked by RegexUtils.replaceAsterisk; a
                    // null or empty one falls back to the fixed text "校长".
                    if (!TextUtils.isEmpty(dataBean.getOrgPhone())) {
                        tvContent.setText(getString(R.string.fm_replace_pay, RegexUtils.replaceAsterisk(dataBean.getOrgPhone())));
                    } else {
                        tvContent.setText(getString(R.string.fm_replace_pay, "校长"));
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * Lazily creates the container so callers need not create it first.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription but leaves the container usable, unlike dispose.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
