/*
 * Lets the user pick a payment method for an order and reports the choice on the RxBus.
 * onCreateView reads the order and item list from the arguments, decides from the stored login
 * whether the first option means another person pays, and fills a RecyclerView through
 * OrderConfirmPayAdapter. The submit button passes the adapter's checked position to
 * saveOrderForm. Position 0 posts SWITCH_PAY_DIALOG with 2 or 1, and any other position sets a pay
 * type and posts the order on CLOSE_PAY_DIALOG.
 */
package com.ralderix.xzb.ui.me.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.OrderFormBean;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.me.adapter.OrderConfirmPayAdapter;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.Utils;
import com.ralderix.xzb.view.RecyclerViewUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DialogPayFragment extends Fragment {

    /**
     * Order from the DATA argument; its price is shown and its pay type is set on submit.
     */
    private OrderFormBean.DataBean bean;
    private static final String DATA = "DATA";
    private static final String DATA_BEAN = "DATA_BEAN";
    private TextView tvCouponMoney;
    private ImageView ivCheckCoupon;
    /**
     * Item list from the DATA_BEAN argument that backs the payment option rows.
     */
    private List<ItemBean> itemBeanList;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Set once in onCreateView; when true, position 0 switches to the other-payer page (2) instead
     * of page 1.
     */
    private boolean anthorPay = false;


    public static DialogPayFragment getInstance(OrderFormBean.DataBean bean, ArrayList<ItemBean> itemBeanList) {
        DialogPayFragment fragment = new DialogPayFragment();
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
        View view = inflater.inflate(R.layout.dialog_order_pay, null);
        if (getArguments() != null) {
            bean = getArguments().getParcelable(DATA);
            itemBeanList = getArguments().getParcelableArrayList(DATA_BEAN);
        }

        LoginBean.DataBean login = UserSpUtils.getLoginBean().getData();
        // True when isTeacher is below -1 or customerId is positive; isTeacher -2 or customerId 5
        // gives true, isTeacher -1 with customerId 0 gives false.
        if (login.getIsTeacher() < -1 || login.getCustomerId() > 0) {
            anthorPay = true;
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.linePay, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        OrderConfirmPayAdapter adapter = new OrderConfirmPayAdapter(itemBeanList);
        recyclerView.setAdapter(adapter);
        // Tapping a row marks that position as checked in the adapter, which submit reads later.
        adapter.setOnItemClickListener((adapter1, view1, position) -> adapter.setCheck(position));

        TextView tvMoney = view.findViewById(R.id.tvMoney);
        // Price formatted by DoubleUtil.decimalPoint, prefixed by the rmbStr text and a space.
        tvMoney.setText(Utils.getContext().getString(R.string.rmbStr) + " " + DoubleUtil.decimalPoint(bean.getPrice()));
        tvCouponMoney = view.findViewById(R.id.tvCouponMoney);

        ivCheckCoupon = view.findViewById(R.id.ivCheckCoupon);

        ImageView ivClose = view.findViewById(R.id.ivClose);
        // Close posts a fresh empty order on CLOSE_PAY_DIALOG rather than the current order.
        ivClose.setOnClickListener(v -> RxBus.getDefault().post(RxCodeConstants.CLOSE_PAY_DIALOG, new OrderFormBean.DataBean()));

        Button button = view.findViewById(R.id.submit);
        // The checked position is read when the button is clicked, not when the view is built.
        button.setOnClickListener(v -> saveOrderForm(adapter.getCheckPosition()));
        initRxBus();
        return view;
    }

    private void saveOrderForm(int positon) {
        // Position 0 switches page only; the order is not posted and its pay type is not changed.
        if (positon == 0) {
            if (anthorPay) {
                //他人代付
                RxBus.getDefault().post(RxCodeConstants.SWITCH_PAY_DIALOG, 2);
            } else {
                //校长
                RxBus.getDefault().post(RxCodeConstants.SWITCH_PAY_DIALOG, 1);
            }
        } else if (positon == 1) {
            // Position 1 sets pay type 1 and posts the order on CLOSE_PAY_DIALOG.
            bean.setPayType(1);
            RxBus.getDefault().post(RxCodeConstants.CLOSE_PAY_DIALOG, bean);
        } else {
            // Any position other than 0 or 1 sets pay type 2; for example, 2 or 3 both give 2.
            bean.setPayType(2);
            RxBus.getDefault().post(RxCodeConstants.CLOSE_PAY_DIALOG, bean);
        }
    }


    private void initRxBus() {

    }

    /**
     * Creates the container on first use.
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
        // clear disposes held subscriptions and keeps the container reusable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
