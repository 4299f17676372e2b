/*
 * Loads the user's profile, uploads a new portrait image and validates an email address for the
 * profile screens. Both requests send the stored user id and run on the io scheduler. Each posts
 * its reply on the main thread into a new LiveData, posts null if the request fails, and posts
 * nothing if the reply is null.
 */
package com.ralderix.xzb.viewmodel.me;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ralderix.xzb.bean.UserInfoBean;
import com.ralderix.xzb.bean.UserTxBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserViewModel extends AndroidViewModel {

    public UserViewModel(Application application) {
        super(application);
    }

    /**
     * Posts any non-null reply with no status check, so reading the status is left to the
     * observer.
     */
    public MutableLiveData<UserInfoBean> getCustomerInfo() {
        MutableLiveData<UserInfoBean> data = new MutableLiveData<>();
        HttpClient.Builder.getMechanismService().getCustomerInfo(
                UserSpUtils.getUserId()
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

    public MutableLiveData<UserTxBean> uploadTx(File file) {
        // The body is always labelled image/png, whatever the file holds. It is sent under the
        // form field portraitFile with the file's own name.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);

        MultipartBody.Part photo = MultipartBody.Part.createFormData("portraitFile", file.getName(), photoRequestBody);
        MutableLiveData<UserTxBean> data = new MutableLiveData<>();
        HttpClient.Builder.getMechanismService().updatePortrait(
                UserSpUtils.getUserId(),
                photo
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
     * Emptiness is checked before the pattern, so an empty or null address gets its own message.
     * Returns true only when both checks pass, and each failure shows a toast first.
     */
    public boolean verifyData(String mail) {
        if (TextUtils.isEmpty(mail)) {
            ToastUtils.showShort("请输入邮箱");
            return false;
        }

        if (!RegexUtils.isEmail(mail)) {
            ToastUtils.showShort("请输入确认邮箱");
            return false;
        }
        return true;
    }
}
