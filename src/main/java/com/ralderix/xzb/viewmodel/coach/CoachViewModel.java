/*
 * Wraps each coach-side request of the service returned by
 * ManagerClient.Builder.getManageService() in a LiveData that a screen can observe. Every public
 * method follows one path: it creates a fresh MutableLiveData, starts the request on the RxJava IO
 * scheduler, switches to the Android main thread, and then publishes the response, or null if the
 * request reports an error. The class keeps no state between calls, so methods may be called in
 * any order, and each call starts its own request with its own result holder. Two methods,
 * coachClassStudents and classCallNames, also send an id read from UserSpUtils when they are
 * called.
 */
package com.ralderix.xzb.viewmodel.coach;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.ClassCallNameBean;
import com.ralderix.xzb.bean.CoachAppraiseListBean;
import com.ralderix.xzb.bean.CoachAttendClassBean;
import com.ralderix.xzb.bean.CoachClassCallNameBean;
import com.ralderix.xzb.bean.CoachClassListBean;
import com.ralderix.xzb.bean.CoachClassRuleBean;
import com.ralderix.xzb.bean.CoachClassStudentBean;
import com.ralderix.xzb.bean.SchoolAttendClassInfoBean;
import com.ralderix.xzb.bean.SchoolCallNameStudentBean;
import com.ralderix.xzb.bean.SchoolMessagesBean;
import com.ralderix.xzb.bean.StudentBean;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Has no fields, so each result lives only in the LiveData returned by the call that started it.
 * Calling the same method twice sends two requests and gives two separate holders.
 */
public class CoachViewModel extends AndroidViewModel {
    public CoachViewModel(Application application) {
        super(application);
    }

    /**
     * The six arguments go to the service unchanged. The strings are not split, joined or checked
     * here, so the caller must already have built them in the form the service expects.
     */
    public MutableLiveData<BaseBean> saveRollCall(long curriculumDetailId, String studentIds, String types, String names, String auditionIds, String statues) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // Subscribing on the IO scheduler keeps the network work off the main thread. observeOn
        // then moves both callbacks to the main thread, which LiveData.setValue requires because
        // it throws when called from any other thread.
        ManagerClient.Builder.getManageService().saveRollCall(curriculumDetailId, studentIds, types, names, auditionIds, statues)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A null response leaves the holder without a value, so observers are not
                    // called at all.
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    // Any error the request reports publishes null, so observers must treat null
                    // as a failure and not as an empty result.
                    data.setValue(null);
                });
        // The holder is returned at once, before the response arrives, and has no value until
        // then. For example, an observer attached right after the call is first invoked only when
        // the response or the error lands.
        return data;
    }

    public MutableLiveData<SchoolCallNameStudentBean> getCallNameStudent(long attendClassId) {
        MutableLiveData<SchoolCallNameStudentBean> data = new MutableLiveData<>();
        // Follows the same path as saveRollCall: the id is the only argument, and either the
        // response or null is published.
        ManagerClient.Builder.getManageService().getCallNameStudent(attendClassId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<SchoolAttendClassInfoBean> getByCurriculumDetailId(long attendClassId) {
        MutableLiveData<SchoolAttendClassInfoBean> data = new MutableLiveData<>();
        // The attendClassId argument is exactly what the service's getByCurriculumDetailId
        // receives; nothing here converts it.
        ManagerClient.Builder.getManageService().getByCurriculumDetailId(attendClassId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<BaseBean> saveEvaluationStu(Map<String, Object> params) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // The map is forwarded as given, with no keys added or checked here, so the caller decides
        // its whole contents.
        ManagerClient.Builder.getManageService().saveEvaluationStu(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<CoachClassListBean> teacherClasses(Map<String, Object> params) {
        MutableLiveData<CoachClassListBean> data = new MutableLiveData<>();
        // As in saveEvaluationStu, the caller's map is the entire query, and this method adds
        // nothing to it.
        ManagerClient.Builder.getManageService().teacherClasses(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<CoachAppraiseListBean> appraiseList(Map<String, Object> params) {
        MutableLiveData<CoachAppraiseListBean> data = new MutableLiveData<>();
        // Publishes the list response as received. No merging with earlier results happens here,
        // and each call fills its own separate holder.
        ManagerClient.Builder.getManageService().appraiseList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<CoachClassRuleBean> getClassRule(long classId) {
        MutableLiveData<CoachClassRuleBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService().getClassRule(classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<CoachClassStudentBean> coachClassStudents(long classId) {
        MutableLiveData<CoachClassStudentBean> data = new MutableLiveData<>();
        // Besides classId, this sends the school id that UserSpUtils.getManagerSchoolId() returns
        // at the moment of the call. A later change to that value does not affect a request that
        // has already been sent.
        ManagerClient.Builder.getManageService().coachClassStudents(UserSpUtils.getManagerSchoolId(), classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<CoachClassCallNameBean> coachClassCallNames(long classId) {
        MutableLiveData<CoachClassCallNameBean> data = new MutableLiveData<>();
        // Unlike coachClassStudents, this request sends only the class id, with no school id.
        ManagerClient.Builder.getManageService().coachClassCallNames(classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<CoachAttendClassBean> attendClassList(Map<String, Object> params) {
        MutableLiveData<CoachAttendClassBean> data = new MutableLiveData<>();
        // Forwards the caller's map unchanged, as teacherClasses does.
        ManagerClient.Builder.getManageService().attendClassList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<StudentBean> getStudent(long studentId) {
        MutableLiveData<StudentBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService().getStudent(studentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<ClassCallNameBean> classCallNames(long classId, String today) {
        MutableLiveData<ClassCallNameBean> data = new MutableLiveData<>();
        // Sends classId, the id from UserSpUtils.getManagerUserId() read at call time, and the
        // today string exactly as the caller formatted it. This method neither fills in nor checks
        // that string.
        ManagerClient.Builder.getManageService().classCallNames(classId, UserSpUtils.getManagerUserId(), today)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<SchoolMessagesBean> teacherMessages(Map<String, Object> params) {
        MutableLiveData<SchoolMessagesBean> data = new MutableLiveData<>();
        // The caller's map is forwarded unchanged, and the response is published whole.
        ManagerClient.Builder.getManageService().teacherMessages(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<BaseBean> updateMessageStatus(long messageId) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // Sends only the message id. The published BaseBean is whatever the service returns, so
        // the caller reads any status from that bean.
        ManagerClient.Builder.getManageService().updateMessageStatus(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    // As in every method here, an error publishes null, and an observer of this
                    // result must handle null before it reads a status.
                    data.setValue(null);
                });
        return data;
    }
}
