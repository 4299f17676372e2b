/*
 * Holds two-way bound username and password fields, focus handlers that recolor the underline
 * beneath each field, a wallet request, and a check that both fields are filled. The focus
 * commands write color values from UIUtils.getColor into linePhoneVisibility and
 * linePassVisibility, despite those names. verifyData reads phone and pass as the user has typed
 * them. The wallet request follows the same pattern as the other view models: io scheduler,
 * main-thread delivery, and a fresh MutableLiveData holding the bean, or null on error.
 */
package com.ralderix.xzb.viewmodel.main;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.MyBonusBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UIUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.binding.command.BindingCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MeViewModel extends AndroidViewModel {

    public MeViewModel(Application application) {
        super(application);
    }

    //用户名输入框上的文字
    public final ObservableField<String> phone = new ObservableField<>();
    //密码输入框的文字
    public final ObservableField<String> pass = new ObservableField<>();

    //用户名的下横线
    public ObservableInt linePhoneVisibility = new ObservableInt();
    //密码的下横线
    public ObservableInt linePassVisibility = new ObservableInt();

    //用户名输入框焦点改变的回调事件
    public BindingCommand<Boolean> onFocusChangePhoneCommand = new BindingCommand<>(aBoolean -> {
        //得到焦点
        if (aBoolean) {
            //用户名输入框的横线颜色高亮 是主题色
            linePhoneVisibility.set(UIUtils.getColor(R.color.colorAccent));
        } else {
            //用户名输入框失去焦点的颜色
            linePhoneVisibility.set(UIUtils.getColor(R.color.colorTabText));
        }
    });

    //密码输入框焦点改变的回调事件
    public BindingCommand<Boolean> onFocusChangePassCommand = new BindingCommand<>(aBoolean -> {
        //得到焦点
        if (aBoolean) {
            //密码输入框的横线颜色高亮 是主题色
            linePassVisibility.set(UIUtils.getColor(R.color.colorAccent));
        } else {
            //密码输入框失去焦点的颜色
            linePassVisibility.set(UIUtils.getColor(R.color.colorTabText));
        }
    });


    //登录按钮的点击事件
    public BindingCommand loginOnClickCommand = new BindingCommand(() -> {

    });


    /**
     * 获取钱包数据
     */
    public MutableLiveData<MyBonusBean> getCouponAndPriceByUserId() {
        final MutableLiveData<MyBonusBean> liveData = new MutableLiveData<>();
        // The wallet data is requested from the mechanism service with the stored user id. A null
        // bean is skipped, so null in the LiveData means the request failed.
        HttpClient.Builder.getMechanismService()
                .getCouponAndPriceByUserId(
                        UserSpUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        liveData.setValue(bean);
                    }
                }, throwable ->
                        //这里告诉UI层，请求失败
                        liveData.setValue(null));
        return liveData;
    }


    //校验数据
    public boolean verifyData() {
        //用户名和密码都不为空，校验通过
        if (TextUtils.isEmpty(phone.get())) {
            // Phone is checked first, so when both fields are empty only the username prompt
            // appears. TextUtils.isEmpty treats null and "" alike, so a field never typed into
            // also fails.
            ToastUtils.showShort("请输入用户名");
        } else if (TextUtils.isEmpty(pass.get())) {
            ToastUtils.showShort("请输入密码");
        } else {
            // Reached only when both fields are non-empty, e.g. phone "abc" and pass "123". A
            // whitespace-only value such as " " still passes, because no trimming is done.
            return true;
        }
        return false;
    }
}
