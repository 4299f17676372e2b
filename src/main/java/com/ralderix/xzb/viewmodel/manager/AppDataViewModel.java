/*
 * Loads and saves a manager user's permission settings through the manager network service and
 * hands each result to the UI as LiveData. Every method follows the same path: it builds a new
 * MutableLiveData, starts the request on the RxJava io scheduler, switches back to the Android
 * main thread, then stores the response, or null on failure. The manager user id is read from
 * UserSpUtils each time a request starts, so the view model keeps no state between calls.
 */
package com.ralderix.xzb.viewmodel.manager;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.AppDataBean;
import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.SetDataBean;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppDataViewModel extends AndroidViewModel {

    public AppDataViewModel(Application application) {
        super(application);
    }

    /**
     * 模块权限详情
     *
     * @return SetDataBean
     */
    public MutableLiveData<SetDataBean> getUserData() {
        // A new holder is made on each call, so an observer sees only this request's outcome.
        // Calling again returns a separate LiveData and does not update the earlier one.
        MutableLiveData<SetDataBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .getUserData(UserSpUtils.getManagerUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setDataBean -> {
                    if (setDataBean != null) {
                        // setValue may only be called on the main thread, which the observeOn step
                        // guarantees. If the response is null, the LiveData gets no value and
                        // observers are not called.
                        data.setValue(setDataBean);
                    }
                }, throwable -> {
                    // Every failure arrives as a null value, so observers must treat null as a
                    // failed request rather than as empty data.
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 保存权限配置
     *
     * @param roleIds String
     * @return BaseBean
     */
    public MutableLiveData<BaseBean> saveUserData(String roleIds) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // The roleIds string is sent exactly as given, together with the manager user id read at
        // this moment.
        ManagerClient.Builder.getManageService()
                .saveUserData(UserSpUtils.getManagerUserId(), roleIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s != null) {
                        data.setValue(s);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * app模块权限详情
     *
     * @return AppDataBean
     */
    public MutableLiveData<AppDataBean> getUserAppData() {
        MutableLiveData<AppDataBean> data = new MutableLiveData<>();
        // Follows the same flow as getUserData but fetches the app module permission details as an
        // AppDataBean.
        ManagerClient.Builder.getManageService()
                .getUserAppData(UserSpUtils.getManagerUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appDataBean -> {
                    if (appDataBean != null) {
                        data.setValue(appDataBean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 保存模块权限配置
     *
     * @param roleIds String
     * @return BaseBean
     */
    public MutableLiveData<BaseBean> saveAppData(String roleIds) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .saveAppData(UserSpUtils.getManagerUserId(), roleIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s != null) {
                        data.setValue(s);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }
}
