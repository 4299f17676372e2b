/*
 * Backs the renewal-warning screens with LiveData: the notice list, the school's warning value and
 * saving a notice. Requests run on the io scheduler and results arrive on the main thread. A
 * non-null reply is published, and an error publishes null.
 */
package com.ralderix.xzb.viewmodel.manager;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.DataBean;
import com.ralderix.xzb.bean.WarningBean;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RenewViewModel extends AndroidViewModel {
    public RenewViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches warning notices filtered by map, forwarded unchanged to noticeList.
     */
    public MutableLiveData<WarningBean> noticeList(Map<String, Object> map){
        MutableLiveData<WarningBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .noticeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if(bean!=null){
                        data.setValue(bean);
                    }
                },
                        throwable -> data.setValue(null));
        return data;
    }

    /**
     * Reads the warning value for the school id from UserSpUtils.getManagerSchoolId(); the caller
     * passes nothing.
     */
    public MutableLiveData<DataBean> getWarnValue(){
        MutableLiveData<DataBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .getWarnValue(UserSpUtils.getManagerSchoolId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if(bean != null){
                        data.setValue(bean);
                    }
                },
                        throwable -> data.setValue(null));
        return data;
    }

    public MutableLiveData<BaseBean> saveNotice(String course_str){
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // Sends the stored manager user id and the stored user bean's name along with course_str;
        // the user bean is read when the request is built, so it must be available before
        // saveNotice is called.
        ManagerClient.Builder.getManageService()
                .saveNotice(UserSpUtils.getManagerUserId(),UserSpUtils.getManagerUserBean().getName(),course_str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if(bean != null){
                        data.setValue(bean);
                    }
                },
                        throwable -> data.setValue(null));
        return data;
    }
}
