/*
 * Shows the detail screen for one live course that arrives as a Parcelable intent extra. initView
 * fills the header, status text, description and HTML summary, and starts a one-second countdown
 * to the start time when the status is 1. Taps on two views first request audio, camera and
 * storage permissions, then call goLive. goLive either asks LiveViewModel for room details or
 * configures the Gensee fast SDK and opens WatchActivity. The scroll view reports a scroll
 * fraction through onTranlucent to fade the toolbar, and onDestroy disposes any running Rx
 * subscriptions.
 */
package com.ralderix.xzb.ui.course;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.gensee.entity.InitParam;
import com.gensee.fastsdk.demo.DemoConfig;
import com.gensee.fastsdk.demo.PrefUtil;
import com.gensee.fastsdk.ui.ParamUtils;
import com.gensee.fastsdk.ui.WatchActivity;
import com.gensee.fastsdk.util.ResManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.LiveCourseNewBean;
import com.ralderix.xzb.databinding.ActivityLiveCourseNewBinding;
import com.ralderix.xzb.utils.CommonUtils;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.LiveUtils;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.SoftHideKeyBoardUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.TranslucentListener;
import com.ralderix.xzb.viewmodel.main.LiveViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * @Desc: 直播课程管理页面
 */
public class LiveCourseManagerActivity extends AppCompatActivity implements
        TranslucentListener {

    /**
     * Intent extra key: startActivity writes it and initView reads it back with
     * getParcelableExtra, so DataBean must be Parcelable.
     */
    private static final String DATABEAN = "dataBean";

    /**
     * Created lazily by addSubscription and cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Handle to the countdown stream; it is stored in onSubscribe so that onNext or onDestroy can
     * stop the ticks.
     */
    private Disposable mDisposable;
    /**
     * Epoch milliseconds parsed by countdown: time1 is when the screen opened and time2 is the
     * course start. Both stay 0 if parsing fails.
     */
    private long time1 = 0, time2 = 0;
    protected LiveViewModel viewModel;
    private ActivityLiveCourseNewBinding bindingView;
    private JzvdStd videoPlayer;
    /**
     * Stays null when the activity is opened without the extra; the click handlers then only show
     * a toast.
     */
    private LiveCourseNewBean.DataBean dataBean = null;

    public static void startActivity(Context context, LiveCourseNewBean.DataBean dataBean) {
        context.startActivity(new Intent(context, LiveCourseManagerActivity.class)
                .putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FinishActivityManager.getManager().addActivity(this);
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_live_course_new);
        // Hides linearLayout while the soft keyboard is up and shows it again when the keyboard
        // closes.
        SoftHideKeyBoardUtil.assistActivity(this, new SoftHideKeyBoardUtil.OnSoftKeyBoardListener() {
            @Override
            public void keyBoardShow() {
                bindingView.linearLayout.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide() {
                bindingView.linearLayout.setVisibility(View.VISIBLE);
            }
        });
        // These calls read bindingView, so they must run after setContentView has produced the
        // binding.
        initImmersionBar();
        initToolBar();
        initView();
    }

    private void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(bindingView.toolBar)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }


    private void initToolBar() {
        if (bindingView.toolBar != null) {
            setSupportActionBar(bindingView.toolBar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
            }
            // On API 21 and above this finishes with the exit transition; older versions go
            // through onBackPressed, which also gives Jzvd the first chance to consume the press.
            bindingView.toolBar.setNavigationOnClickListener(v -> {
                if (Build.VERSION.SDK_INT >= 21) {
                    finishAfterTransition();
                } else {
                    onBackPressed();
                }
            });
        }
    }

    private void initView() {
        viewModel = ViewModelProviders.of(this).get(LiveViewModel.class);
        videoPlayer = bindingView.videoPlayer;
        dataBean = getIntent().getParcelableExtra(DATABEAN);
        if (null != dataBean) {
            //初始化直播
            bindingView.tvToolbar.setText(dataBean.getCourseName());
            bindingView.tvTitle.setText(dataBean.getCourseName());
            if (!TextUtils.isEmpty(dataBean.getLiveImg())) {
                Glide.with(this).load(dataBean.getLiveImg()).into(videoPlayer.thumbImageView);
            }
            bindingView.tvType.setText("在线直播");
            bindingView.tvLimitNum.setVisibility(View.GONE);
            bindingView.tvSurplusNum.setVisibility(View.GONE);
            // Status 1 starts a countdown to the start time, status 2 shows live text, and any
            // other value shows the ended text.
            if (dataBean.getLiveStatus() == 1) {
                if (!TextUtils.isEmpty(dataBean.getClassesTime()) && !TextUtils.isEmpty(dataBean.getBeginClassesTime())) {
                    String time1 = DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
                    // Builds the start time in the same pattern as time1 so countdown can parse
                    // both; a begin time of "09:30" becomes "09:30:00".
                    String time2 = dataBean.getClassesTime() + " " + dataBean.getBeginClassesTime() + ":00";
                    bindingView.tvStartTime.setText("开课时间：".concat(time2));
                    countdown(time1, time2);
                }
            } else if (dataBean.getLiveStatus() == 2) {
                bindingView.tvTime.setText("正在直播中");
            } else {
                bindingView.tvTime.setText("直播已结束");
            }
            bindingView.tvTitle.setText(dataBean.getCourseName());
            bindingView.tvDesc.setText("课程摘要：".concat(dataBean.getContent()));
            bindingView.tvClassHour.setText("老师：".concat(dataBean.getTeacherName()));
            if (!TextUtils.isEmpty(dataBean.getLiveSummary())) {
                // Wraps the summary through CommonUtils.getHtmlData and loads it with a null base
                // URL as UTF-8 HTML.
                bindingView.webView.loadDataWithBaseURL(null, CommonUtils.getHtmlData(dataBean.getLiveSummary()),
                        "text/html", "UTF-8", null);
            }
        }
        videoPlayer = bindingView.videoPlayer;
        // viewTip is made visible whether or not a course bean was passed.
        bindingView.viewTip.setVisibility(View.VISIBLE);
        initAppBar();
        initClick();
        loadData();
    }

    private void initClick() {
        RxPermissions rxPermission = new RxPermissions(this);
        // throttleFirst drops repeat taps within one second. ensure emits a single Boolean that is
        // true only when all three permissions are granted; on false nothing happens.
        RxView.clicks(bindingView.linearLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                //预加载申请权限
                .compose(rxPermission.ensure(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(o -> {
                    if (o) {
                        if (dataBean != null) {
                            goLive(dataBean);
                        } else {
                            ToastUtils.showShort("暂无直播课可观看！");
                        }
                    }
                });
        // Same pipeline for the second entry view, sharing one RxPermissions instance.
        RxView.clicks(bindingView.viewTip)
                .throttleFirst(1, TimeUnit.SECONDS)
                //预加载申请权限
                .compose(rxPermission.ensure(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(o -> {
                    if (o) {
                        if (dataBean != null) {
                            goLive(dataBean);
                        } else {
                            ToastUtils.showShort("暂无直播课可观看！");
                        }
                    }
                });
    }

    @Override
    public void onTranlucent(float alpha) {
        // alpha is the fraction from the scroll view; the orange toolbar background is scaled by
        // it.
        bindingView.toolBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorOrange), alpha));
        // Past 0.3 the toolbar title is shown and tinted with the same fraction; below it the
        // title is hidden.
        if (alpha > 0.3) {
            if (bindingView.tvToolbar.getVisibility() == View.INVISIBLE) {
                bindingView.tvToolbar.setVisibility(View.VISIBLE);
            }
            bindingView.toolBar.setTitleTextColor(changeAlpha(getResources().getColor(R.color.white),
                    alpha));
        } else {
            bindingView.tvToolbar.setVisibility(View.INVISIBLE);
        }
    }

    private void initAppBar() {
        bindingView.scrollView.setTranslucentListener(this);
    }

    /**
     * Scales only the alpha channel and keeps RGB. For example, an opaque color (alpha 255) with
     * fraction 0.5 gives (int) 127.5 = 127.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    private void loadData() {
    }

    /**
     * Parses both timestamps, then ticks once per second on the main thread. interval emits 0, 1,
     * 2 and so on, with the first tick after one second. Each tick moves the start time earlier by
     * the elapsed seconds, so the remaining time shrinks. For example, with 10 s left at open,
     * tick 3 compares time1 with time2 - 3000 and gives 7 s. The stream stops when
     * DateUtils.getDistanceTime returns empty text.
     */
    private void countdown(String data, String data2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time1 = df.parse(data).getTime();
            time2 = df.parse(data2).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Observable.interval(1, java.util.concurrent.TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        long time = value * 1000;
                        String time_ = DateUtils.getDistanceTime(time1, time2 - time);
                        if (!TextUtils.isEmpty(time_)) {
                            bindingView.tvTime.setText(time_);
                        } else {
                            // An empty result ends the countdown; the last shown text stays on
                            // tvTime.
                            mDisposable.dispose();
                        }
                    }

                    // Errors and completion are ignored; interval itself never completes.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void goLive(LiveCourseNewBean.DataBean data) {
        // playBack is true for status 1 or 2. Those statuses use the number and token already in
        // jsonExt, while any other status fetches room details by roomId.
        boolean playBack = (data.getLiveStatus() == 1 || data.getLiveStatus() == 2) ? true : false;
        if (!playBack) {
            liveCourseRoom(data.getRoomId());
        } else {
            String number = data.getJsonExt().getNumber();
            // The nickname is the student name plus the login id passed through
            // RegexUtils.replaceAsterisk.
            String nickName = UserSpUtils.getLoginBean().getStudent().getStuName() + " " + RegexUtils.replaceAsterisk(UserSpUtils.getLoginId());
            String pwd = data.getJsonExt().getStudentClientToken();
            int type = data.getLiveStatus();
            // ResManager and PrefUtil are initialized before the InitParam is built. The param is
            // stored in the DemoConfig singleton before WatchActivity starts, since it is handed
            // over there rather than through the intent.
            ResManager.getIns().init(this);
            PrefUtil.initPref(this);
            InitParam mInitParam = ParamUtils.getInitParam(this, number, nickName, pwd, 1);
            DemoConfig.getIns().setInitParam(mInitParam);
            startActivity(new Intent(this, WatchActivity.class));
        }
    }

    /**
     * @Desc:课程房间号间接口
     */
    private void liveCourseRoom(String roomId) {
        // The result is observed with this activity's lifecycle, so the callback only runs while
        // the activity is active.
        viewModel.liveCourseRoom(roomId).observe(this, bean -> {
            // Only status 200 with a non-empty room number opens the player. Any other status
            // shows the server message, and a null bean shows the network error string.
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getNumber())) {
                    String number = bean.getData().getNumber();
                    String nickName = UserSpUtils.getLoginBean().getStudent().getStuName() + " " + RegexUtils.replaceAsterisk(UserSpUtils.getLoginId());
                    String pwd = bean.getData().getToken();
                    LiveUtils.watchActivity(this, number, nickName, pwd, 0);
                } else {
                    ToastUtils.showShort("暂无视频可观看！");
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * Lazily creates the shared container and adds the disposable, which onDestroy then clears.
     */
    public void addSubscription(Disposable disposableObserver) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposableObserver);
    }



    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, so the activity is not
        // finished in that case.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every contained subscription but leaves the container usable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
        // Stops a countdown that is still ticking so onNext no longer touches the views after
        // destruction.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
