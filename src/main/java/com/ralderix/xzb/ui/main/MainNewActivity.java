/*
 * Hosts the app's main bottom-tab screen and the push message listener. onCreate binds the layout,
 * then initView calls initSetDate, which chooses the tab and fragment lists from the stored login
 * data, and hands them to the tab layout. The activity then subscribes to the RxBus SSO event,
 * which wipes stored credentials and returns to login, and registers a local broadcast receiver
 * that logs push messages. Tab selection writes the static currentTabIndex and restyles the system
 * bars, and onNewIntent switches tabs from an "index" extra. onDestroy clears the subscriptions
 * and unregisters the receiver.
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
import com.ralderix.xzb.ui.main.fragment.EducationMasterFragment;
import com.ralderix.xzb.ui.main.fragment.EducationMgrFragment;
import com.ralderix.xzb.ui.main.fragment.EducationTeacherFragment;
import com.ralderix.xzb.ui.main.fragment.HomeFragment;
import com.ralderix.xzb.ui.main.fragment.LessonFragment;
import com.ralderix.xzb.ui.main.fragment.LiveClassFragment;
import com.ralderix.xzb.ui.main.fragment.MeFragment;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.LogUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主界面
 */

public class MainNewActivity extends AppCompatActivity {
    /**
     * Fragments in tab order; setTabData pairs them with mTabEntities by index, so both lists must
     * be filled together and have equal sizes.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    private ActivityMainBinding binding;
    //是否只有直播权限
    private boolean livePower = false;
    /**
     * Created lazily by addSubscription and cleared in onDestroy; stays null until the first
     * subscription is added.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Static, so it is shared by every instance of this activity; initView resets it to 0, and
     * each tab selection and onNewIntent overwrite it.
     */
    public  static int currentTabIndex;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainNewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with the manager so the SSO handler's finishAllActivity call can close this
        // screen as well.
        FinishActivityManager.getManager().addActivity(this);
        // Binding must exist before initView, which reads tabLayout and toolBar from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initView();
        initRxBus();
        registerMessageReceiver();
    }

    private void initView() {
        ImmersionBar.with(this)
                .barColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .init();
        // The toolbar stays hidden but is still passed to ImmersionBar as the title bar when the
        // second tab of the full layout is styled.
        binding.toolBar.setVisibility(View.GONE);
        currentTabIndex = 0;
        // Must run before setTabData because it fills both mTabEntities and mFragments.
        initSetDate();
        binding.tabLayout.setTabData(mTabEntities, this, R.id.fl_change, mFragments);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTabIndex = position;
                // Styling depends on the position and the tab set: tab 0 gets the primary status
                // bar, and position 1 gets a transparent, non-fitted bar only in the full layout.
                // In the live-only layout position 1 is the last tab, so it falls into the orange
                // branch instead.
                if(position == 0){
                    ImmersionBar.with(MainNewActivity.this)
                            .statusBarColor(R.color.colorPrimary)
                            .fitsSystemWindows(true)
                            .init();
                }else if(position == 1&&!livePower){
                    ImmersionBar.with(MainNewActivity.this)
                            .titleBar(binding.toolBar)
                            .statusBarColor(R.color.transparent)
                            .navigationBarColor(R.color.colorPrimary)
                            .statusBarDarkFont(true)
                            .fitsSystemWindows(false)
                            .init();
                }else{
                    ImmersionBar.with(MainNewActivity.this)
                            .statusBarColor(R.color.colorOrange)
                            .navigationBarColor(R.color.colorPrimary)
                            .statusBarDarkFont(true)
                            .fitsSystemWindows(true)
                            .init();
                }
                // Pauses any video that is playing in the player so that it does not keep running
                // behind the newly shown tab.
                JzvdStd.goOnPlayOnPause();
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
        // Opens on tab 0, because initView has just reset currentTabIndex.
        binding.tabLayout.setCurrentTab(currentTabIndex);
    }

    /**
     * 根据权限判断加载底部哪些TAB
     */
    private void initSetDate() {
        // Reset before reading, so with no stored login bean both flags stay false and the full
        // layout is built.
        livePower = false;
        boolean eduPower = false;
        List<String> mTitles;
        List<Integer> mIconUnSelectIds;
        List<Integer> mIconSelectIds;
        LoginBean loginBean = UserSpUtils.getLoginBean();
        if (loginBean != null) {
            LoginBean.ManagerUserInfo managerUserInfo = loginBean.getManagerUserInfo();
            eduPower = managerUserInfo != null;
            // One flag equal to 1 is enough to restrict the screen to the live-only layout,
            // whatever the manager info says.
            livePower = loginBean.getIsStudent() == 1 || loginBean.getIsManageStudent() == 1;
        }
        // Guards against adding a second copy of each fragment and tab if this runs again;
        // mFragments is created at declaration, so the null check never matches.
        if (mFragments == null || mFragments.isEmpty()) {
            /**
             * 先判断是否只是直播权限
             */
            if (livePower) {
                //只有直播
                mTitles = Arrays.asList("直播", "我的");
                mIconUnSelectIds = Arrays.asList(R.drawable.tab_home, R.drawable.tab_me);
                mIconSelectIds = Arrays.asList(R.drawable.tab_home_on, R.drawable.tab_me_on);
                // The live-only layout has two tabs: the live class fragment, then the profile
                // fragment.
                mFragments.add(LiveClassFragment.getInstance());
                mFragments.add(MeFragment.getInstance());
            } else {
                mTitles = Arrays.asList("首页", "在线备课", "我的");
                mIconUnSelectIds = Arrays.asList(R.drawable.tab_home, R.drawable.tab_bk, R.drawable.tab_me);
                mIconSelectIds = Arrays.asList(R.drawable.tab_home_on, R.drawable.tab_bk_on, R.drawable.tab_me_on);
                mFragments.add(HomeFragment.getInstance());
                mFragments.add(LessonFragment.getInstance());
                // Only role types 0 to 2 add a fourth, education tab. A user with manager info and
                // role type 3 keeps the three-tab list, because none of the inner branches add a
                // fragment.
                if (eduPower && loginBean.getManagerUserInfo().getRoleType() >= 0
                        && loginBean.getManagerUserInfo().getRoleType() <= 2) {
                    mTitles = Arrays.asList("首页", "在线备课", "教务系统", "我的");
                    mIconUnSelectIds = Arrays.asList(R.drawable.tab_home, R.drawable.tab_bk, R.drawable.tab_edu, R.drawable.tab_me);
                    mIconSelectIds = Arrays.asList(R.drawable.tab_home_on, R.drawable.tab_bk_on, R.drawable.tab_edu_on, R.drawable.tab_me_on);

                    // Exactly one of the branches below adds a fragment, because the outer
                    // condition already limits roleType to 0, 1 or 2. This keeps the fragment
                    // count equal to the four titles.
                    int roleType = loginBean.getManagerUserInfo().getRoleType();
                    if (roleType == 0) {//机构管理员
                        mFragments.add(EducationMasterFragment.getInstance());
                    } else if (roleType == 1) {//教务管理员
                        mFragments.add(EducationMgrFragment.getInstance());
                    } else if (roleType == 2) {//教师
                        mFragments.add(EducationTeacherFragment.getInstance());
                    }
                }
                // The profile fragment is always added last, so it matches the last title in every
                // list.
                mFragments.add(MeFragment.getInstance());
            }
            // Builds one tab entity per title, taking the selected and unselected icons from the
            // same index; the three lists have equal lengths in each branch.
            for (int i = 0; i < mTitles.size(); i++) {
                mTabEntities.add(new TabEntity(mTitles.get(i), mIconSelectIds.get(i), mIconUnSelectIds.get(i), true));
            }
        }
    }

    private void initRxBus() {
        // Any SSO emission triggers a logout; the Boolean payload, named integer here, is never
        // read. The event is observed on the main thread because the handler finishes activities
        // and starts the login screen.
        Disposable subscribe = RxBus.getDefault()
                .toObservable(RxCodeConstants.SSO, Boolean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // Empties the stored login id, password and token and drops the login bean, so
                    // a later initSetDate would build the full layout.
                    UserSpUtils.putLoginId("");
                    UserSpUtils.putLoginPwd("");
                    UserSpUtils.putUserToken("");
                    UserSpUtils.putLoginBean(null);
                    // Closes every activity registered with the manager, then opens login with
                    // argument 1.
                    FinishActivityManager.getManager().finishAllActivity();
                    XzbUtils.goLogin(MainNewActivity.this, 1);
                });
        // Kept so that onDestroy can stop the subscription together with the others.
        addSubscription(subscribe);
    }

    /**
     * 添加订阅
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /****************************************************推送 start****************************************************/
    public static boolean isForeground = false;

    /**
     * Extra keys read by MessageReceiver; their names also serve as labels in the logged text.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * The only action MessageReceiver handles; the same string is used for the filter in
     * registerMessageReceiver.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.ralderix.xzb.MESSAGE_RECEIVED_ACTION";

    //for received customer message
    public class MessageReceiver extends BroadcastReceiver {
        /**
         * Builds one log line per field. For example, message "hi" with extras "{}" gives "message
         * : hi\nextras : {}\n". Any exception is caught and printed, so a malformed broadcast
         * cannot crash the activity.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    // The extras line is left out when ExampleUtil.isEmpty reports the extras as
                    // empty.
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    LogUtils.e(showMsg.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private MessageReceiver mMessageReceiver;

    /**
     * Registers through LocalBroadcastManager, so only broadcasts sent within this app's process
     * reach the receiver. It must be called once, because mMessageReceiver keeps only the latest
     * receiver for unregistering in onDestroy.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    @Override
    protected void onResume() {
        // isForeground is true only between onResume and onPause; it is static, so other code can
        // read it without holding this activity.
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }
    /****************************************************推送 end****************************************************/

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and the task goes to the background, so the activity is not
        // finished and its tabs survive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        moveTaskToBack(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription and leaves the composite usable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
        // Unregisters the receiver that registerMessageReceiver added in onCreate.
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "index" extra gives 0, the first tab.
        currentTabIndex = intent.getIntExtra("index",0);
        binding.tabLayout.setCurrentTab(currentTabIndex);
    }
}
