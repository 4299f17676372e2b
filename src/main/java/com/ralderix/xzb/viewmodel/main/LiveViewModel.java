/*
 * Fetches live-class lists, details and room data as LiveData. Regular-course lists and details go
 * through the currency service, with the list scoped by the stored student mechanism id.
 * liveCoursesNew instead goes through ManagerClient's manage service, scoped by the login id. Each
 * method runs its request on the io scheduler, delivers on the main thread, and returns a new
 * MutableLiveData holding the bean, or null on error. Detail lookups take a numeric live id, and
 * room lookups take a string room id.
 */
package com.ralderix.xzb.viewmodel.main;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.LiveCourseBean;
import com.ralderix.xzb.bean.LiveCourseInfoBean;
import com.ralderix.xzb.bean.LiveCourseNewBean;
import com.ralderix.xzb.bean.LiveCourseRainRoomBean;
import com.ralderix.xzb.bean.LiveCourseRoomBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveViewModel extends AndroidViewModel {

    public LiveViewModel(Application application) {
        super(application);
    }

    /**
     * 普通课获取直播列表
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    public MutableLiveData<LiveCourseBean> liveCourses(int pageNo, int pageSize) {
        final MutableLiveData<LiveCourseBean> liveData = new MutableLiveData<>();
        // The paging values are passed through as given, and the student mechanism id is read from
        // UserSpUtils at call time.
        HttpClient.Builder.getCurrencyService()
                .liveCourses(pageNo,
                        pageSize,
                        UserSpUtils.getStudentMechanismId(),
                        "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Observers see null only from the error handler below, since a null bean is
                    // skipped.
                    if (bean != null) {
                        liveData.setValue(bean);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        // Returned before the request ends; the LiveData holds no value until the response or
        // error arrives.
        return liveData;
    }

    /**
     * 获取主项下的直播列表
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    public MutableLiveData<LiveCourseNewBean> liveCoursesNew(int pageNo, int pageSize) {
        final MutableLiveData<LiveCourseNewBean> liveData = new MutableLiveData<>();
        // Uses the manage service and the login id instead of the student mechanism id, and
        // returns LiveCourseNewBean rather than LiveCourseBean.
        ManagerClient.Builder.getManageService()
                .liveCourses(pageNo,
                        pageSize,
                        UserSpUtils.getLoginId())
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
     * 普通课-根据直播id获取详情信息
     *
     * @param liveId
     * @return
     */
    public MutableLiveData<LiveCourseInfoBean> liveCourseInfo(long liveId) {
        final MutableLiveData<LiveCourseInfoBean> liveData = new MutableLiveData<>();
        // Regular-course details need only the live id. Compare rainLiveCourseInfo, which also
        // sends the login id.
        HttpClient.Builder.getCurrencyService()
                .liveCourseInfo(liveId)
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
     * 普通课-查看直播间
     *
     * @param roomId
     * @return
     */
    public MutableLiveData<LiveCourseRoomBean> liveCourseRoom(String roomId) {
        final MutableLiveData<LiveCourseRoomBean> liveData = new MutableLiveData<>();
        // The room id is a String here, unlike the long live id used for details, and it goes to
        // the service unchanged.
        HttpClient.Builder.getCurrencyService()
                .liveCourseRoom(roomId)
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
     * 艺术课根据获取直播间的信息
     * @param liveId
     * @return
     */
    public MutableLiveData<LiveCourseInfoBean> rainLiveCourseInfo(long liveId) {
        final MutableLiveData<LiveCourseInfoBean> liveData = new MutableLiveData<>();
        // Returns the same bean type as liveCourseInfo, but calls a separate endpoint that also
        // receives the stored login id.
        HttpClient.Builder.getCurrencyService()
                .rainLiveCourseInfo(liveId,UserSpUtils.getLoginId())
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
     * 根据房间获取直播间的信息
     * @param roomId
     * @return
     */
    public MutableLiveData<LiveCourseRainRoomBean> rainLiveCourseRoom(String roomId) {
        final MutableLiveData<LiveCourseRainRoomBean> liveData = new MutableLiveData<>();
        // Returns LiveCourseRainRoomBean, so code written for the LiveCourseRoomBean from
        // liveCourseRoom cannot handle this result.
        HttpClient.Builder.getCurrencyService()
                .rainLiveCourseRoom(roomId)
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
