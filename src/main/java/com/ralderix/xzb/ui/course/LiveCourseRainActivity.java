/*
 * Shows the detail page for one live course passed in through an Intent extra, and sends the user
 * on to a live or recorded session. startActivity packs the course row, onCreate sets up the
 * layout, toolbar and list, and loadData fetches details through LiveViewModel to fill the header,
 * status text, description and class-time list. Taps on a list row, linearLayout or viewTip all
 * end in goLive, which opens WatchActivity directly for status 1 or 2 and otherwise first asks the
 * view model for the room record. The collapsed or expanded list state is shared between loadData
 * and the more button through more and the two lists. The countdown subscription is kept in
 * mDisposable so it can be stopped when the text runs out or in onDestroy.
 */
package com.ralderix.xzb.ui.course;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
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
import com.ralderix.xzb.bean.LiveCourseInfoBean;
import com.ralderix.xzb.bean.RainLiveCourseBean;
import com.ralderix.xzb.databinding.ActivityLiveCourseBinding;
import com.ralderix.xzb.ui.course.adapter.LiveCourseInfoAdapter;
import com.ralderix.xzb.utils.CommonUtils;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.LiveUtils;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.SoftHideKeyBoardUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements TranslucentListener so the scroll view set up in initAppBar can report an alpha
 * factor while scrolling, which onTranlucent turns into toolbar colours.
 */
public class LiveCourseRainActivity extends AppCompatActivity implements TranslucentListener {
    private ActivityLiveCourseBinding bindingView;
    protected LiveViewModel viewModel;
    /**
     * Created lazily by addSubscription, so it stays null unless that method has been called.
     */
    private CompositeDisposable mCompositeDisposable;//管理注册
    /**
     * Countdown timer subscription, assigned in onSubscribe and disposed either when the countdown
     * text comes back empty or in onDestroy.
     */
    private Disposable mDisposable;

    /**
     * True while the list shows the short subset, so the next tap on the more button expands it;
     * each tap flips it.
     */
    private boolean more = true;
    /**
     * Epoch milliseconds of the page-load time and the scheduled start, filled by countdown; both
     * stay 0 if parsing fails.
     */
    private long time1 = 0;
    private long time2 = 0;
    private JzvdStd videoPlayer;
    private LiveCourseInfoAdapter liveAdapter;
    private LiveCourseInfoBean.DataBean.LiveCourseBean infoBean = null;
    private RainLiveCourseBean.RowsBean rowsBean = null;
    /**
     * Full class-time list from the server, replaced in loadData and used by the play buttons,
     * which start its first entry.
     */
    private List<LiveCourseInfoBean.DataBean.LiveClassTimesBean> classTimesBeanList = new ArrayList<>();
    /**
     * First five class times, filled only when the full list has more than four entries; empty
     * means no collapsed view exists.
     */
    private List<LiveCourseInfoBean.DataBean.LiveClassTimesBean> classTimesBeanHideList = new ArrayList<>();

    private static final String DATABEAN = "dataBean";

