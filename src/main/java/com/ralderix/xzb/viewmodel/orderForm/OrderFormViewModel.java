/*
 * Drives the order screen: it confirms an order for the stored user, then requests payment data
 * for it through aliPayGoods or wxPayGoods. Each method runs its request on the io scheduler,
 * posts the reply on the main thread into a new LiveData and posts null on error. The two payment
 * requests send only the id passed in, with no user id.
 */
package com.ralderix.xzb.viewmodel.orderForm;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.AlipayBean;
import com.ralderix.xzb.bean.ConfirmOrderBean;
import com.ralderix.xzb.bean.WxPayBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderFormViewModel extends AndroidViewModel {

    public OrderFormViewModel(Application application) {
        super(application);
    }

    /**
     * Only a reply with status 200 is posted. Any other status leaves the LiveData without a
     * value, so the observer is not called at all, unlike SpCartViewModel.confirmOrder, which
     * posts every non-null reply.
     */
    public MutableLiveData<ConfirmOrderBean> confirmOrder(String id) {
        MutableLiveData<ConfirmOrderBean> data = new MutableLiveData<>();
        HttpClient.Builder.getOrderService().confirmOrder(
                UserSpUtils.getUserId(),
                id
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loginBean -> {
                            if (loginBean != null && loginBean.getStatus() == 200) {
                                data.setValue(loginBean);
                            }

                        },
                        throwable -> data.setValue(null)
                );
        return data;
    }

    /**
     * Posts any non-null reply whatever its status, so a rejected payment request still reaches
     * the observer.
     */
    public MutableLiveData<AlipayBean> aliPayGoods(String id) {
        MutableLiveData<AlipayBean> data = new MutableLiveData<>();
        HttpClient.Builder.getPayService().aliPayGoods(
                id
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loginBean -> {
                            if (loginBean != null) {
                                data.setValue(loginBean);
                            }

                        },
                        throwable -> data.setValue(null)
                );
        return data;
    }

    /**
     * Handled the same way as aliPayGoods, but through the other payment method of the pay
     * service.
     */
    public MutableLiveData<WxPayBean> wxPayGoods(String id) {
        MutableLiveData<WxPayBean> data = new MutableLiveData<>();
        HttpClient.Builder.getPayService().wxPayGoods(
                id
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loginBean -> {
                            if (loginBean != null) {
                                data.setValue(loginBean);
                            }

                        },
                        throwable -> data.setValue(null)
                );
        return data;
    }
}
