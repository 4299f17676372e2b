/*
 * Shows a pay-on-behalf confirmation for an order passed as an argument, filling the amount, the
 * coupon amount and the masked phone directly in onCreateView. Submit sends anotherPay with the
 * order code. A 200 status opens the pay result screen with 3 and posts an empty order on
 * CLOSE_PAY_DIALOG, and any other status shows the server message. The back arrow posts 0 on
 * SWITCH_PAY_DIALOG. Only the most recent request is held, and onDestroy disposes it.
 */
package com.ralderix.xzb.ui.me.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Des:代付提示
 */
public class DialogReplaceFragment extends Fragment {

    private OrderFormBean.DataBean bean;
    private static final String DATA = "DATA";
    private TextView tvMoney;
    private TextView tvCouponMoney;
    private TextView tvContent;
    private Context context;
    private LoginBean.DataBean login;
    /**
     * Holds only the latest request; each submit tap replaces the reference.
     */
    private Disposable disposable;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the response callback can start PayResultActivity.
        this.context = context;
    }

    /**
     * Stores the order under DATA, which onCreateView reads back and uses for all displayed
     * values.
     */
    public static DialogReplaceFragment getInstance(OrderFormBean.DataBean bean) {
        DialogReplaceFragment fragment = new DialogReplaceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, bean);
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
        }
        login = UserSpUtils.getLoginBean().getData();
        tvMoney = view.findViewById(R.id.tvMoney);
        // Pay price formatted into fm_bonus through String.valueOf.
        tvMoney.setText(getString(R.string.fm_bonus, String.valueOf(bean.getPayPrice())));
        tvCouponMoney = view.findViewById(R.id.tvMoneyRed);
        // Coupon price joined by concatenation into "(¥" + value + ")".
        tvCouponMoney.setText("(¥" + bean.getCouponPrice() + ")");
        tvContent = view.findViewById(R.id.tvContent);
        // Unlike ConfirmReplaceFragment, the phone is masked and shown with no fallback for an
        // empty value.
        tvContent.setText(getString(R.string.fm_replace_pay, RegexUtils.replaceAsterisk(bean.getOrgPhone())));
        ImageView ivBack = view.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> RxBus.getDefault().post(RxCodeConstants.SWITCH_PAY_DIALOG, 0));
        Button button = view.findViewById(R.id.submit);
        button.setOnClickListener(v -> request());
        return view;
    }

    private void request() {
        disposable = HttpClient.Builder.getOrderService().anotherPay(UserSpUtils.getUserId(), bean.getCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A non-null response with status 200 counts as success; any other status
                    // shows the server's message.
                    if (bean != null && bean.getStatus() == 200) {
                        PayResultActivity.startActivity(context, 3);
                        // Posts a fresh empty order, not the current one, on CLOSE_PAY_DIALOG.
                        RxBus.getDefault().post(RxCodeConstants.CLOSE_PAY_DIALOG, new OrderFormBean.DataBean());
                    } else {
                        ToastUtils.showShort(bean.getMessage());
                    }
                }, throwable -> ToastUtils.showShort(getResources().getString(R.string.tip_network_error)));
    }

    @Override
    public void onDestroy() {
        // Disposes the pending request before the fragment is destroyed, so its callback does not
        // run after destruction.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

}
