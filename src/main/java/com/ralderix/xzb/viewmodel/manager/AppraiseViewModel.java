/*
 * Fetches evaluation lists and details, and marks single evaluations as read, through the manager
 * network service. It covers both directions: teachers evaluating students and students evaluating
 * teachers. Each method builds its own MutableLiveData, runs the request on the RxJava io
 * scheduler, delivers on the Android main thread, and posts the response, or null when the request
 * throws. The list queries take a parameter map built by the caller and pass it straight to the
 * service; the other calls take a single id. No fields are kept, so calls are independent and can
 * be made in any order.
 */
package com.ralderix.xzb.viewmodel.manager;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.SchoolAppraiseStudentBean;
import com.ralderix.xzb.bean.SchoolAppraiseTeacherBean;
import com.ralderix.xzb.http.ManagerClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 评价
 */
public class AppraiseViewModel extends AndroidViewModel {

    public AppraiseViewModel(Application application) {
        super(application);
    }

    /**
     * 学生评价-老师列表(评价学生)
     *
     * @return SchoolAppraiseStudentBean
     */
    public MutableLiveData<SchoolAppraiseStudentBean> evaluationStus(Map<String, Object> map) {
        // The map is forwarded unchanged, so any paging or filter keys must already be in it. This
        // method adds nothing of its own, not even a school or user id.
        MutableLiveData<SchoolAppraiseStudentBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .evaluationStus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(schoolAppraiseStudentBean -> {
                    if (schoolAppraiseStudentBean != null) {
                        data.setValue(schoolAppraiseStudentBean);
                    }
                }, throwable -> {
                    // Null signals failure, so observers must check for it before reading the
                    // list.
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 老师评价学生详情
     *
     * @param userStudentId Student
     * @return BaseBean
     */
    public MutableLiveData<BaseBean> getEvaluationStu(long userStudentId) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // The detail arrives typed only as the generic BaseBean, keyed by the student's user id.
        ManagerClient.Builder.getManageService()
                .getEvaluationStu(userStudentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (null != s) {
                        data.setValue(s);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 修改【单个】学生评价已读状态
     */
    public MutableLiveData<BaseBean> updateStudentReadStatus(long id) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // Marks one student evaluation as read. The caller learns whether it worked only by
        // observing the returned LiveData: non-null means a reply came back, null means the
        // request threw.
        ManagerClient.Builder.getManageService()
                .updateStudentReadStatus(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (null != s) {
                        data.setValue(s);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 学生评价-老师列表(评价老师)
     *
     * @return SchoolAppraiseTeacherBean
     */
    public MutableLiveData<SchoolAppraiseTeacherBean> evaluationTeachers(Map<String, Object> map) {
        MutableLiveData<SchoolAppraiseTeacherBean> data = new MutableLiveData<>();
        // Teacher-side counterpart of evaluationStus: it takes the same kind of caller map and
        // returns a SchoolAppraiseTeacherBean.
        ManagerClient.Builder.getManageService()
                .evaluationTeachers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(schoolAppraiseTeacherBean -> {
                    if (schoolAppraiseTeacherBean != null) {
                        data.setValue(schoolAppraiseTeacherBean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 学生评价老师详情
     *
     * @param userId long
     * @return BaseBean
     */
    public MutableLiveData<BaseBean> getEvaluationTeacher(long userId) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // The id sent here is a user id, while the read-status update below takes an evaluation
        // record id.
        ManagerClient.Builder.getManageService()
                .getEvaluationTeacher(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (null != s) {
                        data.setValue(s);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 修改【单个】老师评价已读状态
     */
    public MutableLiveData<BaseBean> updateTeacherReadStatus(long id) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // Counterpart of updateStudentReadStatus for teacher evaluations. Success and failure are
        // told apart only by whether the value is non-null.
        ManagerClient.Builder.getManageService()
                .updateTeacherReadStatus(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (null != s) {
                        data.setValue(s);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }
}
