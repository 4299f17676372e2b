/*
 * Hosts the five-tab main screen, choosing which tabs are visible from the stored login, and
 * reacts to login and single-sign-on events from RxBus. initSetDate builds the fragments and tab
 * entries on its first call, and on later calls it only switches tab visibility. A student login
 * (isStudent == 1) hides the first three tabs and shows the live tab; other logins hide the live
 * tab and show the education tab only with manager info. Selecting a tab restyles the system bars
 * and pauses video playback. The SSO event clears stored credentials, finishes the tracked
 * activities, and after 500 ms announces the logout and shows the SSO dialog.
 */
package com.ralderix.xzb.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.TabEntity;
import com.ralderix.xzb.databinding.ActivityMainBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.push.ExampleUtil;
import com.ralderix.xzb.ui.main.fragment.EducationFragment;
import com.ralderix.xzb.ui.main.fragment.HomeFragment;
import com.ralderix.xzb.ui.main.fragment.LessonFragment;
import com.ralderix.xzb.ui.main.fragment.LiveClassFragment;
import com.ralderix.xzb.ui.main.fragment.MeFragment;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.LogUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.dialog.AppSsoDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {
    /**
     * Local broadcast action that MessageReceiver listens for.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.ralderix.xzb.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * Static and public, so other classes can read whether this screen is resumed; onResume and
     * onPause set it.
     */
    public static boolean isForeground = false;
    /**
     * Titles, selected icons and unselected icons are matched by index; tab 3 reuses the home
     * icons.
     */
    private String[] mTitles = {"首页", "在线备课", "教务系统", "直播", "我的"};
    private int[] mIconUnSelectIds = {
            R.drawable.tab_home, R.drawable.tab_bk,
            R.drawable.tab_edu, R.drawable.tab_home, R.drawable.tab_me};
    private int[] mIconSelectIds = {
            R.drawable.tab_home_on, R.drawable.tab_bk_on,
            R.drawable.tab_edu_on, R.drawable.tab_home_on, R.drawable.tab_me_on};
    /**
     * Fragments in tab order, created once on the first initSetDate call.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private CompositeDisposable mCompositeDisposable;
    private MessageReceiver mMessageReceiver;
    /**
     * Static, so the selected tab carries over to a new instance in the same process; initView
     * restores it.
     */
    public static int currentTabIndex = 0;
    private ActivityMainBinding binding;
    /**
     * True when the stored login has isStudent == 1; that moves selection to tab 3 and hides tabs
     * 0 to 2.
     */
    private boolean livePower = false;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public static void startActivity(Context context, int isSso) {
        // A positive SSO extra makes onCreate show the SSO dialog at once.
        context.startActivity(new Intent(context, MainActivity.class).putExtra("SSO", isSso));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with FinishActivityManager so that finishAllActivity in the SSO handler
        // includes it.
        FinishActivityManager.getManager().addActivity(this);
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);
        int sso = getIntent().getIntExtra("SSO", 0);
        if (sso > 0)
            showSsoDialog();
        initView();
        initRxBus();
        registerMessageReceiver();  // used for receive msg
    }

    private void initView() {
        ImmersionBar.with(this)
                .barColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .init();
        binding.toolBar.setVisibility(View.GONE);
        // Must run before setTabData, which needs the tab entries and fragments filled in.
        initSetDate();
        binding.tabLayout.setTabData(mTabEntities, this, R.id.fl_change, mFragments);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTabIndex = position;
                // Tab 0 uses the primary status bar color, tab 1 draws under a transparent status
                // bar with the toolbar as title bar, and the other tabs use an orange status bar.
                if (position == 0) {
                    ImmersionBar.with(MainActivity.this)
                            .statusBarColor(R.color.colorPrimary)
                            .fitsSystemWindows(true)
                            .init();
                } else if (position == 1) {
                    ImmersionBar.with(MainActivity.this)
                            .titleBar(binding.toolBar)
                            .statusBarColor(R.color.transparent)
                            .navigationBarColor(R.color.colorPrimary)
                            .statusBarDarkFont(true)
                            .fitsSystemWindows(false)
                            .init();
                } else {
                    ImmersionBar.with(MainActivity.this)
                            .statusBarColor(R.color.colorOrange)
                            .navigationBarColor(R.color.colorPrimary)
                            .statusBarDarkFont(true)
                            .fitsSystemWindows(true)
                            .init();
                }
                // Pauses any playing video when switching tabs.
                JzvdStd.goOnPlayOnPause();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Students land on the live tab whatever tab was selected before.
        if (livePower) {
            currentTabIndex = 3;
        }
        binding.tabLayout.setCurrentTab(currentTabIndex);
    }

    private void initSetDate() {
        livePower = false;
        // schoolPower is true when the login carries manager info; it controls whether the
        // education tab is shown.
        boolean schoolPower = false;
        LoginBean loginBean = UserSpUtils.getLoginBean();
        if (loginBean != null) {
            LoginBean.ManagerUserInfo managerUserInfo = loginBean.getManagerUserInfo();
            if (managerUserInfo != null) {
                schoolPower = true;
            }
            if (loginBean.getIsStudent() == 1) {
                livePower = true;
            }
        }
        // mFragments is created with the field, so this branch runs only when the list is empty,
        // which happens on the first call.
        if (mFragments == null || mFragments.isEmpty()) {
            mFragments.add(HomeFragment.getInstance());
            mFragments.add(LessonFragment.getInstance());
            mFragments.add(EducationFragment.getInstance());
            mFragments.add(LiveClassFragment.getInstance());
            mFragments.add(MeFragment.getInstance());
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i], true));
            }
            // For example, a student sees only tabs 3 and 4, while a non-student with manager info
            // sees tabs 0, 1, 2 and 4.
            if (livePower) {
                mTabEntities.get(0).setTabShow(false);
                mTabEntities.get(1).setTabShow(false);
                mTabEntities.get(2).setTabShow(false);
            } else {
                mTabEntities.get(2).setTabShow(schoolPower);
                mTabEntities.get(3).setTabShow(false);
            }

        } else {
            // Later calls set tabs 0 to 3 explicitly because the login may have changed; tab 4
            // keeps its visibility from the first call.
            if (livePower) {
                mTabEntities.get(0).setTabShow(false);
                mTabEntities.get(1).setTabShow(false);
                mTabEntities.get(2).setTabShow(false);
                mTabEntities.get(3).setTabShow(true);
            } else {
                mTabEntities.get(0).setTabShow(true);
                mTabEntities.get(1).setTabShow(true);
                mTabEntities.get(2).setTabShow(schoolPower);
                mTabEntities.get(3).setTabShow(false);
            }
        }
    }

    private void initRxBus() {
        // On a login change, recomputes tab visibility and redraws the tab bar; students are then
        // moved to the live tab.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.IS_LOGIN, Boolean.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Boolean -> {
                    initSetDate();
                    binding.tabLayout.notifyDataSetChanged();
                    //直播刷新
                    if (livePower) {
                        currentTabIndex = 3;
                        binding.tabLayout.setCurrentTab(currentTabIndex);
                    }
                });
        addSubscription(subscribe);
        //重新登录接受
        Disposable logOutSubscribe = RxBus.getDefault().toObservable(RxCodeConstants.SSO, Boolean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            // Clears the stored id, password, token and login so that the next launch starts
            // logged out.
            UserSpUtils.putLoginId("");
            UserSpUtils.putLoginPwd("");
            UserSpUtils.putUserToken("");
            UserSpUtils.putLoginBean(null);
            FinishActivityManager.getManager().finishAllActivity();
            binding.tabLayout.setCurrentTab(0);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.colorPrimary)
                    .fitsSystemWindows(true)
                    .init();
            // After 500 ms on the main thread, switches to the me page, posts IS_LOGIN false,
            // which re-runs the login handler above, and shows the SSO dialog.
            addSubscription(Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                RxBus.getDefault().post(RxCodeConstants.SWITCH_ME, 0);
                RxBus.getDefault().post(RxCodeConstants.IS_LOGIN, false);
                showSsoDialog();
            }));
        });
        addSubscription(logOutSubscribe);
    }

    //sso登录提示
    public void showSsoDialog() {
        AppSsoDialog appUpdateDialog = new AppSsoDialog();
        appUpdateDialog.setCancelButton((dialog, which) -> dialog.dismiss());
        // showNow commits the dialog synchronously rather than scheduling it.
        appUpdateDialog.showNow(getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    public void addSubscription(Disposable disposable) {
        // Created on the first subscription and cleared in onDestroy.
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }


    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only logs the message and, when non-empty, the extras; any exception is
                // swallowed.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    LogUtils.e(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }


    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and the task moved to the background, so the activity keeps
        // running rather than finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        moveTaskToBack(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every subscription added through addSubscription.
        if (this.mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            this.mCompositeDisposable.clear();
        }
        if (mMessageReceiver != null) {
            // Unregisters the receiver registered in onCreate.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        }
    }
}
