/*
 * Backs the trial-lesson screens: listing, loading, cancelling and saving trial lessons, the
 * heavyAudition request, and loading the school's course orders for a type and time span. Every
 * method makes a fresh MutableLiveData, runs its manager-service request on the RxJava io
 * scheduler, switches to the Android main thread, and stores the response, or null if the request
 * fails. Only courseOrders adds data of its own, the manager school id read from UserSpUtils when
 * it is called. The other methods forward the caller's arguments unchanged, and no state is shared
 * between calls.
 */
package com.ralderix.xzb.viewmodel.manager;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.CourseOrdersBean;
import com.ralderix.xzb.bean.SchoolAuditionBean;
import com.ralderix.xzb.bean.SchoolAuditionListBean;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 *  试听课管理
 */
public class AuditionViewModel extends AndroidViewModel {

    public AuditionViewModel(Application application) {
        super(application);
    }

    /**
     * 试听课信息列表
     */
    public MutableLiveData<SchoolAuditionListBean> auditionRecords(Map<String, Object> map) {
        // The caller supplies the paging and filter keys in the map, and they are sent unchanged.
        MutableLiveData<SchoolAuditionListBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .auditionRecords(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(schoolAuditionListBean -> {
                    if (schoolAuditionListBean != null) {
                        data.setValue(schoolAuditionListBean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 获取试听课信息
     *
     * @param id 试听课id
     * @return SchoolAuditionBean
     */
    public MutableLiveData<SchoolAuditionBean> getAuditionRecord(long id) {
        MutableLiveData<SchoolAuditionBean> data = new MutableLiveData<>();
        // The id selects one trial lesson. A non-null bean is delivered; a failed request shows up
        // as null.
        ManagerClient.Builder.getManageService()
                .getAuditionRecord(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(schoolAuditionBean -> {
                    if (schoolAuditionBean != null) {
                        data.setValue(schoolAuditionBean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 取消试听课
     *
     * @param id 试听课id
     * @return BaseBean
     */
    public MutableLiveData<BaseBean> cancelAudition(long id) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // The view model holds no copy of the lesson, so nothing local changes here. A screen
        // showing the lesson has to fetch it again to see the cancellation.
        ManagerClient.Builder.getManageService()
                .cancelAudition(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        data.setValue(baseBean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 保存试听课
     *
     * @param map Map<String, Object>
     * @return BaseBean
     */
    public MutableLiveData<BaseBean> saveAudition(Map<String, Object> map) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // saveAudition and heavyAudition have the same shape, a caller map in and a BaseBean out,
        // and differ only in the service endpoint they call.
        ManagerClient.Builder.getManageService()
                .saveAudition(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        data.setValue(baseBean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 重绘试听课
     * @return BaseBean
     */
    public MutableLiveData<BaseBean> heavyAudition(Map<String, Object> map){
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .heavyAudition(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        data.setValue(baseBean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 课程-课程列表
     */
    public MutableLiveData<CourseOrdersBean> courseOrders(int type,String startTime,String endTime) {
        MutableLiveData<CourseOrdersBean> data = new MutableLiveData<>();
        // The school id is read from UserSpUtils at call time and sent before type and the two
        // time bounds. startTime and endTime are passed as strings, with no parsing or checking
        // here.
        ManagerClient.Builder.getManageService()
                .courseOrders(UserSpUtils.getManagerSchoolId(),type,startTime,endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(courseOrdersBean -> {
                    if (courseOrdersBean != null) {
                        data.setValue(courseOrdersBean);
                    }
                }, throwable -> {
                    // Any error from the request, whatever its cause, reaches observers as the
                    // same null value.
                    data.setValue(null);
                });
        return data;
    }
}
