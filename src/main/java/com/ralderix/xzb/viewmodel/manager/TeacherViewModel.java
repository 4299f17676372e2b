/*
 * Backs the school-manager screens that look up, list, search, create and edit teachers, and that
 * load a teacher's picture, classes and students plus the school's subjects and classes. Every
 * public method takes the same path: it creates a new MutableLiveData, subscribes to a
 * ManagerClient service call on the io scheduler, switches to the main thread, and sets either the
 * response or null on error. No state is kept between calls, so each call sends a new request, and
 * the caller must observe the LiveData that call returns.
 */
package com.ralderix.xzb.viewmodel.manager;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.PictureBean;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.bean.SchoolMgrBean;
import com.ralderix.xzb.bean.SchoolTeacherClassBean;
import com.ralderix.xzb.bean.SchoolTeacherStudentBean;
import com.ralderix.xzb.bean.TeachSubjectBean;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.bean.TeacherDataBean;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TeacherViewModel extends AndroidViewModel {

    public TeacherViewModel(Application application) {
        super(application);
    }

    /**
     * Looks up a SchoolMgrBean by phone number. The phone string is passed to the service
     * unchanged, with no format check here.
     */
    public MutableLiveData<SchoolMgrBean> getByPhone(String phone) {
        MutableLiveData<SchoolMgrBean> mdl = new MutableLiveData<>();
        // subscribeOn(io) keeps the network call off the UI thread. observeOn(mainThread) is
        // required because MutableLiveData.setValue may only be called on the main thread.
        ManagerClient.Builder.getManageService().getByPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // Any error from the call reaches the second lambda, which sets null.
                    // Observers must therefore read a null value as a failed request, not as an
                    // empty result.
                    if (baseBean != null) {
                        mdl.setValue(baseBean);
                    }
                }, throwable -> mdl.setValue(null));
        return mdl;
    }

    /**
     * Takes no argument: the school id is read from stored user data through
     * UserSpUtils.getManagerSchoolId(). The manager's school must already be saved before this is
     * called.
     */
    public MutableLiveData<TeachSubjectBean> getBySchoolId() {
        MutableLiveData<TeachSubjectBean> mdl = new MutableLiveData<>();
        ManagerClient.Builder.getManageService().schoolSubject(UserSpUtils.getManagerSchoolId())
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
     * The filter map is handed to the service as built by the caller. Its keys are not checked or
     * added to here, so the school scope must be in the map if the service needs it.
     */
    public MutableLiveData<TeacherBean> teachers(Map<String, Object> map) {
        MutableLiveData<TeacherBean> mdl = new MutableLiveData<>();
        ManagerClient.Builder.getManageService().teachers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        mdl.setValue(baseBean);
                    }
                }, throwable -> mdl.setValue(null));
        return mdl;
    }

    public MutableLiveData<TeacherBean> searchTeachers(String keyWord) {
        MutableLiveData<TeacherBean> mdl = new MutableLiveData<>();
        // The search is scoped to the stored manager school id, with the keyword passed unchanged.
        ManagerClient.Builder.getManageService().searchTeachers(UserSpUtils.getManagerSchoolId(), keyWord)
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
     * The id is sent as is, and the reply type is PictureBean.
     */
    public MutableLiveData<PictureBean> getById(long id) {
        MutableLiveData<PictureBean> mdl = new MutableLiveData<>();
        ManagerClient.Builder.getManageService().getById(id)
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
     * Loads the classes linked to the given teacher id.
     */
    public MutableLiveData<SchoolTeacherClassBean> getClassByTeacherId(long id) {
        MutableLiveData<SchoolTeacherClassBean> mdl = new MutableLiveData<>();
        ManagerClient.Builder.getManageService().getClassByTeacherId(id)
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
     * Loads the students linked to the given teacher id.
     */
    public MutableLiveData<SchoolTeacherStudentBean> getStudentByTeacherId(long id) {
        MutableLiveData<SchoolTeacherStudentBean> mdl = new MutableLiveData<>();
        ManagerClient.Builder.getManageService().getStudentByTeacherId(id)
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
     * The portrait file is optional. With a file, it is sent as a multipart part named
     * "portraitFile" under the file's own name. Without one, an empty part is built so that
     * saveTeacher always receives a Part argument.
     */
    public MutableLiveData<TeacherDataBean> saveTeacher(File file, Map<String, Object> map) {
        MultipartBody.Part portrait;
        if (null != file) {
            // The media type is fixed as image/png whatever the file's real format is.
            RequestBody headerRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
            portrait = MultipartBody.Part.createFormData("portraitFile", file.getName(), headerRequestBody);
        } else {
            portrait = MultipartBody.Part.createFormData("", "");
        }
        MutableLiveData<TeacherDataBean> mdl = new MutableLiveData<>();
        ManagerClient.Builder.getManageService().saveTeacher(portrait, map)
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
     * Builds the portrait part the same way as saveTeacher. The reply is a plain BaseBean rather
     * than TeacherDataBean.
     */
    public MutableLiveData<BaseBean> editTeacher(File file, Map<String, Object> map) {
        MultipartBody.Part portrait;
        if (null != file) {
            RequestBody headerRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
            portrait = MultipartBody.Part.createFormData("portraitFile", file.getName(), headerRequestBody);
        } else {
            portrait = MultipartBody.Part.createFormData("", "");
        }
        MutableLiveData<BaseBean> mdl = new MutableLiveData<>();
        ManagerClient.Builder.getManageService().editTeacher(portrait, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        mdl.setValue(baseBean);
                    }
                }, throwable -> mdl.setValue(null));
        return mdl;
    }

    public MutableLiveData<SchoolClassBean> classes() {
        MutableLiveData<SchoolClassBean> mdl = new MutableLiveData<>();
        // Class list for the manager's stored school id, fetched the same way as the subject list.
        ManagerClient.Builder.getManageService().classes(UserSpUtils.getManagerSchoolId())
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
