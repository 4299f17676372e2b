/*
 * Drives the sign-in screen: it gates login behind a stored agreement flag and a combined
 * runtime-permission grant, then sends a version check and the login request together and merges
 * their replies into one result. A pending update replaces the login outcome with the sentinel
 * status -999, which routes to the install-permission check and update dialog instead of entering
 * the app. The updateData field carries the update info from the merge step to checkVersion and
 * onActivityResult, so a login attempt must set it before either shows the update dialog. A
 * successful login stores credentials and token, sets the push alias and leaves for the main
 * screen.
 */
package com.ralderix.xzb.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.UpdateBean;
import com.ralderix.xzb.databinding.ActivityLoginBinding;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.push.JPushAliasUtil;
import com.ralderix.xzb.utils.BaseTools;
import com.ralderix.xzb.utils.CheckNetwork;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.SPUtils;
import com.ralderix.xzb.utils.SpannableStringUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.dialog.AgreementDialog;
import com.ralderix.xzb.view.dialog.AppSsoDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.view.webview.WebViewActivity;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    private static final String TAG = LoginActivity.class.getName();

    /**
     * Created with the activity instance when the activity is constructed, and shared by the login
     * click handler and requestPermissions for the same five permissions below.
     */
    private RxPermissions rxPermission = new RxPermissions(this);
    /**
     * Login needs all five granted, because the submit handler requests them as one combined
     * result.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE
    };
    /**
     * Update info written by the merge step in newLogin only when the version check returns status
     * 200 with data; read later by checkVersion and onActivityResult, and null until then.
     */
    private UpdateBean.DataBean updateData;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void startActivity(Context context, int sso) {
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("SSO", sso));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        showContentView();
        bindingView.setViewModel(viewModel);

        initView();
        // The agreement prompt appears on every launch until the stored flag agreement_ok reads
        // true; the default false covers a first run.
        boolean isAgree = SPUtils.getBoolean("agreement_ok", false);
        if (!isAgree)
            showAgreementDialog();

        // Intents without the SSO extra read back as 0, so only the two-argument starter with a
        // positive value shows the SSO dialog.
        int sso = getIntent().getIntExtra("SSO", 0);
        if (sso > 0) {
            showSsoDialog();
        }
    }

    private void initView() {
        bindingView.goRegister.setText(SpannableStringUtils.getBuilder("申请体验").setUnderline().create());
        bindingView.forgetPass.setText(SpannableStringUtils.getBuilder("忘记密码").setUnderline().create());
        bindingView.tvAgree.setText(Html.fromHtml("登录即表示您同意<font color='#F8B62D'>《小雨象用户协议》</font>"));
        bindingView.tvVersion.setText(getResources().getString(R.string.fm_version, BaseTools.getVersionName()));

        // throttleFirst passes the first click and drops any others within one second, so a double
        // tap opens one screen or sends one login.
        RxView.clicks(bindingView.goRegister)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> ApplyActivity.startActivity(LoginActivity.this));

        RxView.clicks(bindingView.forgetPass)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> ForgePassActivity.startActivity(LoginActivity.this));

        RxView.clicks(bindingView.submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The flag is read again on each tap rather than captured once, so an
                    // acceptance stored after onCreate is seen here.
                    boolean isAgree = SPUtils.getBoolean("agreement_ok", false);
                    if (isAgree) {
                        // requestEachCombined emits a single result for the whole array, granted
                        // only when every permission is granted, so one refusal stops the login.
                        // The else branch runs when none of the refused permissions can be asked
                        // again, and hands off to DialogUtils.openSystemPowerUi.
                        rxPermission.requestEachCombined(permissions).subscribe(permission -> {
                            if (permission.granted) {// 用户已经同意该权限
                                newLogin(); //登录
                            } else if (permission.shouldShowRequestPermissionRationale) {// 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                Log.d(TAG, permission.name + " is denied. More info should be provided.");
                            } else {// 用户拒绝了该权限，并且选中『不再询问』
                                Log.d(TAG, permission.name + " is denied.");
                                DialogUtils.openSystemPowerUi(this);
                            }
                        });
                    } else {
                        showAgreementDialog();
                    }
                });

        RxView.clicks(bindingView.tvAgree)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (CheckNetwork.isNetworkConnected(this)) {
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("mUrl", "http://www.agreement.example/Castle/mobile/active/xy.html");
                        intent.putExtra("mTitle", "用户协议");
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("当前网络不可用，请检查你的网络设置");
                    }
                });

        // 监听明文与暗文切换 => 切换图片、 是否点亮
        viewModel.uc.pSwitchEvent.observe(this, aBoolean -> {
            // Reads the event's current value rather than the lambda argument; true shows the
            // password as plain text with the open-eye icon, false masks it again with the closed
            // one.
            if (viewModel.uc.pSwitchEvent.getValue()) {
                bindingView.ivEye.setImageResource(R.drawable.ic_eye);
                bindingView.mPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                bindingView.ivEye.setImageResource(R.drawable.ic_eye_un);
                bindingView.mPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    /**
     * 申请权限
     */
    private void requestPermissions() {
        //权限数组
        rxPermission.requestEach(permissions).subscribe(permission -> {
            // Reached after the agreement dialog is accepted; requestEach reports each permission
            // separately and the results are only logged, so refusals here block nothing, and the
            // login tap asks again for the full set.
            if (permission.granted) { // 用户已经同意该权限
                Log.d(TAG, permission.name + " is granted.");
            } else if (permission.shouldShowRequestPermissionRationale) {// 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                Log.d(TAG, permission.name + " is denied. More info should be provided.");
            } else { // 用户拒绝了该权限，并且选中『不再询问』
                Log.d(TAG, permission.name + " is denied.");
            }
        });
    }


    /**
     * 登录
     */
    private void newLogin() {
        // 判断合法性
        String phone = viewModel.phone.get(), pass = viewModel.pass.get();
        // When verifyData returns false nothing is sent and no spinner appears.
        if (viewModel.verifyData(phone, pass)) {
            CircleDialog.show(this);
            // zipWith waits for both the version check and the login reply and pairs them; an
            // error in either skips the combiner and goes to the error handler, which dismisses
            // the spinner and shows the network-error toast.
            HttpClient.Builder.getToolService().checkNewVersion(1, BaseTools.getVersionName())
                    .zipWith(HttpClient.Builder.getMechanismService().loginNew(phone, pass), (updateData, loginBean) -> {
                        // 1.响应被合并 -> 提示更新
                        if (updateData == null || updateData.getStatus() != 200 || updateData.getData() == null) {
                            return loginBean;
                        } else {
                            LoginActivity.this.updateData = updateData.getData();
                            // Overwriting the status makes an update win over the login result: a
                            // login reply of status 200 plus update data becomes -999, so
                            // checkVersion runs and the user stays on this screen with no
                            // credentials saved.
                            loginBean.setStatus(-999);
                        }
                        return loginBean;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // The spinner is dismissed before any branch, and the error path below
                        // does the same, so it does not outlive the reply.
                        CircleDialog.dismiss(LoginActivity.this);
                        if (bean != null) {
                            if (bean.getStatus() == 200) {  // 2.登录成功
                                setUserInfo(bean, phone, pass);
                            } else if (bean.getStatus() == -999) {  // 3.更新
                                checkVersion();
                            } else {
                                ToastUtils.showShort(bean.getMessage());
                            }
                        } else {
                            ToastUtils.showShort(getString(R.string.tip_network_error));
                        }
                    }, throwable -> {
                        CircleDialog.dismiss(LoginActivity.this);
                        ToastUtils.showShort(getString(R.string.tip_network_error));
                    });
        }
    }

    /**
     * 更改安装未知来源权限，请求跳转系统设置页面
     */
    private void startInstallPermissionSettingActivity() {
        // The package URI targets this app's own unknown-sources setting; the request code is what
        // onActivityResult matches to resume the update.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);
    }

    /**
     * 跳转到权限后的逻辑处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return with the same request code shows the update dialog, using the
        // updateData saved by the last login attempt; any other result leaves the user on the
        // login screen.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            DialogUtils.showUpdateDialog(this, updateData);   // 弹框更新
        }
    }

    private void setUserInfo(LoginBean bean, String phone, String pass) {
        // Bean, phone, password and token are all stored before navigating; finish then removes
        // this screen from the back stack.
        UserSpUtils.putLoginBean(bean);
        UserSpUtils.putLoginId(phone);
        UserSpUtils.putLoginPwd(pass);
        UserSpUtils.putUserToken(bean.getToken());   // 保存token

        JPushAliasUtil.setJPushAlias(phone);
        XzbUtils.goMainActivity(this);   // 跳转到主页
        finish();
    }

    /**
     * 检查安装权限后提示更新
     */
    private void checkVersion() {
        // Before API 26 there is no per-app install permission, so the update dialog is shown
        // directly. From API 26 on, a missing permission shows a prompt and returns, and the
        // update dialog then waits for onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                // 弹框
                new MaterialDialog.Builder(this)
                        .title(R.string.tip)
                        .titleGravity(GravityEnum.CENTER)
                        .content("发现新版本需要打开未知来源权限，请去设置中开启权限！")
                        .contentColorRes(R.color.black)
                        .contentGravity(GravityEnum.CENTER)
                        .positiveText("去设置")
                        .neutralText(R.string.cancel)
                        .onPositive((dialog, which) -> {
                            // The repeated version check keeps the API 26 settings call guarded
                            // inside the lambda on its own.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startInstallPermissionSettingActivity();  // 开启安装权限页面
                            }
                        })
                        .show();
                return;
            }
        }
        // 弹框更新
        DialogUtils.showUpdateDialog(this, updateData);
    }

    /**
     * Accepting dismisses the dialog and asks for the permissions; cancelling only dismisses it,
     * and the submit handler re-reads the stored flag on each tap.
     */
    public void showAgreementDialog() {
        AgreementDialog agreementDialog = new AgreementDialog();
        agreementDialog.setCancelButton((dialog, which) -> dialog.dismiss());
        agreementDialog.setSubmitButton((dialog, which) -> {
            dialog.dismiss();
            requestPermissions();
        });
        // showNow adds the fragment at once; this dialog and the SSO dialog use the same tag.
        agreementDialog.showNow(getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    public void showSsoDialog() {
        AppSsoDialog appSsoDialog = new AppSsoDialog();
        appSsoDialog.setCancelButton((dialog, which) -> dialog.dismiss());
        appSsoDialog.showNow(getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true and the task is moved to the background like Home;
        // with false, the move only happens when this activity is the root of its task.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            moveTaskToBack(false);    //  类似按home键
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        moveTaskToBack(false);//  类似按home键
    }
}
