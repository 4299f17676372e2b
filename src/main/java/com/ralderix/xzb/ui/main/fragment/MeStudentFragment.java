/*
 * Student account page. It shows the masked phone number and the avatar from the stored login's
 * student record, plus a call button and a settings button. showInfo runs when the activity is
 * created and again on resume when onBackRefresh() returns true, so changes made in settings show
 * up on return.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.databinding.FmMeStudentBinding;
import com.ralderix.xzb.ui.me.SetActivity;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.viewmodel.main.MeViewModel;

import java.util.concurrent.TimeUnit;

public class MeStudentFragment extends BaseFragment<MeViewModel, FmMeStudentBinding> {

    private Context context;

    public static MeStudentFragment getInstance() {
        return new MeStudentFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_me_student;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initRxBus();
    }

    private void initRxBus() {
    }

    private void initView() {
        // Runs before the click bindings. It fills the phone and avatar from stored data without
        // any network call.
        showInfo();
        RxPermissions rxPermission = new RxPermissions(this);
        // Throttled to one tap per second. CALL_PHONE is requested on each tap, and refusal shows
        // a toast instead of the dialog.
        RxView.clicks(bindingView.tvCallPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.CALL_PHONE))
                .subscribe(granted -> {
                    if (granted) {
                        DialogUtils.showServiceTelPhoneDialog(context);
                    } else {
                        ToastUtils.showShort("未授权权限，无法拨打电话");
                    }
                });
        RxView.clicks(bindingView.ivSet)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Uses the two-argument overload with 1, unlike the customer page, which calls
                    // the one-argument form.
                    SetActivity.startActivity(context, 1);
                });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes from stored data only when onBackRefresh() says so.
        if (onBackRefresh()) {
            showInfo();
        }
    }

    private void showInfo() {
        LoginBean login = UserSpUtils.getLoginBean();
        // A null login skips the whole update. getStudent() is not null-checked; MeFragment picks
        // this page only when the student record is non-null.
        if (login != null) {
            String phone = login.getStudent().getPhone();
            // An empty phone leaves the text the layout already shows. A non-empty one is passed
            // through RegexUtils.replaceAsterisk before display.
            if (!TextUtils.isEmpty(phone)) {
                bindingView.tvPhone.setText(RegexUtils.replaceAsterisk(phone));
            }
            String txUrl = login.getStudent().getHead();
            // An empty head URL keeps the current avatar image.
            if (!TextUtils.isEmpty(txUrl)) {
                GlideUtil.displayCircle(bindingView.ivTx, txUrl);
            }
        }
    }
}
