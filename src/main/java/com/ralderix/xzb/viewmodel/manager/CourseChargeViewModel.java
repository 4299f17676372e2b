/*
 * Wraps the manager service's course, fee and package endpoints as LiveData for the screens that
 * set up course charges. Each method creates a new MutableLiveData, starts one request and returns
 * the LiveData at once, before any reply has arrived. The request is subscribed on the RxJava io
 * scheduler and its callbacks are delivered on the Android main thread. A non-null reply becomes
 * the value, and an error sets null, so observers must read null as failure. No state is kept
 * between calls, so every call sends a new request and the caller must observe the instance that
 * call returned.
 */
package com.ralderix.xzb.viewmodel.manager;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.SchoolCourseBean;
import com.ralderix.xzb.bean.SchoolFeesBean;
import com.ralderix.xzb.bean.SchoolFeesListBean;
import com.ralderix.xzb.bean.SchoolPackageBean;
import com.ralderix.xzb.bean.SchoolPackageListBean;
import com.ralderix.xzb.bean.SchoolProjectBean;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CourseChargeViewModel extends AndroidViewModel {

    public CourseChargeViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches courses using the filter entries in map, which are passed to the service unchanged;
     * until the reply or an error arrives, the returned LiveData holds no value.
     */
    public MutableLiveData<SchoolCourseBean> courses(Map<String, Object> map){
        MutableLiveData<SchoolCourseBean> data = new MutableLiveData<>();
        // The network call runs on the io scheduler and the results come back on the main thread,
        // which lets both callbacks use setValue; LiveData accepts setValue only on the main
        // thread.
        ManagerClient.Builder.getManageService()
                .courses(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    // A null reply is skipped, so observers get no update at all in that case,
                    // rather than the null they would get from an error.
                    if(bean!=null){
                        data.setValue(bean);
                    }
                },throwable -> data.setValue(null));
        return data;
    }

    /**
     * Runs the same course query as courses, but its only argument is the school id from
     * UserSpUtils.getManagerSchoolId(), so callers cannot add any further filters.
     */
    public MutableLiveData<SchoolCourseBean> courseList(){
        MutableLiveData<SchoolCourseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .courses(UserSpUtils.getManagerSchoolId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    if(bean!=null){
                        data.setValue(bean);
                    }
                },throwable -> data.setValue(null));
        return data;
    }

    /**
     * Submits the course fields in map to saveCourse; observers get the BaseBean reply, or null if
     * the request failed.
     */
    public MutableLiveData<BaseBean> saveCourse(Map<String, Object> map){
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .saveCourse(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    if(bean!=null){
                        data.setValue(bean);
                    }
                },throwable -> data.setValue(null));
        return data;
    }

    /**
     * Deletes the course whose id is passed as class_id, forwarding the value as given; the
     * outcome is the BaseBean reply, or null on error.
     */
    public MutableLiveData<BaseBean> deleteCourse(long class_id){
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .deleteCourse(class_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean->{
                    if(bean!=null){
                        data.setValue(bean);
                    }
                },throwable -> data.setValue(null));
        return data;
    }

    /**
     * Takes no arguments, so the project list is not narrowed by school id or by a filter map,
     * unlike the course queries above.
     */
    public MutableLiveData<SchoolProjectBean> getProjectList(){
        MutableLiveData<SchoolProjectBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .getProjectList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean ->{
                    if(bean!=null){
                        data.setValue(bean);
                    }
                },throwable -> data.setValue(null));
        return data;
    }

    /**
     * Fetches the fee list filtered by the entries in map, which are forwarded unchanged to
     * feesList.
     */
    public MutableLiveData<SchoolFeesListBean> feesList(Map<String,Object> map){
        MutableLiveData<SchoolFeesListBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .feesList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean ->{
                    if(bean != null){
                        data.setValue(bean);
                    }
                    },throwable -> data.setValue(null));
        return data;
    }

    /**
     * Loads a single fee record by its id, for example to fill an edit form; an error delivers
     * null rather than leaving the LiveData empty.
     */
    public MutableLiveData<SchoolFeesBean> getFees(long id){
        MutableLiveData<SchoolFeesBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .getFees(id)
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
     * Saves the fee fields held in map and reports the BaseBean reply, or null if the call failed.
     */
    public MutableLiveData<BaseBean> saveFees(Map<String,Object> map){
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .saveFees(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean ->{
                    if(bean != null){
                        data.setValue(bean);
                    }
                },
                        throwable -> data.setValue(null));
        return data;
    }

    /**
     * Deletes the fee identified by fees_id, following the same reply-or-null pattern as
     * deleteCourse.
     */
    public MutableLiveData<BaseBean> deleteFees(long fees_id){
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .deleteFees(fees_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean ->{
                    if(bean != null){
                        data.setValue(bean);
                    }
                },throwable -> data.setValue(null));
        return data;
    }
    
    /**
     * Fetches the package list filtered by map; the reply type is SchoolPackageListBean, while
     * getPackage returns a single SchoolPackageBean.
     */
    public MutableLiveData<SchoolPackageListBean> packages(Map<String,Object> map){
        MutableLiveData<SchoolPackageListBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .packages(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if(bean != null){
                        data.setValue(bean);
                    }
                },throwable -> data.setValue(null));
        return data;
    }
    
    /**
     * Loads one package by packager_id; here the LiveData is the local named bean and the reply is
     * the lambda's bean1.
     */
    public MutableLiveData<SchoolPackageBean> getPackage(long packager_id){
        MutableLiveData<SchoolPackageBean> bean = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .getPackage(packager_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean1 ->{
                    if(bean1!=null){
                        bean.setValue(bean1);
                    }
                },throwable -> bean.setValue(null));
        return bean;
    }
    
    /**
     * Creates a package for the school id taken from UserSpUtils. course_json and fees_json are
     * sent as plain strings, so the caller must serialize the chosen courses and fees before
     * calling. package_pay and package_amount are forwarded unchanged.
     */
    public MutableLiveData<BaseBean> savePackage(String package_title,double package_pay,double package_amount,String course_json,String fees_json){
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .savePackage(UserSpUtils.getManagerSchoolId(),package_title,package_pay,package_amount,course_json,fees_json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean ->{
                    if(bean != null){
                        data.setValue(bean);
                    }
                },throwable -> data.setValue(null));
        return data;
    }
    
    /**
     * Unlike savePackage, this sends no school id; it takes the existing package_id plus the
     * coursesIds and feesIds strings alongside the two JSON strings, all forwarded in this order
     * to editPackage.
     */
    public MutableLiveData<BaseBean> editPackage(long package_id,String package_title,double package_pay,double package_amount,String course_json,String fees_json,String coursesIds,String feesIds){
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .editPackage(package_id,package_title,package_pay,package_amount,course_json,fees_json,coursesIds,feesIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean ->{
                    if(bean != null){
                        data.setValue(bean);
                    }
                },throwable -> data.setValue(null));
        return data;
    }
    
    /**
     * Deletes the package by package_id and reports the BaseBean reply, or null if the request
     * threw.
     */
    public MutableLiveData<BaseBean> deleteBasePackage(long package_id){
        MutableLiveData<BaseBean> bean =new MutableLiveData<>();
        ManagerClient.Builder.getManageService()
                .deleteBasePackage(package_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean1 -> {
                    if(bean1!=null){
                        bean.setValue(bean1);
                    }
                },throwable -> bean.setValue(null));
        return bean;
    }
    
}
