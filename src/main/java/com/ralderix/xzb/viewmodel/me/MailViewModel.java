/*
 * Checks an email address entered by the user, then saves or deletes a mail setting through the
 * mechanism service. verifyData is meant to run before saveMail: it shows a toast and returns
 * false at the first failing check.
 */
package com.ralderix.xzb.viewmodel.me;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.binding.command.BindingCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MailViewModel extends AndroidViewModel {

    public BindingCommand clearOnClickCommand = new BindingCommand<>(() -> {
    });

    public MailViewModel(Application application) {
        super(application);
    }

    /**
     * The empty check runs first, so RegexUtils.isEmail only ever sees non-empty input.
     */
    public boolean verifyData(String mail) {

        if (TextUtils.isEmpty(mail)) {
            ToastUtils.showShort("请输入邮箱");
            return false;
        }

        if (!RegexUtils.isEmail(mail)) {
            ToastUtils.showShort("请输入确认邮箱");
            return false;
        }

        return true;
    }

    /**
     * The stored user id is added here. sendType, mail and status go to the service unchanged.
     */
    public MutableLiveData<BaseBean> saveMail(long sendType, String mail, int status) {
        MutableLiveData<BaseBean> mdl = new MutableLiveData<>();
        HttpClient.Builder.getMechanismService().saveMail(UserSpUtils.getUserId(), sendType, mail, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        mdl.setValue(baseBean);
                    }
                }, throwable -> mdl.setValue(null));
        return mdl;
    }

    /**
     * Removes a mail entry by its id alone.
     */
    public MutableLiveData<BaseBean> deleteMail(long id) {
        MutableLiveData<BaseBean> mdl = new MutableLiveData<>();
        HttpClient.Builder.getMechanismService().deleteMail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        mdl.setValue(baseBean);
                    }
                }, throwable -> mdl.setValue(null));
        return mdl;
    }

}
