/*
 * Exposes the signed-in user's mail, coupons, orders, comments, courses, partners, recharges,
 * teacher questions and payment requests to the UI as LiveData. Each method creates a new
 * MutableLiveData, starts a Retrofit-style RxJava request on the IO scheduler, delivers the reply
 * on the main thread, and returns the LiveData right away, before any value arrives. A non-null
 * reply is stored as is, and a failed request stores null, so observers must treat null as an
 * error. Most methods name the user with UserSpUtils.getUserId(), read when the method is called.
 */
package com.ralderix.xzb.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.AlipayBean;
import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.CommentBean;
import com.ralderix.xzb.bean.CouponUserBean;
import com.ralderix.xzb.bean.CustomerListBean;
import com.ralderix.xzb.bean.MailBean;
import com.ralderix.xzb.bean.MyCourseBean;
import com.ralderix.xzb.bean.OrderFormListBean;
import com.ralderix.xzb.bean.PartnerBean;
import com.ralderix.xzb.bean.RechargeListBean;
import com.ralderix.xzb.bean.WxPayBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ListViewModel extends AndroidViewModel {
    public ListViewModel(Application application) {
        super(application);
    }
    //查询邮件
    public MutableLiveData<MailBean> mailList() {
        // A new LiveData per call means each call sends a new request, and observers of earlier
        // results never see the new reply.
        MutableLiveData<MailBean> data = new MutableLiveData<>();
        HttpClient.Builder.getMechanismService()
                .getByCustomerId(UserSpUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // setValue is allowed here only because observeOn moved delivery to the main
                    // thread; a null reply is skipped, so the LiveData then keeps no value at all,
                    // unlike the error branch, which stores null.
                    if (null != bean) {
                        data.setValue(bean);
                    }
                }, throwable -> {
                    // The throwable is discarded, so observers can't tell a network error from a
                    // server failure.
                    data.setValue(null);
                });
        return data;

    }
    //查询用户优惠券
    public MutableLiveData<CouponUserBean> getCouponByUserId() {
        // Same flow as mailList, but it goes through the currency service.
        MutableLiveData<CouponUserBean> data = new MutableLiveData<>();
        HttpClient.Builder.getCurrencyService()
                .getCouponByUserId(UserSpUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (null != bean) {
                        data.setValue(bean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * page and rows are passed straight through for paging and status selects the order state; the
     * constant 2 is always sent in the fourth position.
     */
    public MutableLiveData<OrderFormListBean> orderList(int page, int rows, int status) {
        MutableLiveData<OrderFormListBean> data = new MutableLiveData<>();
        HttpClient.Builder.getOrderService()

                .orderList(UserSpUtils.getUserId(), page, rows, 2, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (null != bean) {
                        data.setValue(bean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * Loads the comments stored for the current user id; on failure the observer gets null.
     */
    public MutableLiveData<CommentBean> myComments() {
        MutableLiveData<CommentBean> data = new MutableLiveData<>();
        HttpClient.Builder.getCurrencyService()
                .myComments(UserSpUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (null != bean) {
                        data.setValue(bean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * Loads the current user's courses; the courseId that myPartner needs usually comes from a
     * course in this result.
     */
    public MutableLiveData<MyCourseBean> myCourses() {
        MutableLiveData<MyCourseBean> data = new MutableLiveData<>();
        HttpClient.Builder.getCurrencyService()
                .myCourses(UserSpUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (null != bean) {
                        data.setValue(bean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }
    /**
     * Limits the partner lookup to one course of the current user; courseId is sent unchanged.
     */
    public MutableLiveData<PartnerBean> myPartner(long courseId) {
        MutableLiveData<PartnerBean> data = new MutableLiveData<>();
        HttpClient.Builder.getCurrencyService()
                .myPartner(UserSpUtils.getUserId(),courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (null != bean) {
                        data.setValue(bean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    /**
     * Sends the partners string exactly as the caller built it, with no user id attached; the
     * reply is only a BaseBean status.
     */
    public MutableLiveData<BaseBean> upDatePartner(String partners) {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        HttpClient.Builder.getCurrencyService()
                .upDatePartner(partners)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (null != bean) {
                        data.setValue(bean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    //充值订单
    public MutableLiveData<RechargeListBean> rechargeFormList() {
        // Recharge orders use the order service and need only the user id, with no paging
        // arguments, unlike orderList.
        MutableLiveData<RechargeListBean> data = new MutableLiveData<>();
        HttpClient.Builder.getOrderService()
                .rechargeFormList(UserSpUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (null != bean) {
                        data.setValue(bean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }

    //查询老师 问题列表
    public MutableLiveData<CustomerListBean> teacherList() {
        // Questions for the current user come from the mechanism service, the same one used by
        // mailList.
        MutableLiveData<CustomerListBean> data = new MutableLiveData<>();
        HttpClient.Builder.getMechanismService()
                .teacherList(UserSpUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (null != bean) {
                        data.setValue(bean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }
    /**
     * code is passed unchanged to the pay service; on failure the observer gets null instead of an
     * AlipayBean.
     */
    public MutableLiveData<AlipayBean> aliPayGoods(String code) {
        MutableLiveData<AlipayBean> data = new MutableLiveData<>();
        HttpClient.Builder.getPayService()
                .aliPayGoods(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (null != bean) {
                        data.setValue(bean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }
    /**
     * Same flow as aliPayGoods, but it returns a WxPayBean from the WeChat pay endpoint.
     */
    public MutableLiveData<WxPayBean> wxPayGoods(String code) {
        MutableLiveData<WxPayBean> data = new MutableLiveData<>();
        HttpClient.Builder.getPayService()
                .wxPayGoods(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (null != bean) {
                        data.setValue(bean);
                    }
                }, throwable -> {
                    data.setValue(null);
                });
        return data;
    }
}
