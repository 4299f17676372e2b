/*
 * Sends the manager side's notice requests through ManagerClient's service: list, fetch one, save
 * with photos, and list the school's classes. Each method builds a new LiveData and subscribes on
 * the IO scheduler, delivering on the main thread. It returns the LiveData at once. A success with
 * a non-null body sets that body, and any error sets null, so observers must handle a null value.
 * No state is shared between calls, so each observer sees only the reply to its own call.
 */
package com.ralderix.xzb.viewmodel.manager;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.MessageAddBean;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.bean.SchoolMessagesBean;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Notices of the manager side. Each call returns a new LiveData that receives the response, or
 * null if the request fails.
 */
public class MessageViewModel extends AndroidViewModel {
    public MessageViewModel(Application application) {
        super(application);
    }

    /**
     * The map is passed to the service unchanged as the query.
     */
    public MutableLiveData<SchoolMessagesBean> messages(Map<String, Object> map) {
        MutableLiveData<SchoolMessagesBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .messages(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A null body leaves the LiveData unset rather than setting null.
                    if (bean != null) {
                        data.setValue(bean);
                    }
                },
                        throwable -> data.setValue(null));
        // Returned before the reply arrives; the value comes later on the main thread.
        return data;
    }

    /**
     * The reply is read only as a BaseBean.
     */
    public MutableLiveData<BaseBean> getMessage(long id) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .getMessage(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        data.setValue(bean);
                    }
                },
                        throwable -> data.setValue(null));
        return data;
    }

    /**
     * Each photo path becomes a "files" part; without photos one empty part is sent, as the
     * portrait uploads do.
     */
    public MutableLiveData<MessageAddBean> saveMessage(List<String> photos, Map<String, Object> map) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : photos) {
            File file = new File(path);
            // Each file is declared as image/png whatever its real type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));
        }
        if (parts.isEmpty()) {
            // With no photos, one part with an empty name and value is sent instead.
            parts.add(MultipartBody.Part.createFormData("", ""));
        }
        MutableLiveData<MessageAddBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .saveMessage(parts, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        data.setValue(bean);
                    }
                },
                        throwable -> data.setValue(null));
        return data;
    }

    /**
     * The classes of the school stored at call time.
     */
    public MutableLiveData<SchoolClassBean> classes() {
        MutableLiveData<SchoolClassBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .classes(UserSpUtils.getManagerSchoolId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        data.setValue(bean);
                    }
                },
                        throwable -> data.setValue(null));
        // An error sets null here as well, just like in the other calls.
        return data;
    }
}
