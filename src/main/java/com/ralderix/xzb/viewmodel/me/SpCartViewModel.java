/*
 * Wraps the cart requests: listing the cart page by page, pricing a selection, deleting entries,
 * confirming an order, and adding or removing favourites. Each method builds a fresh LiveData,
 * runs its request on the io scheduler, switches to the main thread and posts the reply there.
 * Most methods post only replies whose status is 200, so a rejected request leaves the LiveData
 * without a value and its observer is never called. Any error posts null instead. confirmOrder is
 * the one method that posts any non-null reply, and nothing is kept on the view model between
 * calls.
 */
package com.ralderix.xzb.viewmodel.me;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.CheckCourseBean;
import com.ralderix.xzb.bean.ConfirmOrderBean;
import com.ralderix.xzb.bean.SpCartListBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SpCartViewModel extends AndroidViewModel {

    public SpCartViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches one page of the stored user's cart. page and rows are passed to the server
     * unchanged, so the paging rules are the server's. A reply whose status is not 200 leaves the
     * result empty, while a failure posts null, so an observer sees only the failure.
     */
    public MutableLiveData<SpCartListBean> spCartList(int page, int rows) {
        // A new LiveData is made per call, so each caller observes only its own request.
        MutableLiveData<SpCartListBean> data = new MutableLiveData<>();
        HttpClient.Builder.getOrderService().spCartList(
                UserSpUtils.getUserId(),
                page, rows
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
     * Asks the server for the price of the entries named by id for the stored user; only a reply
     * with status 200 is posted.
     */
    public MutableLiveData<CheckCourseBean> getCheckPrice(String id) {
        MutableLiveData<CheckCourseBean> data = new MutableLiveData<>();
        HttpClient.Builder.getOrderService().getCheckPrice(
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
     * Deletes by id alone; no user id is sent.
     */
    public MutableLiveData<BaseBean> deleteSpcart(String id) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        HttpClient.Builder.getOrderService().deleteSpcart(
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
     * Same request as OrderFormViewModel.confirmOrder, but a reply of any status is posted, so a
     * rejected confirmation reaches the cart with its message.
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
                            if (loginBean != null) {
                                data.setValue(loginBean);
                            }

                        },
                        throwable -> data.setValue(null)
                );
        return data;
    }

    /**
     * Adds id to the stored user's favourites through the currency service rather than the order
     * service used by the cart methods.
     */
    public MutableLiveData<BaseBean> saveCollectionList(String id) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        HttpClient.Builder.getCurrencyService().saveCollectionList(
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
     * Removes a favourite by id alone; as with deleteSpcart, no user id is sent.
     */
    public MutableLiveData<BaseBean> deleteCollectionList(String id) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        HttpClient.Builder.getCurrencyService().deleteCollectionList(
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
}
