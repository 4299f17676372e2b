/*
 * Wraps three network calls for the daily image screen in LiveData: fetching the current user's
 * image, saving a message with or without an image file, and sending a payment against a record.
 * Each method builds its request, runs it on the RxJava io scheduler, switches to the main thread
 * and posts the response into a new MutableLiveData that it returns at once. A failed request
 * posts null instead. No state is kept between calls, so each call sends its own request, and the
 * caller must observe the instance it gets back.
 */
package com.ralderix.xzb.viewmodel.main;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.MechainsmImgBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.RC4Util;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DailyImgViewModel extends AndroidViewModel {

    public DailyImgViewModel(Application application) {
        super(application);
    }

    /**
     * 获取每日一图
     */
    public MutableLiveData<MechainsmImgBean> getDailyImg() {
        final MutableLiveData<MechainsmImgBean> liveData = new MutableLiveData<>();
        // The user id is read from UserSpUtils at call time. observeOn the main thread is what
        // allows the subscriber to call setValue, which LiveData only permits on the main thread.
        HttpClient.Builder.getToolService()
                .getDailyImg(
                        UserSpUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        liveData.setValue(bean);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        return liveData;
    }

    /**
     * 保存每日一图
     *
     * @return
     */
    public MutableLiveData<MechainsmImgBean> saveDailyImg(String message, String url) {
        Observable<MechainsmImgBean> observable;
        // A non-empty url is treated as a local file path and sent as a multipart part named
        // "file". An empty or null url takes the text-only saveDailyImgNoFile request instead.
        // Example: /storage/pic/a.png is uploaded under the file name a.png with type image/png.
        if (!TextUtils.isEmpty(url)) {
            File file = new File(url);
            RequestBody requestBody =
                    RequestBody.create(
                            MediaType.parse("image/png"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            observable = HttpClient.Builder.getToolService().saveDailyImg(
                    UserSpUtils.getUserId(),
                    message,
                    part);
        } else {
            observable = HttpClient.Builder.getToolService().saveDailyImgNoFile(
                    UserSpUtils.getUserId(),
                    message);
        }
        // The LiveData is created after the request is chosen, so both branches share one
        // subscription path. A null bean is skipped, which leaves null as the failure signal from
        // the error branch.
        final MutableLiveData<MechainsmImgBean> liveData = new MutableLiveData<>();
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        liveData.setValue(bean);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        return liveData;
    }

    /**
     * 打赏
     *
     * @return
     */
    public MutableLiveData<BaseBean> givePrice(int payMethod, long recordId, double amout) {
        final MutableLiveData<BaseBean> liveData = new MutableLiveData<>();
        // The amount is sent as text passed through RC4Util.encry_RC4_string. String.valueOf turns
        // 12.5 into "12.5", and a whole amount such as 5 into "5.0", since the value is a double.
        HttpClient.Builder.getMechanismService()
                .givePrice(UserSpUtils.getUserId(),
                        payMethod,
                        recordId,
                        RC4Util.encry_RC4_string(String.valueOf(amout)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        liveData.setValue(bean);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        return liveData;
    }
}
