/*
 * Exposes the course timetable query as LiveData. The request runs on the io scheduler and its
 * result is delivered on the main thread. A non-null reply becomes the value and an error sets
 * null.
 */
package com.ralderix.xzb.viewmodel.manager;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.SchoolCourseTableBean;
import com.ralderix.xzb.http.ManagerClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CourseTableViewModel extends AndroidViewModel {
    public CourseTableViewModel(Application application) {
        super(application);
    }

    /**
     * Each call creates a new LiveData and request; the filter entries in map go to courseTable
     * unchanged.
     */
    public MutableLiveData<SchoolCourseTableBean> courseTable(Map<String,Object> map){
        MutableLiveData<SchoolCourseTableBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .courseTable(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    if(bean!=null){
                        data.setValue(bean);
                    }
                },throwable -> data.setValue(null));
        return data;
    }

}
