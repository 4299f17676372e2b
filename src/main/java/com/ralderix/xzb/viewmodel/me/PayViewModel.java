/*
 * Runs a two-step balance top-up. saveRechargeForm creates a recharge order for the stored user
 * and amount, and rechargePay asks the pay service for Alipay payment data for a recharge id. Each
 * step sets its reply, or null on failure, into a new LiveData on the main thread.
 */
package com.ralderix.xzb.viewmodel.me;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.AlipayBean;
import com.ralderix.xzb.bean.RechargeBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayViewModel extends AndroidViewModel {

    public PayViewModel(Application application) {
        super(application);
    }

    /**
     * The amount is passed as a double with no range or rounding check here.
     */
    public MutableLiveData<RechargeBean> saveRechargeForm(double amount) {
        MutableLiveData<RechargeBean> mdl = new MutableLiveData<>();
        HttpClient.Builder.getOrderService().saveRechargeForm(UserSpUtils.getUserId(), amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        mdl.setValue(baseBean);
                    }
                }, throwable -> mdl.setValue(null));
        return mdl;
    }

    /**
     * The recharge id comes from the caller, which is expected to take it from a successful
     * saveRechargeForm reply.
     */
    public MutableLiveData<AlipayBean> rechargePay(String rechargeId) {
        MutableLiveData<AlipayBean> mdl = new MutableLiveData<>();
        HttpClient.Builder.getPayService().aliPayRecharge(rechargeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        mdl.setValue(baseBean);
                    }
                }, throwable -> mdl.setValue(null));
        return mdl;
    }


}
