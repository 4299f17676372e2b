/*
 * Wraps one payment request in LiveData: dataSet sends the code to wxPayGoods on the io scheduler,
 * moves the result to the main thread, and returns a new MutableLiveData at once, before any value
 * arrives.
 */
package com.ralderix.xzb.viewmodel.education;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.ralderix.xzb.bean.WxpayBean;
import com.ralderix.xzb.http.HttpClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("CheckResult")
public class EducationViewModel extends AndroidViewModel {

    public EducationViewModel(@NonNull Application application) {
        super(application);
    }


    // 微信支付
    public MutableLiveData<WxpayBean> dataSet(String code) {
        MutableLiveData<WxpayBean> data = new MutableLiveData<>();
        HttpClient.Builder.getApiService()
                .wxPayGoods(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        data.setValue(bean);
                    }
                }, (Throwable throwable) -> {
                    // Failure sets null, so observers see null only on error; setValue is legal
                    // here because observeOn delivers on the main thread.
                    data.setValue(null);
                });
        return data;
    }
}
