/*
 * Fetches and updates a customer through the mechanism service; each call runs its request on an
 * IO thread and returns a new LiveData that gets the result on the main thread.
 */
package com.ralderix.xzb.viewmodel.user;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.CustomerBean;
import com.ralderix.xzb.http.HttpClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserMgrViewModel extends AndroidViewModel {
    public UserMgrViewModel(Application application) {
        super(application);
    }


    /**
     * 获取用户信息
     * @param customerId 用户id
     */
    public MutableLiveData<CustomerBean> getCustomer(long customerId) {
        // A new LiveData for each call, so one request's result never reaches another's observers;
        // it is returned at once and stays empty until the response arrives.
        MutableLiveData<CustomerBean> data = new MutableLiveData<>();
        HttpClient.Builder.getMechanismService()
                .getCustomerByCustomerId(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A null body leaves the value unset, while a failed request sets null, so
                    // observers see null only on error.
                    if (bean != null) data.setValue(bean);
                }, throwable -> data.setValue(null));
        return data;
    }

    /**
     * 更新用户信息
     */
    public MutableLiveData<BaseBean> updateCustomer(long userId,String phone,String userPhone, String userName,int status) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        HttpClient.Builder.getMechanismService()
                .updateCustomer(userId,phone,userPhone,userName,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Handled like the fetch: observers get the response body, or null if the
                    // request fails.
                    if (bean != null) data.setValue(bean);
                }, throwable -> data.setValue(null));
        return data;
    }
}