    /**
     * The row is read back with getParcelableExtra under the same key, and loadData needs its id,
     * so callers must pass a non-null row.
     */
    public static void startActivity(Context context, RainLiveCourseBean.RowsBean dataBean) {
        context.startActivity(new Intent(context, LiveCourseRainActivity.class)
                .putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FinishActivityManager.getManager().addActivity(this);
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_live_course);
        // Hides the bottom bar while the soft keyboard is open and restores it when the keyboard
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
        // initView runs last because it starts loadData, which writes into views that the earlier
        // steps have already configured.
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
            if (null != actionBar) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
            }
            // On API 21 and above, finishAfterTransition lets any shared-element return transition
            // play; older versions fall back to the normal back handling.
            bindingView.toolBar.setNavigationOnClickListener(v -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    onBackPressed();
                }
            });
        }
    }

    private void initView() {
        viewModel = ViewModelProviders.of(this).get(LiveViewModel.class);

        // Sets the titles from the passed row at once; loadData later overwrites tvTitle with the
        // server's course name.
        rowsBean = getIntent().getParcelableExtra(DATABEAN);
        if (null != rowsBean) {
            bindingView.tvToolbar.setText(rowsBean.getCourseName());
            bindingView.tvTitle.setText(rowsBean.getCourseName());
        }

        //构建jzvdStd
        videoPlayer = bindingView.videoPlayer;
        bindingView.viewTip.setVisibility(View.VISIBLE);

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Starts with no data; loadData supplies either the five-item subset or the full list.
        liveAdapter = new LiveCourseInfoAdapter(null);
        recyclerView.setAdapter(liveAdapter);
        // Rows can only be opened once infoBean has loaded and reports a sign-up; before the
        // response arrives, every tap shows the not-purchased toast.
        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            //进入直播课程
            if (null != infoBean && infoBean.isSignUp()) {
                LiveCourseInfoBean.DataBean.LiveClassTimesBean bean = liveAdapter.getItem(position);
                // Marks the tapped row as selected before leaving for the session.
                liveAdapter.setCheck(position);
                goLive(bean);
            } else {
                ToastUtils.showShort("您暂未购买课程，请联系校长开通权限");
            }
        });

        //监听滚动以改变标题栏透明度
        initAppBar();

        initClick();
        //请求数据
        loadData();
    }

    private void initClick() {
        RxPermissions rxPermission = new RxPermissions(this);
        // throttleFirst drops repeat taps within one second, and ensure asks for all three
        // permissions, emitting true only when all are granted; a denial does nothing.
        RxView.clicks(bindingView.linearLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(granted -> {
                    if (granted) {//申请成功
                        if (null != infoBean && infoBean.isSignUp()) {//已开通课程
                            if (null != classTimesBeanList && !classTimesBeanList.isEmpty()) {
                                // The play button always starts the first class time of the full
                                // list, not the row the user selected.
                                goLive(classTimesBeanList.get(0));
                            } else {
                                ToastUtils.showShort("暂无直播课可观看！");
                            }
                        } else {
                            ToastUtils.showShort("您暂未购买课程，请联系校长开通权限");
                        }
                    }
                });

        // Same flow as linearLayout, so either view starts the first class time.
        RxView.clicks(bindingView.viewTip)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(granted -> {
                    if (granted) {//申请成功
                        if (null != infoBean && infoBean.isSignUp()) {//已开通课程
                            if (null != classTimesBeanList && !classTimesBeanList.isEmpty()) {
                                goLive(classTimesBeanList.get(0));
                            } else {
                                ToastUtils.showShort("暂无直播课可观看！");
                            }
                        } else {
                            ToastUtils.showShort("您暂未购买课程，请联系校长开通权限");
                        }
                    }
                });

        RxView.clicks(bindingView.more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(s -> {
                    // Expanding shows the full list; collapsing returns to the five-item subset
                    // only when it exists, otherwise the full list stays while the arrow still
                    // flips.
                    if (more) {
                        liveAdapter.setNewData(classTimesBeanList);
                        bindingView.ivMore.setImageResource(R.drawable.ic_arrow_up);
                    } else {
                        if (null != classTimesBeanHideList && classTimesBeanHideList.size() > 0) {
                            liveAdapter.setNewData(classTimesBeanHideList);
                        }
                        bindingView.ivMore.setImageResource(R.drawable.ic_arrow_down);
                    }
                    more = !more;
                });
    }

    @Override
    public void onTranlucent(float mAlpha) {
        //根据透明度动态设置标题栏背景色
        bindingView.toolBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorOrange), mAlpha));
        // Above 0.3 the title text appears and the toolbar title colour fades in with the same
        // factor; at or below 0.3 the text is hidden.
        if (mAlpha > 0.3) {
            if (bindingView.tvToolbar.getVisibility() == View.INVISIBLE) {
                bindingView.tvToolbar.setVisibility(View.VISIBLE);
            }
            bindingView.toolBar.setTitleTextColor(changeAlpha(getResources().getColor(R.color.white), mAlpha));
        } else {
            bindingView.tvToolbar.setVisibility(View.INVISIBLE);
        }
    }

    private void initAppBar() {
        bindingView.scrollView.setTranslucentListener(this);
    }

    /**
     * 按比例缩放颜色的透明度
     */
    public int changeAlpha(int origColor, float alpha) {
        // Only alpha is scaled; for example an opaque colour with factor 0.5 gives (int) (255 ×
        // 0.5) = 127, with the red, green and blue channels unchanged.
        int alp = (int) (Color.alpha(origColor) * alpha);
        int red = Color.red(origColor);
        int blue = Color.blue(origColor);
        int green = Color.green(origColor);
        return Color.argb(alp, red, green, blue);
    }

    /**
     * 加载课程信息并刷新视图
     */
    private void loadData() {
        // Depends on rowsBean set in initView; the observer updates views on the main thread for
        // each response.
        viewModel.rainLiveCourseInfo(rowsBean.getId()).observe(this, bean -> {
            // A status other than 200 or a null response falls to the toast at the end, showing
            // the server message or the network-error string.
            if (null != bean && bean.getStatus() == 200) {
                //课程信息
                if (null != bean.getData().getLiveCourse()) {
                    // Kept in a field so the click handlers can check isSignUp later.
                    infoBean = bean.getData().getLiveCourse();
                    LiveCourseInfoBean.DataBean.LiveCourseBean liveCourseBean = bean.getData().getLiveCourse();
                    if (!TextUtils.isEmpty(liveCourseBean.getImg())) {
                        Glide.with(this)
                                .load(liveCourseBean.getImg())
                                .into(videoPlayer.thumbImageView);
                    }

                    bindingView.tvPrice.setVisibility(View.INVISIBLE);

                    //课程类型
                    bindingView.tvType.setText(XzbUtils.getCourseType(liveCourseBean.getWay(),0));
                    bindingView.tvLimitNum.setVisibility(View.GONE);
                    bindingView.tvSurplusNum.setVisibility(View.GONE);

                    //直播状态(1:等待开播，2:开播中，其他:直播结束)
                    if (liveCourseBean.getLiveStatus() == 1) {
                        if (!TextUtils.isEmpty(liveCourseBean.getLiveTime())) {
                            // Formats the current time with the same pattern countdown parses,
                            // which also drops the milliseconds; liveTime must match that pattern
                            // to parse.
                            String time11 = DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
                            String time2 = liveCourseBean.getLiveTime();
                            countdown(time11, time2);
                        }
                    } else if (liveCourseBean.getLiveStatus() == 2) {
                        bindingView.tvTime.setText("正在直播中");
                    } else {
                        bindingView.tvTime.setText("直播已结束");
                    }

                    //课程标题
                    bindingView.tvTitle.setText(liveCourseBean.getCourseName());
                    //课程摘要
                    bindingView.tvDesc.setText("课程摘要：".concat(null != liveCourseBean.getSummary() ? liveCourseBean.getSummary() : ""));
                    //开课时间
                    bindingView.tvStartTime.setText("开课时间：".concat(null != liveCourseBean.getLiveTime() ? liveCourseBean.getLiveTime() : ""));

                    if (!TextUtils.isEmpty(liveCourseBean.getIntroduction())) {
                        bindingView.webView.loadDataWithBaseURL(null, CommonUtils.getHtmlData(liveCourseBean.getIntroduction()), "text/html", "UTF-8", null);
                    }
                }
                //课时列表
                if (bean.getData().getLiveClassTimes() != null && !bean.getData().getLiveClassTimes().isEmpty()) {
                    // The list reference is replaced, not copied into, so the play buttons and the
                    // more button see the new list.
                    classTimesBeanList = bean.getData().getLiveClassTimes();

                    // For example seven entries give a count text of 7.
                    bindingView.tvClassHour.setText("课时：共".concat(String.valueOf(classTimesBeanList.size())).concat("节"));

                    if (null != classTimesBeanList && classTimesBeanList.size() > 0) {
                        // With seven entries the first five go to the subset and the more button
                        // stays visible; with three entries the button is hidden and the full list
                        // is shown.
                        if (classTimesBeanList.size() > 4) {
                            for (int i = 0; i < 5; i++) {
                                if (i < 5) classTimesBeanHideList.add(classTimesBeanList.get(i));
                            }
                        } else {
                            bindingView.more.setVisibility(View.GONE);
                        }
                    } else {
                        bindingView.more.setVisibility(View.GONE);
                        bindingView.cLayout.setVisibility(View.GONE);
                    }

                    // The subset is shown whenever it has entries, so long lists open collapsed,
                    // matching more starting as true.
                    if (classTimesBeanHideList != null && classTimesBeanHideList.size() > 0)
                        liveAdapter.setNewData(classTimesBeanHideList);
                    else liveAdapter.setNewData(classTimesBeanList);
                }
            } else
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
        });
    }

    /**
     * 倒计时
     *
     * @param nowTime  现在时间
     * @param liveTime 计划开课时间
     */
    private void countdown(String nowTime, String liveTime) {
        // If either string fails to parse, the stack trace is printed and the fields keep their
        // earlier values, normally 0.
        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        try {
            time1 = df.parse(nowTime).getTime();
            time2 = df.parse(liveTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // interval emits 0, 1, 2… starting one second after subscription, and results are
        // delivered on the main thread so tvTime can be set.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long s) {
                        // The end time moves back one second per tick while time1 stays fixed; for
                        // a start five seconds away, tick 0 measures 5 s, tick 1 measures 4 s, and
                        // so on.
                        long result = time2;
                        long l = s * 1000;
                        result = result - l;
                        String showDate = DateUtils.getDistanceTime(time1, result);

                        if (!TextUtils.isEmpty(showDate)) {
                            bindingView.tvTime.setText(showDate);
                        } else {
                            // An empty distance string ends the timer, leaving tvTime at its last
                            // text.
                            mDisposable.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 进入直播
     */
    private void goLive(LiveCourseInfoBean.DataBean.LiveClassTimesBean classTimesBean) {
        // Status 1 or 2 goes straight to WatchActivity using the class time's own jsonExt; any
        // other status needs the room record fetched first.
        if (classTimesBean.getLiveStatus() == 1 || classTimesBean.getLiveStatus() == 2) {
            String serviceType = classTimesBean.getJsonExt().getNumber();
            // The display name is the student name, a space, and the login id after
            // RegexUtils.replaceAsterisk, as also built in liveCourseRoom.
            String nikeName = UserSpUtils.getLoginBean().getStudent().getStuName() + " " + RegexUtils.replaceAsterisk(UserSpUtils.getLoginId());
            String token = classTimesBean.getJsonExt().getStudentClientToken();
            final int state = classTimesBean.getLiveStatus();//直播状态

            // ResManager and PrefUtil are initialised before the parameters are built and stored
            // in DemoConfig, which is how the values reach WatchActivity, since the Intent carries
            // no extras.
            ResManager.getIns().init(this);
            PrefUtil.initPref(this);
            InitParam mInitParam = ParamUtils.getInitParam(this, serviceType, nikeName, token, 1);
            DemoConfig.getIns().setInitParam(mInitParam);
            Intent wIntent = new Intent(this, WatchActivity.class);
            startActivity(wIntent);
        } else {
            liveCourseRoom(classTimesBean.getRoomId());
        }
    }

    /***
     * 课程房间
     */
    private void liveCourseRoom(String id) {
        // Shows the recording only when the response has a record with a non-empty number; a
        // failed response shows the server message or the network-error string.
        viewModel.rainLiveCourseRoom(id).observe(this, bean -> {
            if (null != bean && bean.getStatus() == 200) {
                if (null != bean.getJsonRecord() && !TextUtils.isEmpty(bean.getJsonRecord().getNumber())) {
                    String serviceType = bean.getJsonRecord().getNumber();
                    String nikeName = UserSpUtils.getLoginBean().getStudent().getStuName() + " " + RegexUtils.replaceAsterisk(UserSpUtils.getLoginId());
                    String token = bean.getJsonRecord().getToken();
                    // Passes 0 as the last argument, where goLive passes 1 to
                    // ParamUtils.getInitParam.
                    LiveUtils.watchActivity(this, serviceType, nikeName, token, 0);
                } else {
                    ToastUtils.showShort("暂无视频可观看！");
                }
            } else
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
        });
    }

    /**
     * Collects disposables so onDestroy can clear them together.
     */
    public void addSubscription(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void onBackPressed() {
        // Lets the video player consume back first when it handles the press itself; only
        // otherwise does the activity go back.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears collected subscriptions and stops the countdown so no tick writes to views after
        // destruction.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
