/*
 * Backs the login screen. The phone and password fields are pre-filled from stored credentials,
 * bound to the view, and sent to the login service by login(). verifyData checks the input before
 * a login and shows a toast for the first problem it finds. On a non-null login response, the
 * entered phone and password are saved back to storage and the phone number becomes the push
 * alias; each call returns a fresh LiveData, where null means failure. Binding commands clear the
 * phone field, toggle password visibility, and show or hide the clear button as focus changes.
 */
package com.ralderix.xzb.viewmodel.login;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.push.JPushAliasUtil;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.binding.SingleLiveEvent;
import com.ralderix.xzb.utils.binding.command.BindingAction;
import com.ralderix.xzb.utils.binding.command.BindingCommand;
import com.ralderix.xzb.utils.binding.command.BindingConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录
 */
public class LoginViewModel extends AndroidViewModel {
    public final ObservableField<String> phone = new ObservableField<>();//手机号
    public final ObservableField<String> pass = new ObservableField<>();//密码
    /**
     * Starts at 0, the value the focus command uses for visible, until the phone field first loses
     * focus.
     */
    public ObservableInt delPhoneVisibility = new ObservableInt();
    private LoginRepository loginRepository;
    public UIChangeObservable uc = new UIChangeObservable();

    public LoginViewModel(@NonNull Application application) {
        super(application);
        loginRepository = new LoginRepository();
        // Restores the credentials saved by the last successful login, so the form opens
        // pre-filled.
        phone.set(UserSpUtils.getLoginId());
        pass.set(UserSpUtils.getLoginPwd());
    }

    public BindingCommand<Boolean> onFocusChangePhoneCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // 0 and 4 match View.VISIBLE and View.INVISIBLE, so the clear button shows only while
            // the phone field has focus.
            if (aBoolean) {
                //View.VISIBLE
                delPhoneVisibility.set(0);
            } else {
                //View.INVISIBLE
                delPhoneVisibility.set(4);
            }
        }
    });


    /**
     * 清除手机号输入框
     */
    public BindingCommand delOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            phone.set("");
        }
    });

    /**
     * 密码是否展示
     */
    public BindingCommand eyeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flips the flag: an unset or false value becomes true and true becomes false, so the
            // first tap yields true.
            uc.pSwitchEvent.setValue(uc.pSwitchEvent.getValue() == null || !uc.pSwitchEvent.getValue());
        }
    });

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
    }

    /**
     * 登录流程
     */
    public MutableLiveData<LoginBean> login() {
        MutableLiveData<LoginBean> bean = new MutableLiveData<>();
        // Uses the field values as they are at call time; nothing in this method validates them.
        Observable<LoginBean> observable = HttpClient.Builder.getMechanismService().loginNew(phone.get(), pass.get());
        observable
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理请求结果
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        if (loginBean != null) {
                            bean.setValue(loginBean);
                            // Credentials are saved only after a non-null response, so a failed
                            // attempt leaves the previously stored login in place.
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

    public boolean verifyData(String loginPhone, String loginPsd) {
        if (TextUtils.isEmpty(loginPhone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        } else if (!RegexUtils.isMobileExact(loginPhone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        } else if (TextUtils.isEmpty(loginPsd)) {
            ToastUtils.showShort("请输入密码");
            return false;
        } else {
            return true;
        }
    }
}
