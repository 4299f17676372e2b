/*
 * Wraps requests to the two services from HttpClient.Builder, the currency service and the order
 * service, in LiveData holders that screens observe. Each method builds a fresh MutableLiveData,
 * runs the request on the RxJava IO scheduler, switches to the Android main thread, and publishes
 * the response, or null when the request fails. Most of the requests add the id from
 * UserSpUtils.getUserId(), read when the method is called. The class keeps no state, so its
 * methods can be called in any order and each call is independent.
 */
package com.ralderix.xzb.viewmodel.course;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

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

/**
 * Has no fields, so a result can be reached only through the LiveData returned by the call that
 * started its request.
 */
public class CourseViewModel extends AndroidViewModel {
    public CourseViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<CourseHomeBean> getIndexCourse() {
        MutableLiveData<CourseHomeBean> data = new MutableLiveData<>();
        // The user id is read from UserSpUtils.getUserId() at call time and is the only argument.
        // This is a different accessor from the manager ids that CoachViewModel uses.
        HttpClient.Builder.getCurrencyService().getIndexCourse(UserSpUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Every response is published, whatever its status, so observers show the
                    // server message of a rejected one. A network error publishes null.
                    if (bean != null) {
                        data.setValue(bean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<CourseBean> getCourse(long id) {
        MutableLiveData<CourseBean> data = new MutableLiveData<>();
        // Sends the user id followed by the course id. Neither is checked here, so an id of zero
        // is sent as it is.
        HttpClient.Builder.getCurrencyService().getCourse(UserSpUtils.getUserId(), id)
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

    public MutableLiveData<CourseClassTimeBean> getClassTimesAndIntroduction(long id) {
        MutableLiveData<CourseClassTimeBean> data = new MutableLiveData<>();
        // Needs no user id: only the course id is sent, so the result does not depend on what
        // UserSpUtils holds.
        HttpClient.Builder.getCurrencyService().getClassTimesAndIntroduction(id)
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

    public MutableLiveData<DataBean> saveCollection(long id) {
        MutableLiveData<DataBean> data = new MutableLiveData<>();
        // Publishes a DataBean rather than a BaseBean. The caller reads the outcome from that
        // bean, because this method looks at none of its fields.
        HttpClient.Builder.getCurrencyService().saveCollection(UserSpUtils.getUserId(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBean -> {
                    if (dataBean != null)
                        data.setValue(dataBean);
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<BaseBean> saveComment(long classId, String content) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        // The content string goes to the service as given, so an empty or blank comment is not
        // stopped here. Any rejection must come back in the published BaseBean.
        HttpClient.Builder.getCurrencyService().saveComment(UserSpUtils.getUserId(), classId, content)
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

    public MutableLiveData<CourseCommentBean> getCommentList(long courseId) {
        MutableLiveData<CourseCommentBean> data = new MutableLiveData<>();
        HttpClient.Builder.getCurrencyService().getCommentList(UserSpUtils.getUserId(), courseId)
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

    public MutableLiveData<SpCartBean> addCourseSpCart(long goodsId, long cooperateId, int isBuyNow) {
        MutableLiveData<SpCartBean> data = new MutableLiveData<>();
        // Uses the order service, as confirmOrder and getShoppingCartNumByUserId also do. goodsId,
        // cooperateId and isBuyNow are forwarded as given, with no range check on isBuyNow.
        HttpClient.Builder.getOrderService().addCourseSpCart(UserSpUtils.getUserId(), goodsId, cooperateId, isBuyNow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    // A failed add publishes null. No cart state is kept in this class, so nothing
                    // local changes on failure.
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<ConfirmOrderBean> confirmOrder(String spCartIds) {
        MutableLiveData<ConfirmOrderBean> data = new MutableLiveData<>();
        // spCartIds is sent as a single string that the caller builds; this method does not split
        // or validate it.
        HttpClient.Builder.getOrderService().confirmOrder(UserSpUtils.getUserId(), spCartIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // As in getIndexCourse, a confirmation with any status is published, so a
                    // rejected one reaches observers with its message.
                    if (bean != null) {
                        data.setValue(bean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    public MutableLiveData<DataBean> getShoppingCartNumByUserId() {
        MutableLiveData<DataBean> data = new MutableLiveData<>();
        // Sends only the user id. Nothing is cached here, so each call sends a new request and
        // returns a new holder.
        HttpClient.Builder.getOrderService().getShoppingCartNumByUserId(UserSpUtils.getUserId())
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

    public MutableLiveData<CourseLiveBean> getJsonRecord(String jsonName) {
        MutableLiveData<CourseLiveBean> data = new MutableLiveData<>();
        // jsonName is the only argument and no user id is sent; the name is forwarded unchanged.
        HttpClient.Builder.getCurrencyService().getJsonRecord(jsonName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null)
                        data.setValue(bean);
                }, throwable -> {
                    // A failed fetch publishes null, as in every other method of this class.
                    data.setValue(null);
                });
        return data;
    }
}
