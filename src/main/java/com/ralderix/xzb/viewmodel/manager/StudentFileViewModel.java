/*
 * Serves the student-file screens: the file list, a student's base record and details, class
 * lookup by course, and editing a student with an optional portrait image. Each method returns a
 * new LiveData and sends one request on the io scheduler, with results delivered on the main
 * thread. A non-null reply is published, and an error publishes null.
 */
package com.ralderix.xzb.viewmodel.manager;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.bean.SchoolStudentFilesBean;
import com.ralderix.xzb.bean.SchoolStudentInfoBean;
import com.ralderix.xzb.bean.StudentBean;
import com.ralderix.xzb.http.ManagerClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StudentFileViewModel extends AndroidViewModel {

    public StudentFileViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches student files filtered by map, forwarded unchanged to fileList.
     */
    public MutableLiveData<SchoolStudentFilesBean> fileList(Map<String,Object> map){
        MutableLiveData<SchoolStudentFilesBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .fileList(map)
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
     * Loads a StudentBean by student_id, which is a different reply type from the fuller
     * SchoolStudentInfoBean returned by getDetailByStudentId.
     */
    public MutableLiveData<StudentBean> getStudent(long student_id){
        MutableLiveData<StudentBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .getStudent(student_id)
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
     * Loads the detailed info for student_id as a SchoolStudentInfoBean.
     */
    public MutableLiveData<SchoolStudentInfoBean> getDetailByStudentId(long student_id){
        MutableLiveData<SchoolStudentInfoBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .getDetailByStudentId(student_id)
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
     * Builds a multipart part for the portrait and sends it together with the form fields in map;
     * the reply is the edited StudentBean, or null on error.
     */
    public MutableLiveData<StudentBean> editStudent(File file, Map<String,Object> map){
        MultipartBody.Part part;
        // With a file, the part is a form field named portraitFile that carries the file's name
        // and its content typed as image/png, whatever the file's real format.
        if(file!=null){
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            part = MultipartBody.Part.createFormData("portraitFile",file.getName(),requestBody);
        }else{
            // Without a file, a part is still needed for the service call, so an empty-named part
            // with an empty value is sent in its place.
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
     * Fetches the classes that belong to course_id, so the classes offered can follow the selected
     * course.
     */
    public MutableLiveData<SchoolClassBean> getClassByCourseId(long course_id){
        MutableLiveData<SchoolClassBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .getClassByCourseId(course_id)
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
}
