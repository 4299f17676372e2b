/*
 * Supplies the home screens with data as LiveData, one request per method. Student-side requests
 * go through HttpClient services and take the user id from UserSpUtils. School-side requests go
 * through ManagerClient's manage service and take either the manager user id and school id stored
 * in UserSpUtils, or ids passed in by the caller. Every method subscribes on the io scheduler,
 * delivers on the main thread, and returns a fresh MutableLiveData that receives the response
 * bean, or null when the request errors. Nothing is cached, so each call sends a new request.
 */
package com.ralderix.xzb.viewmodel.main;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.CoachClassListBean;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.DataCenterBean;
import com.ralderix.xzb.bean.HomeDataBean;
import com.ralderix.xzb.bean.PictureBean;
import com.ralderix.xzb.bean.SchoolHomeBean;
import com.ralderix.xzb.bean.SchoolHomeHeadBean;
import com.ralderix.xzb.bean.SchoolHomeMasterBean;
import com.ralderix.xzb.bean.SchoolHomeMasterHeadBean;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.bean.SchoolHomeTeacherHeadBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.binding.command.BindingCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class HomeViewModel extends AndroidViewModel {

    public HomeViewModel(Application application) {
        super(application);
    }


    //登录按钮的点击事件
    public BindingCommand loginOnClickCommand = new BindingCommand(() -> {

    });


    /**
     * 获取主页面数据
     */
    public MutableLiveData<HomeDataBean> getHomeData() {
        // The LiveData starts with no value, so observers are not called until the request
        // finishes. The returned instance is the only handle to this request's result.
        final MutableLiveData<HomeDataBean> liveData = new MutableLiveData<>();
        HttpClient.Builder.getToolService()
                .getHomeData(
                        UserSpUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A null bean is skipped, which keeps null reserved for the error branch below
                    // as the failure signal to the UI.
                    if (bean != null) {
                        liveData.setValue(bean);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        // Returned before the request completes; the value arrives later on the main thread.
        return liveData;
    }

    /**
     * 学资源推荐
     *
     * @param page
     * @return
     */
    public MutableLiveData<DataCenterBean> recommendData(int page) {
        final MutableLiveData<DataCenterBean> liveData = new MutableLiveData<>();
        // Only the page number comes from the caller. The second argument is fixed at 3, and no
        // user id is passed in the arguments.
        HttpClient.Builder.getToolService()
                .recommendData(page, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeData -> {
                    if (homeData != null) {
                        liveData.setValue(homeData);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        return liveData;
    }

    /**
     * 获取课程详情
     *
     * @return
     */
    public MutableLiveData<CourseBean> getCourse(long courseId) {
        final MutableLiveData<CourseBean> liveData = new MutableLiveData<>();
        // Course details use the currency service and send the stored user id together with the
        // caller's course id.
        HttpClient.Builder.getCurrencyService()
                .getCourse(
                        UserSpUtils.getUserId(),
                        courseId)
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
     * 校长首页头部信息
     *
     * @param level
     * @return
     */
    public MutableLiveData<SchoolHomeHeadBean> getSchoolHeadInfo(int level) {
        final MutableLiveData<SchoolHomeHeadBean> liveData = new MutableLiveData<>();
        // Both the manager user id and the manager school id come from UserSpUtils, so they must
        // be stored before this is called. The level is passed through unchanged.
        ManagerClient.Builder.getManageService()
                .getSchoolHeadInfo(UserSpUtils.getManagerUserId(), UserSpUtils.getManagerSchoolId(), level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeData -> {
                    if (homeData != null) {
                        liveData.setValue(homeData);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        return liveData;
    }

    /**
     * 校长获取首页2数据
     *
     * @return
     */
    public MutableLiveData<SchoolHomeBean> getSchoolHeadHome(long managerId, long studentMechainsmId) {
        final MutableLiveData<SchoolHomeBean> liveData = new MutableLiveData<>();
        // Unlike the head-info request, both ids here come from the caller rather than from
        // UserSpUtils.
        ManagerClient.Builder.getManageService()
                .getSchoolHeadHome(managerId,
                        studentMechainsmId)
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
     * 教师管理首页1数据
     *
     * @return
     */
    public MutableLiveData<SchoolHomeTeacherBean> getTeacherHome(long managerId, long studentMechainsmId) {
        final MutableLiveData<SchoolHomeTeacherBean> liveData = new MutableLiveData<>();
        // Follows the same argument pattern as getSchoolHeadHome: the manager id and the student
        // mechanism id are supplied by the caller.
        ManagerClient.Builder.getManageService()
                .getTeacherHome(managerId,
                        studentMechainsmId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // setValue is legal here only because observeOn moved this callback to the
                    // main thread. Without it, LiveData would throw when called from the io
                    // thread.
                    if (bean != null) {
                        liveData.setValue(bean);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        return liveData;
    }

    /**
     * 教师管理首页头部信息
     *
     * @param level
     * @return
     */
    public MutableLiveData<SchoolHomeTeacherHeadBean> getTeacherHeadInfo(int level) {
        final MutableLiveData<SchoolHomeTeacherHeadBean> liveData = new MutableLiveData<>();
        // Sends only the stored manager user id with the level; the school id is not part of this
        // request.
        ManagerClient.Builder.getManageService()
                .getTeacherHeadInfo(UserSpUtils.getManagerUserId(), level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeData -> {
                    if (homeData != null) {
                        liveData.setValue(homeData);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        return liveData;
    }

    /**
     * 主任获取首页2的数据信息
     *
     * @param studentMechainsmId
     * @return
     */
    public MutableLiveData<SchoolHomeMasterBean> getSchoolMasterHome(long studentMechainsmId) {
        final MutableLiveData<SchoolHomeMasterBean> liveData = new MutableLiveData<>();
        // Only the caller's studentMechainsmId is sent; no manager id is included.
        ManagerClient.Builder.getManageService()
                .getSchoolMasterHome(studentMechainsmId)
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
     * 主任端的首页头部数据
     *
     * @param level
     * @return
     */
    public MutableLiveData<SchoolHomeMasterHeadBean> getMasterHeadInfo(int level) {
        final MutableLiveData<SchoolHomeMasterHeadBean> liveData = new MutableLiveData<>();
        // Counterpart of getTeacherHeadInfo that sends the stored manager school id instead of the
        // manager user id.
        ManagerClient.Builder.getManageService()
                .getMasterHeadInfo(UserSpUtils.getManagerSchoolId(), level)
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
     * 获取教师名下的课节
     *
     * @return
     */
    public MutableLiveData<CoachClassListBean> teacherClasses(Map<String, Object> params) {
        final MutableLiveData<CoachClassListBean> liveData = new MutableLiveData<>();
        // The params map is passed through unchanged, so choosing its keys and values is the
        // caller's job.
        ManagerClient.Builder.getManageService()
                .teacherClasses(params)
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
     * 按照标签获取图片信息
     *
     * @param type
     * @return
     */
    public MutableLiveData<PictureBean> getImgByType(int type) {
        final MutableLiveData<PictureBean> liveData = new MutableLiveData<>();
        // Image lookup uses the tool service with only the type tag; no user id is passed.
        HttpClient.Builder.getToolService()
                .getImgByType(type)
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
