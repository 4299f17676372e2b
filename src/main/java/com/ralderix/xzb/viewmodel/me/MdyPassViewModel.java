/*
 * Holds the old, new and repeated password fields bound to the form. It checks them locally and
 * then sends a login-password or payment-password change for the stored user. verifyData should
 * pass before either change call, because those calls read the fields without any checks.
 */
package com.ralderix.xzb.viewmodel.me;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MdyPassViewModel extends AndroidViewModel {

    public final ObservableField<String> oPass = new ObservableField<>();
    public final ObservableField<String> pass = new ObservableField<>();
    public final ObservableField<String> rePass = new ObservableField<>();

    public MdyPassViewModel(Application application) {
        super(application);
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns false. The empty checks
     * come first because TextUtils.isEmpty is true for null, which keeps the later length() and
     * equals() calls from running on null. For example, "12345" in any field fails the 6-character
     * minimum, and "123456" against "123457" fails the match.
     */
    public boolean verifyData() {

        if (TextUtils.isEmpty(oPass.get())) {
            ToastUtils.showShort("密码错误，请重新输入");
            return false;
        }

        if (TextUtils.isEmpty(pass.get())) {
            ToastUtils.showShort("请输入密码");
            return false;
        }

        if (TextUtils.isEmpty(rePass.get())) {
            ToastUtils.showShort("请输入确认密码");
            return false;
        }

        if (oPass.get().length() < 6 || pass.get().length() < 6 || rePass.get().length() < 6) {
            ToastUtils.showShort("请输入正确的密码");
            return false;
        }

        if (!pass.get().equals(rePass.get())) {
            ToastUtils.showShort("两次输入密码不一致");
            return false;
        }

        return true;
    }

    public MutableLiveData<BaseBean> changePassword() {
        MutableLiveData<BaseBean> mdl = new MutableLiveData<>();
        // Only the old and new passwords are sent; rePass is used only for the local match check.
        HttpClient.Builder.getMechanismService().changePassword(UserSpUtils.getUserId(), oPass.get(), pass.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginBean -> {
                    if (loginBean != null) {
                        mdl.setValue(loginBean);
                    }
                }, throwable -> mdl.setValue(null));
        return mdl;
    }

    public MutableLiveData<BaseBean> changePaymentPassword() {
        MutableLiveData<BaseBean> mdl = new MutableLiveData<>();
        // Uses the same three fields as changePassword but calls the payment-password endpoint.
        HttpClient.Builder.getMechanismService().changePaymentPassword(UserSpUtils.getUserId(), oPass.get(), pass.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginBean -> {
                    if (loginBean != null) {
                        mdl.setValue(loginBean);
                    }
                }, throwable -> mdl.setValue(null));
        return mdl;
    }


}
