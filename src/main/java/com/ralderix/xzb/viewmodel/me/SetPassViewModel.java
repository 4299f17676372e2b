/*
 * Backs a screen that sets either the login password or the payment password from two bound text
 * fields. The view writes pass and rePass, and verifyData checks them and shows a toast for the
 * first problem it finds. The caller then picks setPassword or setPaymentPassword, and each sends
 * only pass with the stored user id. Each request returns a new LiveData that later receives the
 * server reply, or null if the call fails.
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

public class SetPassViewModel extends AndroidViewModel {

    /**
     * The password typed by the user and the only value sent to the server; rePass is used only by
     * verifyData.
     */
    public final ObservableField<String> pass = new ObservableField<>();

    public final ObservableField<String> rePass = new ObservableField<>();

    public SetPassViewModel(Application application) {
        super(application);
    }

    /**
     * Returns at once, and the LiveData gets its value later on the main thread. A null reply
     * posts nothing, so the observer never fires, while an error posts null.
     */
    public MutableLiveData<BaseBean> setPassword() {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        HttpClient.Builder.getMechanismService().setPassword(
                UserSpUtils.getUserId(),
                pass.get()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loginBean -> {
                            if (loginBean != null) {
                                data.setValue(loginBean);
                            }

                        },
                        throwable -> data.setValue(null)
                );
        return data;
    }

    /**
     * Same flow as setPassword, but against the payment-password endpoint.
     */
    public MutableLiveData<BaseBean> setPaymentPassword() {
        MutableLiveData<BaseBean> data = new MutableLiveData<>();
        HttpClient.Builder.getMechanismService().setPaymentPassword(
                UserSpUtils.getUserId(),
                pass.get()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loginBean -> {
                            if (loginBean != null) {
                                data.setValue(loginBean);
                            }

                        },
                        throwable -> data.setValue(null)
                );
        return data;
    }

    public boolean verifyData() {
        // The empty checks come first, so the length and equals calls below never run on a null
        // field.
        if (TextUtils.isEmpty(pass.get())) {
            ToastUtils.showShort("请输入密码");
            return false;
        }

        if (TextUtils.isEmpty(rePass.get())) {
            ToastUtils.showShort("请输入确认密码");
            return false;
        }

        // Both fields need at least six characters. For example, "12345" stops here, while
        // "123456" goes on to the match check.
        if (pass.get().length() < 6 || rePass.get().length() < 6) {
            ToastUtils.showShort("请输入正确的密码");
            return false;
        }

        if (!pass.get().equals(rePass.get())) {
            ToastUtils.showShort("两次输入密码不一致");
            return false;
        }

        return true;
    }
}
