/*
 * Drives the verification step before a password change. It shows the masked login id, sends an
 * SMS code, runs a 60-second resend countdown, and checks the entered code. A tap on send disables
 * the button, starts the countdown and fires sendCode. The countdown re-enables the button when it
 * finishes, and so does a failed send. mDisposable holds the running countdown so that closeTimer
 * and onCleared can stop it.
 */
package com.ralderix.xzb.viewmodel.me;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.binding.SingleLiveEvent;
import com.ralderix.xzb.utils.binding.command.BindingCommand;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MdyPassVfyViewModel extends AndroidViewModel {

    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> codeStr = new ObservableField<>();
    /**
     * When false, the send button is locked while a countdown runs.
     */
    public final ObservableField<Boolean> codeEnable = new ObservableField<>();

    public ObservableInt delPhoneVisibility = new ObservableInt();
    /**
     * Set in onSubscribe of the countdown and disposed by closeTimer.
     */
    private Disposable mDisposable;

    public UIChangeObservable uc = new UIChangeObservable();

    public MdyPassVfyViewModel(Application application) {
        super(application);
        codeEnable.set(true);
        codeStr.set("立即发送");
        // Displays the login id with part of it replaced by asterisks. The unmasked id is read
        // again from UserSpUtils for each request.
        phone.set(RegexUtils.replaceAsterisk(UserSpUtils.getLoginId()));
    }

    public class UIChangeObservable {
        /**
         * The single-shot event carries the current password-visibility state to the view.
         */
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
    }

    public BindingCommand delOnClickCommand = new BindingCommand<>(() -> phone.set(""));

    /**
     * interval(0, 1s).take(61) emits 0 through 60, one per second, starting at once. map(60 - n)
     * turns these into 60, 59, … 0, so the label counts down from 60 to 0 before onComplete runs.
     */
    public BindingCommand sendCodeOnClickCommand = new BindingCommand<>(() -> Observable.interval(0, 1, TimeUnit.SECONDS).take(61)
            .map(aLong -> 60 - aLong)
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
                codeEnable.set(false);
                sendCode();
            })
            .subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                    // Shows the remaining seconds on the button label.
                    codeStr.set("剩余" + aLong + "秒");
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // The finished countdown is disposed and the button is restored for another
                    // send.
                    closeTimer();
                    codeEnable.set(true);
                    codeStr.set("发送短信");
                }
            }));

    /**
     * The LiveData returned here is not observed by the send command; in that path only the error
     * branch affects the countdown.
     */
    public MutableLiveData<BaseBean> sendCode() {
        MutableLiveData<BaseBean> mdl = new MutableLiveData<>();
        HttpClient.Builder.getMechanismService().sendCode(UserSpUtils.getLoginId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean != null) {
                        mdl.setValue(baseBean);
                    }
                }, throwable -> {
                    // On failure the countdown is stopped and the button restored, so the user can
                    // resend at once without waiting 60 seconds.
                    mdl.setValue(null);
                    closeTimer();
                    codeEnable.set(true);
                    codeStr.set("发送短信");
                });
        return mdl;
    }

    public MutableLiveData<BaseBean> validateVerifyCode(String code) {
        MutableLiveData<BaseBean> mdl = new MutableLiveData<>();
        // Checks the code against the stored login id, not against the masked phone field.
        HttpClient.Builder.getMechanismService().validateVerifyCode(UserSpUtils.getLoginId(), code)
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
     * A null value counts as false, so the first tap sets true and each later tap flips the value.
     */
    public BindingCommand eyeOnClickCommand = new BindingCommand<>(() ->
            uc.pSwitchEvent.setValue(uc.pSwitchEvent.getValue() == null || !uc.pSwitchEvent.getValue())
    );


    /**
     * Safe to call with no countdown running: it does nothing while mDisposable is null.
     */
    public void closeTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        closeTimer();
    }

}
