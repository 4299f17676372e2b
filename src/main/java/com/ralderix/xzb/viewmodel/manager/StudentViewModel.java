/*
 * Backs the student management screens: course and class lookups, grade lists, adding a student to
 * a course, and viewing or editing a student. Every method creates a new MutableLiveData,
 * subscribes one service call on the io scheduler with results on the main thread, and returns the
 * LiveData before the reply. A non-null reply becomes the value and an error sets null. The
 * school-scoped lists, classes and grades, take the school id from UserSpUtils, so they need no
 * arguments. Nothing is cached, so repeated calls repeat the request.
 */
package com.ralderix.xzb.viewmodel.manager;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.bean.SchoolGradeBean;
import com.ralderix.xzb.bean.SchoolStudentInfoBean;
import com.ralderix.xzb.bean.StudentBean;
import com.ralderix.xzb.bean.StudentCourseListBean;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StudentViewModel extends AndroidViewModel {
    public StudentViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches a student's courses using the filter entries in map, which are forwarded unchanged
     * to studentCourses.
     */
    public MutableLiveData<StudentCourseListBean> studentCourses(Map<String, Object> map){
        MutableLiveData<StudentCourseListBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .studentCourses(map)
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

    /**
     * Lists the classes of the school whose id comes from UserSpUtils.getManagerSchoolId(), with
     * no other filter.
     */
    public MutableLiveData<SchoolClassBean> classes(){
        MutableLiveData<SchoolClassBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .classes(UserSpUtils.getManagerSchoolId())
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

    /**
     * Narrows the classes to those for course_id; unlike classes, it does not read the school id.
     */
    public MutableLiveData<SchoolClassBean> getClassByCourseId(long course_id){
        MutableLiveData<SchoolClassBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .getClassByCourseId(course_id)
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

    /**
     * Adds student_id to the course or courses described by the course string; the caller must
     * encode that string in the form the service expects, and observers get the BaseBean reply, or
     * null on error.
     */
    public MutableLiveData<BaseBean> addStudent(long student_id,String course){
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .addStudent(student_id,course)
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

    /**
     * Loads the full detail record for student_id; a failed call delivers null, so the detail
     * screen must allow for it.
     */
    public MutableLiveData<SchoolStudentInfoBean> getDetailByStudentId(long student_id){
        MutableLiveData<SchoolStudentInfoBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .getDetailByStudentId(student_id)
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
     * Sends the edited fields in map with an optional portrait file; the reply is the updated
     * StudentBean, or null when the request throws.
     */
    public MutableLiveData<StudentBean> editStudent(File file, Map<String, Object> map){
        MultipartBody.Part part;
        // A present file becomes a part named portraitFile, carrying the file's name and declared
        // as image/png.
        if(file!=null){
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            part = MultipartBody.Part.createFormData("portraitFile",file.getName(),requestBody);
        }else{
            // With no file, a blank part with an empty name and an empty value takes the place of
            // the portrait.
            part = MultipartBody.Part.createFormData("","");
        }
        MutableLiveData<StudentBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService().editStudent(part,map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if(bean!=null){
                        data.setValue(bean);
                    }
                },
                        throwable -> data.setValue(null));
        return data;
    }

    /**
     * Lists the grades for the school id read from UserSpUtils; each call creates its own LiveData
     * and sends its own request.
     */
    public MutableLiveData<SchoolGradeBean> grades(){
        MutableLiveData<SchoolGradeBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .grades(UserSpUtils.getManagerSchoolId())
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
