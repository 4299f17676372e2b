/*
 * Shows the payment options for a confirmed order, with its price and the chosen coupon, and turns
 * a submit into a saved order form. Submit collects the cart item ids and calls saveOrderForm with
 * the selected coupon id. It then posts the returned order under REQUEST_SAVE_ORDER for
 * ConfirmPassFragment and, depending on the checked payment row, either posts SWITCH_PAY_DIALOG or
 * closes with a pay type. The coupon choice arrives from ConfirmCouponFragment as
 * SELECT_PAY_COUPON and is kept in selItem; tapping the coupon row sends its stored position back
 * under SELECT_PAY_COUPON_POSTION. All bus subscriptions share one CompositeDisposable that
 * onDestroy clears.
 */
package com.ralderix.xzb.ui.me.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ConfirmOrderBean;
import com.ralderix.xzb.bean.CouponUserBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.OrderFormBean;
import com.ralderix.xzb.bean.SpCartListBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.me.adapter.OrderConfirmPayAdapter;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.Utils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.loading.CircleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class ConfirmPayFragment extends Fragment {
    private static final String DATA = "DATA";
    private static final String DATA_BEAN = "DATA_BEAN";
    private CompositeDisposable mCompositeDisposable;
    /**
     * Set to true in onCreateView when XzbUtils.isXzOrTeacher returns false for the stored login.
     * It then makes the first payment row post SWITCH_PAY_DIALOG 3 instead of 1.
     */
    private boolean anthorPay = false;
    private List<ItemBean> itemBeanList;
    private ConfirmOrderBean.DataBean bean;
    private TextView tvCouponMoney;
    /**
     * The last coupon received over SELECT_PAY_COUPON. It is null until the first event and counts
     * as no coupon while its id is not above 0.
     */
    private CouponUserBean.CouponUser selItem;
    private ImageView ivCheckCoupon;

   private String code = "";

    public ConfirmPayFragment() {
    }

    /**
     * Stores the order and the payment rows in the arguments Bundle, which onCreateView reads
     * back.
     */
    public static ConfirmPayFragment getInstance(ConfirmOrderBean.DataBean bean, ArrayList<ItemBean> itemBeanList) {
        ConfirmPayFragment fragment = new ConfirmPayFragment();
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_order_pay, null);
        if (getArguments() != null) {
            bean = getArguments().getParcelable(DATA);
            itemBeanList = getArguments().getParcelableArrayList(DATA_BEAN);
        }

        LoginBean login = UserSpUtils.getLoginBean();

        boolean isTeacher = XzbUtils.isXzOrTeacher(login);

        if (!isTeacher) {
            anthorPay = true;
        }

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(getContext(), recyclerView, R.color.linePay, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        OrderConfirmPayAdapter adapter = new OrderConfirmPayAdapter(itemBeanList);
        recyclerView.setAdapter(adapter);
        // Tapping a row makes it the checked payment option, and its index becomes the positon
        // argument of saveOrderForm on submit.
        adapter.setOnItemClickListener((adapter1, v, position) -> adapter.setCheck(position));
        TextView tvMoney = view.findViewById(R.id.tvMoney);
        // Builds the amount as the currency string, a space, and then the price formatted by
        // DoubleUtil.decimalPoint.
        tvMoney.setText(Utils.getContext().getString(R.string.rmbStr).concat(" ").concat(DoubleUtil.decimalPoint(bean.getPrice())));

        tvCouponMoney = view.findViewById(R.id.tvCouponMoney);
        ConstraintLayout clCoupon = view.findViewById(R.id.clCoupon);
        // Posts 2 under SWITCH_PAY_DIALOG, then posts the stored coupon position, or -1 when no
        // coupon with an id above 0 is kept. ConfirmCouponFragment ignores -1 and re-checks any
        // other position.
        clCoupon.setOnClickListener(v -> {
            RxBus.getDefault().post(RxCodeConstants.SWITCH_PAY_DIALOG, 2);
            RxBus.getDefault().post(RxCodeConstants.SELECT_PAY_COUPON_POSTION, selItem != null && selItem.getId() > 0 ? selItem.getPosition() : -1);
        });
        ivCheckCoupon = view.findViewById(R.id.ivCheckCoupon);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        // Closing posts an empty OrderFormBean.DataBean under CLOSE_PAY_DIALOG, whereas the
        // payment paths post the saved order with a pay type set.
        ivClose.setOnClickListener(v -> RxBus.getDefault().post(RxCodeConstants.CLOSE_PAY_DIALOG, new OrderFormBean.DataBean()));

        // throttleFirst lets only one submit through per second, so a double tap within a second
        // saves the order form once.
        RxView.clicks(view.findViewById(R.id.submit)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> saveOrderForm(adapter.getCheckPosition()));

        initRxBus();
        return view;
    }

    /**
     * The loading dialog shown here is dismissed in both the success and the error callback.
     */
    private void saveOrderForm(int positon) {
        CircleDialog.show(getContext());
        JSONArray array = new JSONArray();
        // The loop variable shadows the bean field only inside the loop body, so the list iterated
        // is the field's shopping cart list. Cart ids 5 and 9 give the JSON text [5,9] when the
        // ids are numbers.
        for (SpCartListBean.RowsBean bean : bean.getShoppingCartList())
            array.put(bean.getId());
        String spCartIds = array.toString();
        // Sends coupon id 0 when no coupon event has arrived yet; once an empty coupon has been
        // posted, its own id is sent instead.
        HttpClient.Builder.getOrderService().saveOrderForm(UserSpUtils.getUserId(), spCartIds, selItem == null ? 0 : selItem.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean1 -> {
            CircleDialog.dismiss(getContext());
            if (bean1 != null && bean1.getStatus() == 200) {
                OrderFormBean.DataBean orderFormBean = bean1.getData();
                // Posted before any dialog switch, so a ConfirmPassFragment that is already
                // subscribed holds the order code before a password can be entered.
                RxBus.getDefault().post(RxCodeConstants.REQUEST_SAVE_ORDER, orderFormBean);
                // Row 0 stays within the dialog by posting 3 or 1. Row 1 closes with pay type 1,
                // and every other index, including a negative one, closes with pay type 2.
                if (positon == 0) {
                    if (anthorPay) {//代付
                        RxBus.getDefault().post(RxCodeConstants.SWITCH_PAY_DIALOG, 3);
                    } else {
                        RxBus.getDefault().post(RxCodeConstants.SWITCH_PAY_DIALOG, 1);
                    }
                } else if (positon == 1) {
                    orderFormBean.setPayType(1);
                    RxBus.getDefault().post(RxCodeConstants.CLOSE_PAY_DIALOG, orderFormBean);
                } else {
                    orderFormBean.setPayType(2);
                    RxBus.getDefault().post(RxCodeConstants.CLOSE_PAY_DIALOG, orderFormBean);
                }
            } else {
                // A non-200 reply shows the server message and posts no bus event.
                ToastUtils.showShort(bean1.getMessage());
            }
        }, throwable -> {
            CircleDialog.dismiss(getContext());
            ToastUtils.showShort(R.string.tip_network_error);
        });
    }

    private void initRxBus() {
        // A coupon with an id above 0 shows its money through the fm_coupon_money format and the
        // checked icon. Anything else clears the text and shows the gray icon.
        Disposable disposable = RxBus.getDefault().toObservable(RxCodeConstants.SELECT_PAY_COUPON, CouponUserBean.CouponUser.class).subscribe(itemBean -> {
            selItem = itemBean;
            if (itemBean != null && itemBean.getId() > 0) {
                tvCouponMoney.setText(Utils.getContext().getString(R.string.fm_coupon_money, DoubleUtil.decimalPoint(itemBean.getMoney())));
                if (ivCheckCoupon != null) ivCheckCoupon.setImageResource(R.drawable.ic_checked);
            } else {
                tvCouponMoney.setText("");
                if (ivCheckCoupon != null)
                    ivCheckCoupon.setImageResource(R.drawable.ic_checked_gray);
            }
        });
        addSubscription(disposable);
    }

    /**
     * Creates the CompositeDisposable on first use so that onDestroy can clear all subscriptions
     * together.
     */
    public void addSubscription(Disposable disposable) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every held subscription but leaves the container reusable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
