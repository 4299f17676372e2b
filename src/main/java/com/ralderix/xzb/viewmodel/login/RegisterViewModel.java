/*
 * Backs the registration and password-recovery screen. The phone, SMS code and password fields are
 * bound to the view and sent to the mechanism service by saveCustomer, retrievePassword or login.
 * Sending a code first runs verifyCodeData, then starts a 60-second countdown whose subscription
 * fires sendCode, disables the send button through codeEnable and rewrites its label every second.
 * The countdown's Disposable is kept in mDisposable, so closeTimer can stop it when the code
 * request fails or the ViewModel is cleared. Each request returns a fresh LiveData that is filled
 * on the main thread, with null on failure.
 */
package com.ralderix.xzb.viewmodel.login;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.push.JPushAliasUtil;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.binding.SingleLiveEvent;
import com.ralderix.xzb.utils.binding.command.BindingAction;
import com.ralderix.xzb.utils.binding.command.BindingCommand;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RegisterViewModel extends AndroidViewModel {
    public final ObservableField<String> phone = new ObservableField<>();//手机号
    public final ObservableField<String> code = new ObservableField<>();//验证码
    public final ObservableField<String> pass = new ObservableField<>();//密码
    public final ObservableField<String> codeStr = new ObservableField<>();//验证码按钮文字
    /**
     * Bound to the send button's enabled state; it is false while a countdown runs.
     */
    public final ObservableField<Boolean> codeEnable = new ObservableField<>();//时间是否结束

    public ObservableInt delPhoneVisibility = new ObservableInt();
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Holds the running countdown's subscription; it is null until the first countdown starts.
     */
    private Disposable mDisposable;

    public RegisterViewModel(@NonNull Application application) {
        super(application);
        // The send button starts enabled and shows its default label.
        codeEnable.set(true);
        codeStr.set("发送短信");
    }

    /**
     * 清除号码
     */
    public BindingCommand delOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            phone.set("");
        }
    });

    /**
     * 发送验证码
     */
    public BindingCommand sendCodeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //数据校验
            if (!verifyCodeData()) {
                return;
            }
            // interval(0, 1s) emits 0, 1, 2, ... starting at once. take(61) keeps 0 through 60,
            // and the map turns these into 60, 59, ..., 0, so the label counts from 60 down to 0
            // over about 60 seconds before onComplete fires.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(61)//设置总共发送的次数
                    .map(new io.reactivex.functions.Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return 60 - aLong;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    codeEnable.set(false);
                    sendCode();
                }
            })
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stored so that closeTimer can cancel this countdown from sendCode's
                            // error handler or from onCleared.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(Long num) {
                            // Runs on the main thread because of the observeOn above, so the bound
                            // label can be updated directly.
                            codeStr.set("剩余" + num + "秒");
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            // Disposing a completed subscription has no further effect; the steps
                            // that matter here re-enable the button and restore its label.
                            closeTimer();
                            codeEnable.set(true);
                            codeStr.set("发送短信");
                        }
                    });
        }
    });

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
    }

    public BindingCommand eyeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Works like the login screen's toggle: unset or false becomes true, and true becomes
            // false.
            uc.pSwitchEvent.setValue(uc.pSwitchEvent.getValue() == null || !uc.pSwitchEvent.getValue());
        }
    });

    /**
     * 发送验证码
     */

    public MutableLiveData<BaseBean> sendCode() {
        MutableLiveData<BaseBean> bean = new MutableLiveData<>();
        // Sends the phone value as it is at call time; when the send button triggers this,
        // verifyCodeData has already checked it.
        Observable<BaseBean> observable = HttpClient.Builder.getMechanismService().sendCode(phone.get());
        observable
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理请求结果
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (baseBean != null) {
                            bean.setValue(baseBean);
                            // Any non-null response is shown to the user as a toast of its
                            // message, whatever that message says.
                            ToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        bean.setValue(null);
                        // Disposing the timer stops its ticks and also prevents onComplete from
                        // running, so the button state has to be reset here by hand.
                        closeTimer();
                        codeEnable.set(true);
                        codeStr.set("发送短信");
                    }
                });
        return bean;
    }

    /**
     * 端注册
     */
    public MutableLiveData<BaseBean> saveCustomer() {
        MutableLiveData<BaseBean> bean = new MutableLiveData<>();
        // Sends the phone, password and SMS code along with the fixed client tag "android";
        // verifyData is the matching input check.
        Observable<BaseBean> observable = HttpClient.Builder.getMechanismService().saveCustomer(phone.get(), pass.get(), code.get(), "android");
        observable
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理请求结果
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (baseBean != null) {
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
     * 找回密码
     */
    public MutableLiveData<BaseBean> retrievePassword() {
        MutableLiveData<BaseBean> bean = new MutableLiveData<>();
        // Uses the same three fields as registration and passes -1L as the last argument.
        Observable<BaseBean> observable = HttpClient.Builder.getMechanismService().retrievePassword(phone.get(), pass.get(), code.get(), -1L);
        observable
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理请求结果
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (baseBean != null) {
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
     * 登录流程
     */
    public MutableLiveData<LoginBean> login() {
        MutableLiveData<LoginBean> bean = new MutableLiveData<>();
        // Follows the same flow as LoginViewModel.login: on a non-null response the phone and
        // password are stored and the phone becomes the push alias, so this screen can log the
        // user in with the values just entered.
        Observable<LoginBean> observable = HttpClient.Builder.getMechanismService().loginNew(phone.get(), pass.get());
        observable
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理请求结果
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        if (loginBean != null) {
                            bean.setValue(loginBean);
                            UserSpUtils.putLoginId(phone.get());
                            UserSpUtils.putLoginPwd(pass.get());
                            JPushAliasUtil.setJPushAlias(phone.get());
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
     * Checks only the phone number, because sending a code needs nothing else; on the first
     * failure it shows a toast and returns false.
     */
    public boolean verifyCodeData() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号");
            return false;
        } else if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils.showShort("请输入正确端手机号");
            return false;
        }
        return true;
    }

    /**
     * Checks, in order, that the phone is present, that its format is valid, that the code is
     * present and that the password is present, stopping at the first failure with a toast.
     */
    public boolean verifyData() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号");
            return false;
        } else if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils.showShort("请输入正确端手机号");
            return false;
        } else if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码");
            return false;
        } else if (TextUtils.isEmpty(pass.get())) {
            ToastUtils.showShort("请输入密码");
            return false;
        } else {
            return true;
        }
    }

    /**
     * The null check means a call made before any countdown has started does nothing.
     */
    public void closeTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the countdown so it cannot keep updating the fields of a cleared ViewModel.
        closeTimer();
    }
}
