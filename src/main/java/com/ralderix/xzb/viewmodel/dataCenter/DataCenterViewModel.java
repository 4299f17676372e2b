/*
 * Fetches data-center content from the remote service: the category list, the items under one
 * category, one item's details and the current user's mailbox, and it can ask the server to mail
 * an item to an address. Each public method starts its own request and returns a fresh
 * MutableLiveData that the request fills later, so a caller must observe the instance returned by
 * that call. Every request runs on the RxJava io scheduler, and its result is switched to the
 * Android main thread before it is stored. A response is posted as the value, and any failure
 * posts null, so observers treat null as the error signal.
 */
package com.ralderix.xzb.viewmodel.dataCenter;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.DataCenterBean;
import com.ralderix.xzb.bean.DataCenterInfoBean;
import com.ralderix.xzb.bean.DataCenterTypeBean;
import com.ralderix.xzb.bean.MyMailBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DataCenterViewModel extends AndroidViewModel {
    public DataCenterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取大类别
     */
    public MutableLiveData<DataCenterTypeBean> getDataType() {
        // A new holder is made for each call, so two calls never share a result; the value stays
        // unset until the response or the error arrives.
        MutableLiveData<DataCenterTypeBean> bean = new MutableLiveData<>();
        // The network call starts only at the subscribe below, which happens before this method
        // returns.
        Observable<DataCenterTypeBean> observable = HttpClient.Builder.getCurrencyService().getDataType();
        observable
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理请求结果
                .subscribe(new Consumer<DataCenterTypeBean>() {
                    @Override
                    public void accept(DataCenterTypeBean dataCenterTypeBean) throws Exception {
                        // A null response leaves the holder unset, so observers get no callback at
                        // all rather than a null.
                        if (dataCenterTypeBean != null) {
                            bean.setValue(dataCenterTypeBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are reported as a null value, the same failure signal that every
                        // method in this class uses.
                        bean.setValue(null);
                    }
                });
        // Returned at once, while the request is still in flight.
        return bean;
    }

    /**
     * 根据typeId加载对应列表数据
     */
    public MutableLiveData<DataCenterBean> getByTypeId(long typeId) {
        MutableLiveData<DataCenterBean> bean = new MutableLiveData<>();
        // typeId is passed to the service without any range check.
        Observable<DataCenterBean> observable = HttpClient.Builder.getCurrencyService().getByTypeId(typeId);
        observable
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理请求结果
                .subscribe(new Consumer<DataCenterBean>() {
                    @Override
                    public void accept(DataCenterBean dataCenterBean) throws Exception {
                        if (dataCenterBean != null) {
                            bean.setValue(dataCenterBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        bean.setValue(null);
                    }
                });
        return bean;
    }

    /**
     * 获取当前用户的邮箱数据
     */
    public MutableLiveData<MyMailBean> myMail() {
        MutableLiveData<MyMailBean> bean = new MutableLiveData<>();
        // The user id is read from UserSpUtils when this method is called, not when the ViewModel
        // is created. This request goes to the mechanism service, while the other methods use the
        // currency service.
        Observable<MyMailBean> observable = HttpClient.Builder.getMechanismService().myMail(UserSpUtils.getUserId());
        observable
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理请求结果
                .subscribe(new Consumer<MyMailBean>() {
                    @Override
                    public void accept(MyMailBean myMailBean) throws Exception {
                        if (myMailBean != null) {
                            bean.setValue(myMailBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        bean.setValue(null);
                    }
                });
        return bean;
    }

    /**
     * 通过邮箱发送数据中心内容
     */
    public MutableLiveData<BaseBean> sendData(
            long dataContentId,
            String mail) {

        MutableLiveData<BaseBean> bean = new MutableLiveData<>();
        // The content id and the mail address are sent as given; no format check is done on the
        // address here.
        Observable<BaseBean> observable = HttpClient.Builder.getCurrencyService().sendData(
                dataContentId,
                mail);

        observable
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理请求结果
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (baseBean != null) {
                            // The caller learns the outcome from the returned BaseBean itself;
                            // this method does not inspect it.
                            bean.setValue(baseBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        bean.setValue(null);
                    }
                });
        return bean;
    }

    /**
     * 根据dataContentId获取详情
     */
    public MutableLiveData<DataCenterInfoBean> getDataCenterInfoBean(long dataContentId) {
        MutableLiveData<DataCenterInfoBean> bean = new MutableLiveData<>();
        // The service method is named getDataCenterBean, but its response type is
        // DataCenterInfoBean, which is what this holder carries.
        Observable<DataCenterInfoBean> observable = HttpClient.Builder.getCurrencyService().getDataCenterBean(dataContentId);
        observable
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理请求结果
                .subscribe(new Consumer<DataCenterInfoBean>() {
                    @Override
                    public void accept(DataCenterInfoBean dataCenterInfoBean) throws Exception {
                        if (dataCenterInfoBean != null) {
                            bean.setValue(dataCenterInfoBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        bean.setValue(null);
                    }
                });
        return bean;
    }
}
