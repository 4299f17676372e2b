/*
 * Collects a payment password on a custom keyboard, checks it with the server, then pays for the
 * order passed in as an argument. Keyboard taps go through click and delete into the
 * PasswordEditText; once it is full, passwordFull calls vfyPass, which sends
 * validatePaymentPassword. A 200 status leads to buy, which posts an empty order on
 * CLOSE_PAY_DIALOG and then calls payBonus with the order code. The pay result screen opens with 1
 * on a 200 status and with 4 otherwise. The back and forget-password buttons are throttled to one
 * click per second.
 */
package com.ralderix.xzb.ui.me.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Des:密码校验
 */
public class DialogPassFragment extends Fragment implements PasswordEditText.PasswordFullListener,
        CustomerKeyboard.CustomerKeyboardClickListener {

    /**
     * Order from the DATA argument; buy sends its code to payBonus.
     */
    private OrderFormBean.DataBean bean;
    private static final String DATA = "DATA";
    private CustomerKeyboard customerKeyboard;
    private PasswordEditText passwordEditText;
    private Context context;
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the callbacks can start activities and read strings.
        this.context = context;
    }

    /**
     * Stores the order in the argument bundle under DATA for onCreateView to read back.
     */
    public static DialogPassFragment getInstance(OrderFormBean.DataBean bean) {
        DialogPassFragment fragment = new DialogPassFragment();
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
        View view = inflater.inflate(R.layout.dialog_confirm_order_pass, null);
        if (getArguments() != null) {
            bean = getArguments().getParcelable(DATA);
        }
        customerKeyboard = view.findViewById(R.id.custom_key_board);
        passwordEditText = view.findViewById(R.id.password_edit_text);
        // The fragment is both the keyboard's listener and the password field's full listener, so
        // input flows keyboard to click or delete to field to passwordFull.
        customerKeyboard.setOnCustomerKeyboardClickListener(this);
        //设置密码输入完成的监听
        passwordEditText.setOnPasswordFullListener(this);

        // throttleFirst passes the first click and drops the rest for one second; taps at 0 ms and
        // 300 ms switch the dialog once.
        RxView.clicks(view.findViewById(R.id.ivBack))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Posts 0 under SWITCH_PAY_DIALOG, the same value the back arrows of the other
                    // pay dialogs post.
                    RxBus.getDefault().post(RxCodeConstants.SWITCH_PAY_DIALOG, 0);
                });
        RxView.clicks(view.findViewById(R.id.forgetPass))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Forget-password opens ActSafeActivity with the stored context.
                    ActSafeActivity.startActivity(context);
                });
        initRxBus();
        return view;
    }

    @Override
    public void click(String number) {
        // Appends one keyboard digit to the password field, which calls passwordFull once it is
        // full.
        passwordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        // Removes the last entered digit.
        passwordEditText.deleteLastPassword();
    }

    @Override
    public void passwordFull(String password) {
        // Called by PasswordEditText with the complete password, which goes straight to server
        // validation.
        vfyPass(password);
    }

    private void vfyPass(String password) {
        addSubscription(HttpClient.Builder.getMechanismService().validatePaymentPassword(UserSpUtils.getUserId(), password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only a non-null response with status 200 moves on to payment; any other
                    // status shows the server's message and leaves the entered password as it is.
                    if (bean != null && bean.getStatus() == 200) {
                        buy();
                    } else {
                        ToastUtils.showShort(bean.getMessage());
                    }
                }, throwable -> {
                    // A request or delivery error shows the generic network error text.
                    ToastUtils.showShort(getResources().getString(R.string.tip_network_error));
                }));
    }

    private void buy() {
        // Payment runs only when the order code is non-empty; otherwise a correct password does
        // nothing.
        if (!TextUtils.isEmpty(bean.getCode())) {
            // The close event, carrying a fresh empty order, is posted before payBonus is sent, so
            // the dialog closes while payment is still in flight.
            RxBus.getDefault().post(RxCodeConstants.CLOSE_PAY_DIALOG, new OrderFormBean.DataBean());
            HttpClient.Builder.getPayService().payBonus(UserSpUtils.getUserId(), bean.getCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        if (bean != null && bean.getStatus() == 200) {
                            // Pay result type 1 follows a 200 status; any other status shows the
                            // message and opens the result screen with type 4.
                            PayResultActivity.startActivity(context, 1);
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                            PayResultActivity.startActivity(context, 4);
                        }
                    }, throwable -> {
                        // A network error shows only a toast and opens no result screen.
                        ToastUtils.showShort(context.getString(R.string.tip_network_error));
                    });
        }
    }

    private void initRxBus() {

    }

    /**
     * Lazily creates the container on the first call.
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
        // clear disposes held subscriptions while keeping the container reusable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
