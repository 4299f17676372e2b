/*
 * Collects a payment password from a custom on-screen keyboard and, once the password field
 * reports it is full, checks it with the server and then pays the saved order. Keyboard taps reach
 * the PasswordEditText through the listener methods, passwordFull starts vfyPass, and a 200 status
 * leads to buy(). buy() relies on dataBean, which only the REQUEST_SAVE_ORDER subscription made in
 * onCreateView sets, so ConfirmPayFragment's order event has to arrive after this view is created.
 * Results go out as RxBus events and PayResultActivity launches, and the subscriptions share one
 * CompositeDisposable that onDestroy clears.
 */
package com.ralderix.xzb.ui.me.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ConfirmOrderBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.OrderFormBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.me.ActSafeActivity;
import com.ralderix.xzb.ui.me.PayResultActivity;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.CustomerKeyboard;
import com.ralderix.xzb.view.PasswordEditText;
import com.ralderix.xzb.view.loading.CircleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConfirmPassFragment extends Fragment implements PasswordEditText.PasswordFullListener, CustomerKeyboard.CustomerKeyboardClickListener{

    private static final String DATA = "DATA";
    private static final String DATA_BEAN = "DATA_BEAN";
    private CompositeDisposable mCompositeDisposable;
    private CustomerKeyboard customerKeyboard;
    private PasswordEditText passwordEditText;
    private List<ItemBean> itemBeanList;
    private ConfirmOrderBean.DataBean bean;
    private OrderFormBean.DataBean dataBean;
    /**
     * Kept from onAttach for the loading dialog and for the activities started from click and
     * network callbacks.
     */
    private Context context;

    public ConfirmPassFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Stores the order and the item list in the arguments Bundle; onCreateView reads them back
     * only when arguments are present.
     */
    public static ConfirmPassFragment getInstance(ConfirmOrderBean.DataBean bean, ArrayList<ItemBean> itemBeanList) {
        ConfirmPassFragment fragment = new ConfirmPassFragment();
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
        View view = inflater.inflate(R.layout.dialog_confirm_order_pass, null);
        if (getArguments() != null) {
            bean = getArguments().getParcelable(DATA);
            itemBeanList = getArguments().getParcelableArrayList(DATA_BEAN);
        }


        customerKeyboard = view.findViewById(R.id.custom_key_board);
        passwordEditText = view.findViewById(R.id.password_edit_text);
        // Setting this fragment as both listeners forms the input loop. A key press calls click or
        // delete, which edits the password field, and a full field calls passwordFull.
        customerKeyboard.setOnCustomerKeyboardClickListener(this);
        passwordEditText.setOnPasswordFullListener(this);

        // throttleFirst passes the first click and drops the rest for one second, so a quick
        // double tap posts one event or starts one activity.
        RxView.clicks(view.findViewById(R.id.ivBack)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> RxBus.getDefault().post(RxCodeConstants.SWITCH_PAY_DIALOG, 0));
        RxView.clicks(view.findViewById(R.id.forgetPass)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> ActSafeActivity.startActivity(context));

        initRxBus();
        return view;
    }

    @Override
    public void click(String number) {
        passwordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        passwordEditText.deleteLastPassword();
    }

    @Override
    public void passwordFull(String password) {
        vfyPass(password);
    }

    /**
     * Runs the request on the io scheduler and handles the reply on the main thread, where the
     * toasts and the next step run. Only status 200 goes on to buy(). Any other status shows the
     * server message, and a thrown error shows the generic network tip.
     */
    private void vfyPass(String password) {
        addSubscription(HttpClient.Builder.getMechanismService().validatePaymentPassword(UserSpUtils.getUserId(), password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            if (bean != null && bean.getStatus() == 200) {
                buy();
            } else {
                ToastUtils.showShort(bean.getMessage());
            }
        }, throwable -> ToastUtils.showShort(getResources().getString(R.string.tip_network_error))));

    }

    /**
     * Pays the order whose code came over REQUEST_SAVE_ORDER through payBonus, again off the main
     * thread. Success opens the result page with 1 and failure with 4. Both outcomes mark the
     * order with pay type 3 and post it under CLOSE_PAY_DIALOG. A network error only dismisses the
     * loading dialog and shows a toast.
     */
    private void buy() {
        CircleDialog.show(context);
        if (!TextUtils.isEmpty(dataBean.getCode())) {
            HttpClient.Builder.getPayService().payBonus(UserSpUtils.getUserId(), dataBean.getCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean1 -> {
                CircleDialog.dismiss(context);
                if (bean1 != null && bean1.getStatus() == 200) {
                    PayResultActivity.startActivity(context, 1);
                    dataBean.setPayType(3);
                    RxBus.getDefault().post(RxCodeConstants.CLOSE_PAY_DIALOG, dataBean);
                } else {
                    PayResultActivity.startActivity(context, 4);
                    dataBean.setPayType(3);
                    RxBus.getDefault().post(RxCodeConstants.CLOSE_PAY_DIALOG, dataBean);
                }
            }, throwable -> {
                CircleDialog.dismiss(context);
                ToastUtils.showShort(getResources().getString(R.string.tip_network_error));
            });
        }
    }


    private void initRxBus() {
        // Keeps the latest order that ConfirmPayFragment posts after saving the order form; a
        // later event replaces the earlier one.
        Disposable disposable = RxBus.getDefault().toObservable(RxCodeConstants.REQUEST_SAVE_ORDER, OrderFormBean.DataBean.class).subscribe(s -> dataBean = s);
        addSubscription(disposable);
    }


    /**
     * Creates the CompositeDisposable on first use so that onDestroy can clear all subscriptions
     * in one call.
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
        // clear() disposes the held subscriptions while keeping the container reusable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
