/*
 * Serves the manager's leave-request screens: listing requests by a filter map, loading one
 * request by id, and approving or rejecting it. Each method sends one ManagerClient request, runs
 * it on the io scheduler, and sets the result, or null on error, into a new LiveData on the main
 * thread.
 */
package com.ralderix.xzb.viewmodel.manager;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.SchoolVacateBean;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class VacateViewModel extends AndroidViewModel {

    public VacateViewModel(Application application) {
        super(application);
    }

    /**
     * The filter map is passed to the service unchanged.
     */
    public MutableLiveData<SchoolVacateBean> leaveRequests(Map<String, Object> map) {
        MutableLiveData<SchoolVacateBean> mdl = new MutableLiveData<>();
        ManagerClient.Builder.getManageService().leaveRequests(map)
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
     * The single request comes back typed only as BaseBean.
     */
    public MutableLiveData<BaseBean> getLeaveRequest(long id) {
        MutableLiveData<BaseBean> mdl = new MutableLiveData<>();
        ManagerClient.Builder.getManageService().getLeaveRequest(id)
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
     * Sends the decision with the stored manager's id and name as the reviewer.
     * getManagerUserBean() must return a non-null value, because its getters are called before any
     * request is made.
     */
    public MutableLiveData<BaseBean> review(long id, int status) {
        LoginBean.ManagerUserInfo managerUserInfo = UserSpUtils.getManagerUserBean();
        MutableLiveData<BaseBean> mdl = new MutableLiveData<>();
        // The status code is passed straight through; its meaning is defined by the service.
        ManagerClient.Builder.getManageService().review(id, status, managerUserInfo.getId(), managerUserInfo.getName())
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
