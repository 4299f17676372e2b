/*
 * Hosts the settings screen, showing the cache size and app version and linking to the profile,
 * account, feedback and about screens. Rows are wired in initView, which also reads the optional
 * type extra. When that extra is above zero, the profile, account and feedback rows are hidden.
 * The cache and version rows, and the submit button, open confirmation dialogs: showClearCache
 * wipes caches and refreshes the size label, and showQuit wipes the stored login and restarts at
 * the login screen.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding3.view.RxView;
import com.just.agentweb.AgentWebConfig;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivitySetBinding;
import com.ralderix.xzb.ui.login.LoginActivity;
import com.ralderix.xzb.utils.BaseTools;
import com.ralderix.xzb.utils.CleanDataUtils;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

import java.util.concurrent.TimeUnit;

public class SetActivity extends BaseActivity<LoginViewModel, ActivitySetBinding> {
    /**
     * Copied from the intent extra in initView; 0, which is also the value when no extra is sent,
     * keeps every row visible.
     */
    private int type = 0;
    private static final String TYPE = "type";

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SetActivity.class));
    }

    /**
     * Any type above zero hides the profile, account and feedback rows, for example
     * startActivity(ctx, 1).
     */
    public static void startActivity(Context context, int type) {
        context.startActivity(new Intent(context, SetActivity.class).putExtra(TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        showContentView();

        bindingView.setViewModel(viewModel);

        setTitle("设置");
        initView();
    }

    private void initView() {
        // Defaults to 0 when the launching intent came from the one-argument startActivity.
        type = getIntent().getIntExtra(TYPE, 0);
        if (type > 0) {
            bindingView.clUserInfo.setVisibility(View.GONE);
            bindingView.clAct.setVisibility(View.GONE);
            bindingView.clSuggestion.setVisibility(View.GONE);
        }

        try {
            // A failure while measuring leaves the size label as the layout set it.
            String cache = CleanDataUtils.getTotalCacheSize(this);
            bindingView.tvCacheSize.setText(cache);
        } catch (Exception e) {
        }
        bindingView.tvVersion.setText("当前版本 " + getResources().getString(R.string.fm_version, BaseTools.getVersionName()));

        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap opens only one screen or dialog.
        RxView.clicks(bindingView.clUserInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> UserInfoActivity.startActivity(this));
        RxView.clicks(bindingView.clAct).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> ActSafeActivity.startActivity(this));
        RxView.clicks(bindingView.clSuggestion).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> SuggestionActivity.startActivity(this));
        RxView.clicks(bindingView.clCache).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showClearCache());
        RxView.clicks(bindingView.clVersion).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showVersion());
        RxView.clicks(bindingView.clAbout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> AboutActivity.startActivity(this));
        RxView.clicks(bindingView.submit).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showQuit());
    }

    private void showVersion() {
        new MaterialDialog.Builder(this).title("当前版本").titleGravity(GravityEnum.CENTER)
                .content("版本号：" + BaseTools.getVersionName()).contentColorRes(R.color.black).contentGravity(GravityEnum.CENTER)
                .positiveText(R.string.confirm).onPositive((dialog, which) -> {
        }).show();
    }

    private void showClearCache() {
        // Only the positive button clears; cancel just closes the dialog.
        new MaterialDialog.Builder(this).content("确认清除缓存").contentColorRes(R.color.black).contentGravity(GravityEnum.CENTER)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel).onPositive((dialog, which) -> {
            // The loading dialog is shown and dismissed within this same synchronous block, and
            // the finally makes sure it is dismissed even if clearing throws.
            CircleDialog.show(this);
            try {
                // The web view's disk cache is cleared first, then the app caches. The size is
                // measured again afterwards, so the label shows what remains.
                AgentWebConfig.clearDiskCache(this);
                CleanDataUtils.clearAllCache(this);
                String size = CleanDataUtils.getTotalCacheSize(this);
                bindingView.tvCacheSize.setText(size);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                CircleDialog.dismiss(this);
            }
        }).show();
    }

    private void showQuit() {
        new MaterialDialog.Builder(this).title("温馨提示").titleGravity(GravityEnum.CENTER)
                .content("您确定退出当前账号？").contentColorRes(R.color.black).contentGravity(GravityEnum.CENTER)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm).onPositive((dialog, which) -> {
            // The saved id, password and token are blanked and the stored login bean is set to
            // null, so no credentials remain to sign in with again.
            UserSpUtils.putLoginId("");
            UserSpUtils.putLoginPwd("");
            UserSpUtils.putUserToken("");
            UserSpUtils.putLoginBean(null);
            // Every activity the manager tracks is finished before the login screen starts.
            FinishActivityManager.getManager().finishAllActivity();
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh task with an
            // empty back stack, so Back cannot return to an account screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }).show();
    }
}
