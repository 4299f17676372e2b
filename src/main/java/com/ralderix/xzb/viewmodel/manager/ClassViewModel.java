/*
 * Backs the class and scheduling screens through the manager network service. It fetches or saves
 * classes, classrooms, teachers, students, roll calls, curriculum rules and details, time slots,
 * schedule-conflict checks and class evaluations. Each method builds a new MutableLiveData, runs
 * one request on the RxJava io scheduler, moves to the Android main thread, and stores the
 * response, or null when the request throws. Several calls add the manager school id read from
 * UserSpUtils at call time, and map-based calls forward the caller's map unchanged.
 * saveNewCurriculumRules is the only method that prepares a multipart file part before its
 * request.
 */
package com.ralderix.xzb.viewmodel.manager;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.ClassArrangListBean;
import com.ralderix.xzb.bean.ClassCallNameBean;
import com.ralderix.xzb.bean.ClassStudentBean;
import com.ralderix.xzb.bean.DataBean;
import com.ralderix.xzb.bean.SchoolClassAppraiseBean;
import com.ralderix.xzb.bean.SchoolClassListBean;
import com.ralderix.xzb.bean.SchoolClassRoomListBean;
import com.ralderix.xzb.bean.SchoolCurriculumRulesBean;
import com.ralderix.xzb.bean.SchoolTimeBean;
import com.ralderix.xzb.bean.StudentListBean;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ClassViewModel extends AndroidViewModel {

    public ClassViewModel(Application application) {
        super(application);
    }

    /**
     * 班级列表
     *
     * @return SchoolClassListBean
     */
    public MutableLiveData<SchoolClassListBean> classes(Map<String, Object> map) {
        // Each call returns its own holder, so repeated list loads such as paging produce separate
        // LiveData objects that the caller must observe one by one.
        MutableLiveData<SchoolClassListBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .classes(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(schoolClassListBean -> {
                    if (schoolClassListBean != null) {
                        data.setValue(schoolClassListBean);
                    }
                }, e -> {
                    // The throwable is neither logged nor passed on; observers see only a null
                    // value.
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 保存班级
     *
     * @return BaseBean
     */
    public MutableLiveData<BaseBean> saveClass(Map<String, Object> map) {
        // The save result is a plain BaseBean. The caller tells failure apart by null and reads
        // any status from the bean itself.
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .saveClass(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        data.setValue(baseBean);
                    }
                }, e -> {
                    data.setValue(null);

                });
        return data;
    }

    /**
     * 为哪堂课可添加的老师
     *
     * @return TeacherBean
     */
    public MutableLiveData<TeacherBean> teachers(Map<String, Object> map) {
        // teachers, getByCourseId and getTeacherList all take a caller map and return a
        // TeacherBean; they differ only in which service endpoint answers.
        MutableLiveData<TeacherBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .teachers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(teacherBean -> {
                    if (teacherBean != null) {
                        data.setValue(teacherBean);
                    }
                }, e -> {
                    data.setValue(null);

                });
        return data;
    }

    /**
     * 课程老师列表
     *
     * @return TeacherBean
     */
    public MutableLiveData<TeacherBean> getByCourseId(Map<String, Object> map) {
        MutableLiveData<TeacherBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .getByCourseId(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(teacherBean -> {
                    if (teacherBean != null) {
                        data.setValue(teacherBean);
                    }
                }, e -> {
                    data.setValue(null);

                });
        return data;
    }

    /**
     * 排课老师列表
     *
     * @return TeacherBean
     */
    public MutableLiveData<TeacherBean> getTeacherList(Map<String, Object> map) {
        MutableLiveData<TeacherBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .getTeacherList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(teacherBean -> {
                    if (teacherBean != null) {
                        data.setValue(teacherBean);
                    }
                }, e -> {
                    data.setValue(null);

                });
        return data;
    }

    /**
     * 教室列表
     *
     * @return SchoolClassRoomListBean
     */
    public MutableLiveData<SchoolClassRoomListBean> classRooms() {
        MutableLiveData<SchoolClassRoomListBean> data = new MutableLiveData<>();
        // Classrooms are scoped to the manager school id read now, not to an id passed in by the
        // caller.
        ManagerClient.Builder.getManageService()
                .classRooms(UserSpUtils.getManagerSchoolId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(schoolClassRoomListBean -> {
                    if (schoolClassRoomListBean != null) {
                        data.setValue(schoolClassRoomListBean);
                    }
                }, e -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 班级排课列表
     *
     * @param classId long
     * @return ClassArrangListBean
     */
    public MutableLiveData<ClassArrangListBean> classCurriculums(long classId) {
        MutableLiveData<ClassArrangListBean> data = new MutableLiveData<>();
        // Only the class id is sent here, unlike classStudents and classStudent, which also add
        // the school id.
        ManagerClient.Builder.getManageService()
                .classCurriculums(classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(classArrangListBean -> {
                    if (classArrangListBean != null) {
                        data.setValue(classArrangListBean);
                    }
                }, e -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 班级学生
     *
     * @param id long
     * @return ClassStudentBean
     */
    public MutableLiveData<ClassStudentBean> classStudents(long id) {
        MutableLiveData<ClassStudentBean> data = new MutableLiveData<>();
        // Calls the service's getByClassId with the class id and the current manager school id,
        // and delivers the result as a ClassStudentBean.
        ManagerClient.Builder.getManageService()
                .getByClassId(id, UserSpUtils.getManagerSchoolId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(classStudentBean -> {
                    if (classStudentBean != null) {
                        data.setValue(classStudentBean);
                    }
                }, e -> {
                    data.setValue(null);
                });

        return data;
    }

    /**
     * 班级点名列表
     *
     * @param id   班级id
     * @param time 排期时间
     * @return ClassCallNameBean
     */
    public MutableLiveData<ClassCallNameBean> classCallNames(long id, String time) {
        MutableLiveData<ClassCallNameBean> data = new MutableLiveData<>();
        // The class id and the schedule time string are sent unchanged, with no format check in
        // this method.
        ManagerClient.Builder.getManageService()
                .classCallNames(id, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(classCallNameBean -> {
                    if (classCallNameBean != null) {
                        data.setValue(classCallNameBean);
                    }
                }, e -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 判断两个时间区间是否重合
     */
    public MutableLiveData<DataBean> testingTimesConflict(Map<String, Object> map) {
        MutableLiveData<DataBean> data = new MutableLiveData<>();
        // The overlap test itself runs in the service; this method only forwards the map and
        // delivers the DataBean answer.
        ManagerClient.Builder.getManageService()
                .testingTimesConflict(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scheduletime -> {
                    if (scheduletime != null) {
                        data.setValue(scheduletime);
                    }
                }, e -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 保存课程规则
     */
    public MutableLiveData<BaseBean> saveCurriculumRules(Map<String, Object> map) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .saveCurriculumRules(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        data.setValue(baseBean);
                    }
                }, e -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 保存课程规则，可附带头像图片
     */
    public MutableLiveData<BaseBean> saveNewCurriculumRules(Map<String, Object> map, File file) {
        // The request always takes a part argument, so one is built on both branches before the
        // call.
        MultipartBody.Part body;
        if (null != file) {
            // A non-null file is sent under the form field portraitFile with media type image/png
            // and its own file name, whatever format the file really has.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            body = MultipartBody.Part.createFormData("portraitFile", file.getName(),
                    requestFile);
        } else {
            // With no file, a form-data part with an empty name and an empty value is sent in its
            // place.
            body = MultipartBody.Part.createFormData("", "");
        }

        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // The caller's map and the prepared part travel together in one request.
        ManagerClient.Builder.getManageService()
                .saveNewCurriculumRules(map, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        data.setValue(baseBean);
                    }
                }, e -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 保存课程详情
     */
    public MutableLiveData<BaseBean> saveCurriculumDetails(Map<String, Object> map) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .saveCurriculumDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        data.setValue(baseBean);
                    }
                }, e -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 排课时间段
     *
     * @return SchoolTimeBean
     */
    public MutableLiveData<SchoolTimeBean> getTimeSlot() {
        MutableLiveData<SchoolTimeBean> data = new MutableLiveData<>();
        // Time slots are loaded for the manager school id read at call time.
        ManagerClient.Builder.getManageService()
                .getTimeSlot(UserSpUtils.getManagerSchoolId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(schoolTimeBean -> {
                    if (schoolTimeBean != null) {
                        data.setValue(schoolTimeBean);
                    }
                }, e -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 课程详情
     *
     * @return BaseBean
     */
    public MutableLiveData<BaseBean> curriculumDetails() {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // Sends only the current school id and returns the details as a generic BaseBean.
        ManagerClient.Builder.getManageService()
                .curriculumDetails(UserSpUtils.getManagerSchoolId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s != null) {
                        data.setValue(s);
                    }
                }, e -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 【根据课程规则id】获取课程规则
     */
    public MutableLiveData<SchoolCurriculumRulesBean> getCurriculumRules(long id) {
        MutableLiveData<SchoolCurriculumRulesBean> data = new MutableLiveData<>();
        // Looks up one curriculum rule by its id and delivers it as a SchoolCurriculumRulesBean,
        // or null on failure.
        ManagerClient.Builder.getManageService()
                .getCurriculumRules(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (null != s) {
                        data.setValue(s);
                    }
                }, e -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 删除课程
     */
    public MutableLiveData<BaseBean> deleteCurriculum(long curriculumRuleId) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // The argument is a curriculum rule id, so the delete is keyed by rule and not by a single
        // lesson.
        ManagerClient.Builder.getManageService()
                .deleteCurriculum(curriculumRuleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (null != s) {
                        data.setValue(s);
                    }
                }, e -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 班级学生列表
     */
    public MutableLiveData<StudentListBean> classStudent(long classId) {
        MutableLiveData<StudentListBean> data = new MutableLiveData<>();
        // classStudent returns a StudentListBean, while classStudents returns a ClassStudentBean.
        // Both send the class id plus the school id, but they call different endpoints.
        ManagerClient.Builder.getManageService()
                .classStudent(classId, UserSpUtils.getManagerSchoolId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (null != s) {
                        data.setValue(s);
                    }
                }, e -> {
                    data.setValue(null);
                });

        return data;
    }

    /**
     * 邀请学生
     */
    public MutableLiveData<BaseBean> addStudent(long classId, String studentIds) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // studentIds is a single string holding the ids to invite, sent as given alongside the
        // class id.
        ManagerClient.Builder.getManageService()
                .addStudent(classId, studentIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (null != s) {
                        data.setValue(s);
                    }
                }, e -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * 课程评价-课程评价详情
     */
    public MutableLiveData<SchoolClassAppraiseBean> getClassAppraise(long curriculumDetailId) {
        MutableLiveData<SchoolClassAppraiseBean> data = new MutableLiveData<>();
        // Calls masterGetArrayByCurriculumDetailId on the service, keyed by a curriculum detail id
        // rather than a class id.
        ManagerClient.Builder.getManageService()
                .masterGetArrayByCurriculumDetailId(curriculumDetailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (null != s) {
                        data.setValue(s);
                    }
                }, e -> {
                    // As in the other methods, a failure reaches observers only as null.
                    data.setValue(null);
                });
        return data;
    }
}
