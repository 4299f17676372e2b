/*
 * Turns course, comment, cart, order and live-room requests into LiveData for the screens. Every
 * method follows one path: create a fresh MutableLiveData, call the API service on the io
 * scheduler, observe on the main thread, set the bean on success or null on error, and return the
 * LiveData before the response arrives. Since each call makes its own LiveData, each call sends a
 * new request, and observers of an older instance get no later result. Most requests also carry
 * the user id read from UserSpUtils at call time.
 */
package com.ralderix.xzb.viewmodel.finance;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.ConfirmOrderBean;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.CourseClassTimeBean;
import com.ralderix.xzb.bean.CourseCommentBean;
import com.ralderix.xzb.bean.CourseHomeBean;
import com.ralderix.xzb.bean.CourseLiveBean;
import com.ralderix.xzb.bean.DataBean;
import com.ralderix.xzb.bean.SpCartBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("CheckResult")
public class FinanceViewModel extends AndroidViewModel {

    public FinanceViewModel(@NonNull Application application) {
        super(application);
    }

    // 获取首页数据
    public MutableLiveData<CourseHomeBean> getIndexCourse(){
        // Only a response with status 200 is published; any other status leaves the LiveData unset
        // rather than null.
        MutableLiveData<CourseHomeBean> data = new MutableLiveData<>();
        HttpClient.Builder.getApiService()
                .getIndexCourse(UserSpUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // For example, status 500 delivers nothing to observers, while a network
                    // exception delivers null.
                    if (bean != null && bean.getStatus() == 200)
                        data.setValue(bean);
                }, (Throwable e) -> {
                    data.setValue(null);
                });
        return data;
    }

    // 获得课的详细信息
    public MutableLiveData<CourseBean> getCourse(long courseId){
        // Every non-null bean is passed on whatever its status, so the observer must check the
        // status itself.
        MutableLiveData<CourseBean> data = new MutableLiveData<>();
        HttpClient.Builder.getApiService()
                .getCourse(UserSpUtils.getUserId(),courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        data.setValue(bean);
                    }
                }, (Throwable throwable) -> {
                    data.setValue(null);
                });
        return data;
    }

    // 获得课程表和课程介绍
    public MutableLiveData<CourseClassTimeBean> getClassTimesAndIntroduction(long courseId){
        // Keyed by course id alone; no user id is sent with this request.
        MutableLiveData<CourseClassTimeBean> data = new MutableLiveData<>();
        HttpClient.Builder.getApiService()
                .getClassTimesAndIntroduction(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        data.setValue(bean);
                    }
                }, (Throwable throwable) -> {
                    data.setValue(null);
                });
        return data;
    }

    // 收藏课程以及取消收藏
    public MutableLiveData<DataBean> saveCollection(long goodsId){
        // The returned DataBean is forwarded unchanged; this method keeps no record of whether the
        // course is currently collected.
        MutableLiveData<DataBean> data = new MutableLiveData<>();
        HttpClient.Builder.getApiService()
                .saveCollection(UserSpUtils.getUserId(),goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        data.setValue(bean);
                    }
                }, (Throwable throwable) -> {
                    data.setValue(null);
                });
        return data;
    }

    // 提交课程评论
    public MutableLiveData<BaseBean> saveComment(long goodsId,String comment){
        // The comment text goes to the service as given; an empty or null string is not screened
        // here.
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        HttpClient.Builder.getApiService()
                .saveComment(UserSpUtils.getUserId(),goodsId,comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // No status check here either, so a comment the server rejects still reaches
                    // observers as a bean.
                    if (bean != null) {
                        data.setValue(bean);
                    }
                }, (Throwable throwable) -> {
                    data.setValue(null);
                });
        return data;
    }

    // 获得课程评论列表
    public MutableLiveData<CourseCommentBean> getCommentList(long goodsId){
        // The goods id and user id are sent together; a null bean leaves the LiveData unset, which
        // observers cannot tell apart from a response still pending.
        MutableLiveData<CourseCommentBean> data = new MutableLiveData<>();
        HttpClient.Builder.getApiService()
                .getCommentList(UserSpUtils.getUserId(),goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        data.setValue(bean);
                    }
                }, (Throwable throwable) -> {
                    data.setValue(null);
                });
        return data;
    }

    // 选择课程哪个班课以及班课人数
    public MutableLiveData<SpCartBean> addCourseSpCart(long goodsId,long orgCooperGoodsId,int number){
        // number is passed through unchecked, so zero or a negative count reaches the service as
        // is.
        MutableLiveData<SpCartBean> data = new MutableLiveData<>();
        HttpClient.Builder.getApiService()
                .addCourseSpCart(UserSpUtils.getUserId(),goodsId,orgCooperGoodsId,number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        data.setValue(bean);
                    }
                }, (Throwable throwable) -> {
                    data.setValue(null);
                });
        return data;
    }

    // 选择课程哪个班课以及班课人数
    public MutableLiveData<SpCartBean> addCourseSpCart(long goodsId, long orgCooperGoodsId, int number, String intendPushStudentIds){
        // Same as the three-argument form but also sends intendPushStudentIds, a single string
        // passed unchanged.
        MutableLiveData<SpCartBean> data = new MutableLiveData<>();
        HttpClient.Builder.getApiService()
                .addCourseSpCart(UserSpUtils.getUserId(),goodsId,orgCooperGoodsId,number,intendPushStudentIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        data.setValue(bean);
                    }
                }, (Throwable throwable) -> {
                    data.setValue(null);
                });
        return data;
    }

    // 确认订单
    public MutableLiveData<ConfirmOrderBean> confirmOrder(String spCartIds) {
        // spCartIds goes as one string, not a list; like getIndexCourse, only status 200 is
        // published, so a confirmation answered with another status leaves observers waiting.
        MutableLiveData<ConfirmOrderBean> data = new MutableLiveData<>();
        HttpClient.Builder.getApiService()
                .confirmOrder(UserSpUtils.getUserId(), spCartIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null && bean.getStatus() == 200)
                        data.setValue(bean);
                }, (Throwable throwable) -> {
                    data.setValue(null);
                });
        return data;
    }

    // 获得购物车数量
    public MutableLiveData<DataBean> getShoppingCartNumByUserId() {
        // The count comes back inside a DataBean; reading it out is left to the observer.
        MutableLiveData<DataBean> data = new MutableLiveData<>();
        HttpClient.Builder.getApiService()
                .getShoppingCartNumByUserId(UserSpUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        data.setValue(bean);
                    }
                }, (Throwable throwable) -> {
                    data.setValue(null);
                });
        return data;
    }

    // 播放直播
    public MutableLiveData<CourseLiveBean> getJsonRecord(String chatRoomId) {
        // Keyed by chat room id only; unlike most calls here it sends no user id.
        MutableLiveData<CourseLiveBean> data = new MutableLiveData<>();
        HttpClient.Builder.getApiService()
                .getJsonRecord(chatRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        data.setValue(bean);
                    }
                }, (Throwable throwable) -> {
                    // An error sets null, so observers should treat null as a failed request.
                    data.setValue(null);
                });
        return data;
    }
}
