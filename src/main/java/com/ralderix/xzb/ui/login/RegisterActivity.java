/*
 * Runs account registration and then signs the new account in. The submit tap validates the form,
 * saves the customer through the view model and, on status 200, calls newLogin, which on Android
 * 8.0 and later first requires the unknown-sources install permission before sending the version
 * check and login request together. An approved permission coming back through onActivityResult
 * re-enters newLogin. A merged reply with status 200 stores credentials and opens the main screen
 * in a fresh task, while the -999 sentinel opens the update dialog with the stored updateData.
 */
package com.ralderix.xzb.ui.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.UpdateBean;
import com.ralderix.xzb.databinding.ActivityRegisterBinding;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.push.JPushAliasUtil;
import com.ralderix.xzb.ui.main.MainNewActivity;
import com.ralderix.xzb.utils.BaseTools;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.SpannableStringUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.login.RegisterViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity<RegisterViewModel, ActivityRegisterBinding> {

    private static final String TAG = RegisterActivity.class.getName();
    /**
     * Requested from onCreate as soon as the screen opens; the outcomes are only logged.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE
    };
    /**
     * Written by the merge step in newLogin when the version check returns status 200 with data,
     * and read when the -999 status reaches the subscriber.
     */
    private UpdateBean.DataBean updateData;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        showContentView();
        bindingView.setViewModel(viewModel);

        setTitle("立即注册"); //设置标题
        // The request starts as the screen is created and no result is awaited, so the form works
        // whatever the user chooses.
        requestPermissions();

        initView();
    }

    private void initView() {
        bindingView.toLogin.setText(SpannableStringUtils.getBuilder("已有账号，去登陆").setUnderline().create());

        // Closes this screen rather than starting a login screen, returning to the previous
        // activity in the back stack; clicks are throttled to one per second like the submit
        // button.
        RxView.clicks(bindingView.toLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish());

        RxView.clicks(bindingView.submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> register());


        //监听明文与暗文切换 => 切换图片、 是否点亮
        viewModel.uc.pSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Reads the LiveData's current value instead of the argument; true reveals the
                // password with the open-eye icon, false masks it with the closed one.
                if (viewModel.uc.pSwitchEvent.getValue()) {
                    bindingView.ivEye.setImageResource(R.drawable.ic_eye);
                    bindingView.tvPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    bindingView.ivEye.setImageResource(R.drawable.ic_eye_un);
                    bindingView.tvPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    /**
     * 申请权限
     */
    private void requestPermissions() {
        // 1.权限数组
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEach emits one result per permission and each is only logged, so no refusal
        // blocks registration.
        rxPermission.requestEach(permissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 用户已经同意该权限
                        Log.d(TAG, permission.name + " is granted.");
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        Log.d(TAG, permission.name + " is denied. More info should be provided.");
                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        Log.d(TAG, permission.name + " is denied.");
                    }
                });
    }


    /**
     * 注册
     */
    private void register() {
        // When verifyData returns false nothing is sent and no spinner appears.
        if (viewModel.verifyData()) {
            // The spinner shown here stays up through newLogin, whose permission-prompt, reply and
            // error paths each dismiss it.
            CircleDialog.show(this);
            // saveCustomer returns LiveData observed with this activity's lifecycle; a null bean
            // or any status other than 200 ends here with the server message or a network-error
            // toast, and only 200 goes on to sign in.
            viewModel.saveCustomer().observe(this, bean -> {
                if (bean != null && bean.getStatus() == 200) {
                    newLogin();  //登录
                } else {
                    CircleDialog.dismiss(this);
                    ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                }
            });
        }
    }


    /**
     * 登录
     */
    private void login() {
        viewModel.login().observe(this, bean -> {
            CircleDialog.dismiss(this);
            if (bean != null && bean.getStatus() == 200) {
                UserSpUtils.putLoginBean(bean);   //保存登录信息

                if (bean.getData() != null) {
                    RxBus.getDefault().post(RxCodeConstants.IS_LOGIN, true);

                    // 按用户类型发送事件
                    if (XzbUtils.isXzOrTeacher(bean)) {
                        RxBus.getDefault().post(RxCodeConstants.SWITCH_ME, 2);
                    } else {
                        RxBus.getDefault().post(RxCodeConstants.SWITCH_ME, 1);
                    }
                }
                // 跳转到主页
                Intent intent = new Intent(this, MainNewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                CircleDialog.dismiss(this);
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * 登录, 并检测新版本
     */
    @SuppressLint("CheckResult")
    private void newLogin() {
        // 1.判断更新权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below API 26 this check is skipped. From API 26 on, a missing install permission
            // dismisses the spinner, shows a prompt and returns without logging in, after
            // saveCustomer has already returned 200; the retry comes from onActivityResult.
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {  //弹框
                CircleDialog.dismiss(this);
                new MaterialDialog.Builder(this)
                        .title(R.string.tip)
                        .titleGravity(GravityEnum.CENTER)
                        .content("安装应用需要打开未知来源权限，请去设置中开启权限")
                        .contentColorRes(R.color.black)
                        .contentGravity(GravityEnum.CENTER)
                        .positiveText("去设置")
                        .neutralText(R.string.cancel)
                        .onPositive((dialog, which) -> {
                            // The repeated version check keeps the settings call guarded inside
                            // the lambda on its own.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startInstallPermissionSettingActivity();  //开启安装权限页面
                            }
                        })
                        .show();
                return;
            }
        }

        // 2.登录，并检测更新
        String phone = viewModel.phone.get(), pass = viewModel.pass.get();
        // Both requests run together and zipWith pairs their replies; an error in either goes
        // straight to the error handler. Phone and password are read again from the view model,
        // which serves the retry from onActivityResult as well.
        HttpClient.Builder.getToolService().checkNewVersion(1, BaseTools.getVersionName())
                .zipWith(HttpClient.Builder.getMechanismService().loginNew(phone, pass), (updateData, loginBean) -> {
                    // 响应被合并
                    if (updateData == null || updateData.getStatus() != 200 || updateData.getData() == null) {
                        return loginBean;
                    } else {
                        RegisterActivity.this.updateData = updateData.getData();
                        // As on the login screen, a pending update overrides the login reply:
                        // status 200 plus update data becomes -999, so no credentials are stored
                        // and the update dialog opens instead.
                        loginBean.setStatus(-999);
                    }
                    return loginBean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    CircleDialog.dismiss(RegisterActivity.this);
                    if (bean != null) {
                        if (bean.getStatus() == 200) {
                            // The bean, phone, password and token are saved before navigating, and
                            // the push alias is then set to the phone number.
                            UserSpUtils.putLoginBean(bean);
                            //保存用户信息
                            UserSpUtils.putLoginId(phone);
                            UserSpUtils.putLoginPwd(pass);
                            UserSpUtils.putUserToken(bean.getToken());

                            //设置极光别名
                            JPushAliasUtil.setJPushAlias(phone);

                            // 跳转到主页
                            Intent intent = new Intent(this, MainNewActivity.class);
                            // NEW_TASK with CLEAR_TASK empties the existing task, so Back from the
                            // main screen cannot return to the login or register screens; finish
                            // closes this one as well.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else if (bean.getStatus() == -999) {
                            // No install check is needed here, because on API 26 and later
                            // newLogin only sends the requests once the install permission is
                            // held.
                            DialogUtils.showUpdateDialog(RegisterActivity.this, updateData); //弹框更新
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.tip_network_error));
                    }
                }, throwable -> {
                    CircleDialog.dismiss(RegisterActivity.this);
                    ToastUtils.showShort(getString(R.string.tip_network_error));
                });
    }

    /**
     * 更改安装未知来源权限，请求跳转系统设置页面
     */
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // The request code is the one onActivityResult matches to retry the login.
        startActivityForResult(intent, 10086);
    }

    /**
     * 跳转到权限设置界面后的逻辑处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK return with this request code retries newLogin, which checks the install
        // permission again before logging in; other results leave the user here with the spinner
        // already dismissed.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            newLogin();
        }
    }
}
