/*
 * Shows the detail page for one live course and sends the student into a live room or a replay
 * room. The list-row bean passed to startActivity supplies the course id and name. initView wires
 * the views, then loadData observes the view model's course info and fills the header,
 * description, status text and session list. When the course has not started, a one-second RxJava
 * timer counts down to its start. Tapping a session, the bottom bar or the tip view goes through
 * goLive, which either configures the Gensee SDK and opens WatchActivity, or fetches a room
 * through the view model. onDestroy disposes the timer and any added subscriptions.
 */
package com.ralderix.xzb.ui.course;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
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
import com.ralderix.xzb.bean.LiveCourseBean;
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
 * @description 直播课详情
 */
public class LiveCourseNewActivity extends AppCompatActivity implements TranslucentListener {
    /**
     * Intent extra key shared by startActivity, which writes the parcelable row bean, and
     * initView, which reads it back.
     */
    private static final String DATABEAN = "dataBean";
    protected LiveViewModel viewModel;
    private ActivityLiveCourseBinding bindingView;
    private CompositeDisposable mCompositeDisposable;
    private LiveCourseInfoAdapter liveAdapter;
    private Disposable mDisposable;
    /**
     * True while the session list is collapsed, so the next tap on "more" expands it; each tap on
     * "more" flips it.
     */
    private boolean more = true;

    /**
     * Current time and course start time in epoch milliseconds, set by countdown and read on every
     * timer tick; they stay 0 if parsing fails.
     */
    private long time1 = 0;
    private long time2 = 0;
    private LiveCourseBean courseBean = null;
    private RainLiveCourseBean.RowsBean rowsBean = null;
    private JzvdStd videoPlayer;

    //直播列表
    private List<LiveCourseInfoBean.DataBean.LiveClassTimesBean> classTimesBeanList = new ArrayList<>();
    //隐藏的直播列表
    private List<LiveCourseInfoBean.DataBean.LiveClassTimesBean> classTimesBeanHideList = new ArrayList<>();

    /**
     * Launch helper; the bean must be Parcelable, since initView reads it with getParcelableExtra.
     */
    public static void startActivity(Context context, RainLiveCourseBean.RowsBean bean) {
        context.startActivity(new Intent(context, LiveCourseNewActivity.class).putExtra(DATABEAN, bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FinishActivityManager.getManager().addActivity(this);
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_live_course);
        //设置软键盘的显示和隐藏监听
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
        initImmersionBar();
        initToolBar();
        initView();
    }

    private void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .titleBar(bindingView.toolBar)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }


    private void initToolBar() {
        //初始化toolbar
        if (bindingView.toolBar != null) {
            setSupportActionBar(bindingView.toolBar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
            }
            bindingView.toolBar.setNavigationOnClickListener(view -> {
                // From Lollipop on, the up arrow uses finishAfterTransition so any shared-element
                // transition can reverse; older versions fall back to onBackPressed.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    onBackPressed();
                }
            });
        }
    }

    private void initView() {
        viewModel = ViewModelProviders.of(this).get(LiveViewModel.class);
        rowsBean = getIntent().getParcelableExtra(DATABEAN);

        // The name from the list row is shown at once; loadData later overwrites tvTitle with the
        // server's course name.
        if (rowsBean != null) {
            bindingView.tvToolbar.setText(rowsBean.getCourseName());
            bindingView.tvTitle.setText(rowsBean.getCourseName());
        }

        //初始化视频播放View
        videoPlayer = bindingView.videoPlayer;
        bindingView.viewTip.setVisibility(View.VISIBLE);

        //初始化直播列表
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray,
                R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        liveAdapter = new LiveCourseInfoAdapter(null);
        recyclerView.setAdapter(liveAdapter);
        //设置item点击事件
        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveCourseInfoBean.DataBean.LiveClassTimesBean bean = liveAdapter.getItem(position);
            //设置点击后的直播列表
            liveAdapter.setCheck(position);
            goLive(bean);
        });

        //设置滑动事件
        initAppBar();
        //设置点击事件
        initClick();
        //初始化数据
        loadData();
    }

    private void initClick() {
        // Both clickable views below share this request: throttleFirst drops extra taps within one
        // second, and ensure emits true only when audio, camera and storage are all granted. With
        // a denial nothing happens.
        RxPermissions rxPermission = new RxPermissions(this);
        //点击事件
        RxView.clicks(bindingView.linearLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(permision -> {
                    if (permision) {
                        if (classTimesBeanList != null && !classTimesBeanList.isEmpty()) {
                            // The first session of the full list is opened, whether or not the
                            // list is currently collapsed.
                            goLive(classTimesBeanList.get(0));
                        } else {
                            ToastUtils.showShort("暂无直播课可观看！");
                        }
                    }
                });
        RxView.clicks(bindingView.viewTip)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(permision -> {
                    if (permision) {
                        if (classTimesBeanList != null && !classTimesBeanList.isEmpty()) {
                            goLive(classTimesBeanList.get(0));
                        } else {
                            ToastUtils.showShort("暂无直播课可观看！");
                        }
                    }
                });
        RxView.clicks(bindingView.more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Collapsed state: show every session and point the arrow up. Expanded state:
                    // go back to the first five only when that short list was built, otherwise the
                    // adapter keeps its current data.
                    if (more) {
                        liveAdapter.setNewData(classTimesBeanList);
                        bindingView.ivMore.setImageResource(R.drawable.ic_arrow_up);
                    } else {
                        if (classTimesBeanHideList != null && classTimesBeanHideList.size() > 0) {
                            liveAdapter.setNewData(classTimesBeanHideList);
                        }
                        bindingView.ivMore.setImageResource(R.drawable.ic_arrow_down);
                    }
                    more = !more;
                });
    }

    @Override
    public void onTranlucent(float alpha) {
        bindingView.toolBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorOrange), alpha));
        if (alpha > 0.3) {//0~1
            if (bindingView.tvToolbar.getVisibility() == View.INVISIBLE) {
                bindingView.tvToolbar.setVisibility(View.VISIBLE);
            }
            bindingView.toolBar.setTitleTextColor(changeAlpha(getResources().getColor(R.color.white), alpha));
        } else {
            bindingView.tvToolbar.setVisibility(View.INVISIBLE);
        }
    }

    private void initAppBar() {
        bindingView.scrollView.setTranslucentListener(this);
    }

    /**
     * Scales only the alpha channel and keeps RGB. For example, an opaque color (alpha 255) at
     * fraction 0.5 gives (int) 127.5 = 127.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }


    /**
     * 获取数据
     */
    private void loadData() {

        //直播详情
        viewModel.liveCourseInfo(rowsBean.getId()).observe(this, courseInfo -> {
            // Only status 200 counts as success. A null result falls through to the network-error
            // toast, and any other status shows the server's message.
            if (courseInfo != null && courseInfo.getStatus() == 200) {
                if (courseInfo.getData().getLiveCourse() != null) {
                    LiveCourseInfoBean.DataBean.LiveCourseBean liveCourseBean = courseInfo.getData().getLiveCourse();
                    if (!TextUtils.isEmpty(liveCourseBean.getImg())) {
                        Glide.with(this).load(liveCourseBean.getImg()).into(videoPlayer.thumbImageView);
                    }
                    bindingView.tvType.setText(XzbUtils.getCourseType(liveCourseBean.getWay(), 0));
                    bindingView.tvLimitNum.setVisibility(View.GONE);
                    bindingView.tvSurplusNum.setVisibility(View.GONE);
                    //直播课状态
                    if (liveCourseBean.getLiveStatus() == 1) {//直播未开始
                        if (!TextUtils.isEmpty(liveCourseBean.getLiveTime())) {
                            // Current time is formatted with the same pattern that countdown
                            // parses, so both strings go through one SimpleDateFormat.
                            String time1 = DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
                            String time2 = liveCourseBean.getLiveTime();
                            //倒计时操作
                            countdown(time1, time2);
                        }
                    } else if (liveCourseBean.getLiveStatus() == 2) {//直播中
                        bindingView.tvTime.setText("正在直播中");
                    } else {//直播结束
                        bindingView.tvTime.setText("直播已结束");
                    }
                    bindingView.tvTitle.setText(liveCourseBean.getCourseName());
                    bindingView.tvDesc.setText("课程摘要：".concat(TextUtils.isEmpty(liveCourseBean.getSummary()) ? "" : liveCourseBean.getSummary()));
                    bindingView.tvStartTime.setText("开课时间："
                            .concat(TextUtils.isEmpty(liveCourseBean.getLiveTime()) ? "" : liveCourseBean.getLiveTime()));
                    if (!TextUtils.isEmpty(liveCourseBean.getIntroduction())) {
                        // The HTML introduction is loaded with a null base URL, so it renders from
                        // the string built by CommonUtils.getHtmlData.
                        bindingView.webView.loadDataWithBaseURL(null, CommonUtils.getHtmlData(liveCourseBean.getIntroduction()), "text/html", "UTF-8", null);
                    }
                }

                if (courseInfo.getData().getLiveClassTimes() != null && !courseInfo.getData().getLiveClassTimes().isEmpty()) {
                    // The server list replaces the field, so the click handlers and the more
                    // toggle all use this same list from here on.
                    classTimesBeanList = courseInfo.getData().getLiveClassTimes();
                    bindingView.tvClassHour.setText("课时：共"
                            .concat(String.valueOf(classTimesBeanList.size())).concat("节"));

                    if (classTimesBeanList != null && classTimesBeanList.size() > 0) {
                        if (classTimesBeanList.size() > 4) {
                            for (int i = 0; i < 5; i++) {
                                if (i < 5) {
                                    classTimesBeanHideList.add(classTimesBeanList.get(i));
                                }
                            }
                        } else {
                            bindingView.more.setVisibility(View.GONE);
                        }
                    } else {
                        bindingView.more.setVisibility(View.GONE);
                        bindingView.cLayout.setVisibility(View.GONE);
                    }
                    if (classTimesBeanHideList != null && classTimesBeanHideList.size() > 0) {
                        liveAdapter.setNewData(classTimesBeanHideList);
                    } else {
                        liveAdapter.setNewData(classTimesBeanList);
                    }
                }
            } else {
                ToastUtils.showShort(courseInfo != null ? courseInfo.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * 倒计时
     */
    private void countdown(String time1, String time2) {
        // Both strings must match yyyy-MM-dd HH:mm:ss. On a ParseException only the stack trace is
        // printed and the fields keep their earlier values.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            this.time1 = df.parse(time1).getTime();
            this.time2 = df.parse(time2).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // interval first emits 0 one second after subscribing, then 1, 2 and so on. Each tick n
        // moves the target back by n×1000 ms, so the gap from the fixed start time to the target
        // shrinks by one second per tick. For example, now 10:00:00 and start 10:05:00 give a gap
        // of 5 min at tick 0 and 4 min 59 s at tick 1.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The disposable is kept so onNext can stop the timer and onDestroy can
                        // cancel it.
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long number) {
                        long t = number * 1000;
                        String distanceTime = DateUtils.getDistanceTime(LiveCourseNewActivity.this.time1, LiveCourseNewActivity.this.time2 - t);
                        // An empty string from DateUtils.getDistanceTime ends the countdown. The
                        // last shown text stays in tvTime.
                        if (!TextUtils.isEmpty(distanceTime)) {
                            bindingView.tvTime.setText(distanceTime);
                        } else {
                            mDisposable.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void goLive(LiveCourseInfoBean.DataBean.LiveClassTimesBean bean) {
        //直播未开始或直播中，跳转直播界面
        if (bean.getLiveStatus() == 1 || bean.getLiveStatus() == 2) {
            String number = bean.getJsonExt().getNumber(); //直播account
            // Display name is the student name, a space, then the login id passed through
            // RegexUtils.replaceAsterisk.
            String nickName = UserSpUtils.getLoginBean().getStudent().getStuName() + " "
                    + RegexUtils.replaceAsterisk(UserSpUtils.getLoginId());
            String pwd = bean.getJsonExt().getStudentClientToken(); //登陆口令

            // The SDK resources and preferences are initialised with this context before the join
            // parameters are built.
            ResManager.getIns().init(this);
            PrefUtil.initPref(this);
            final InitParam mInitParam = ParamUtils.getInitParam(this, number, nickName, pwd, 1);
            DemoConfig.getIns().setInitParam(mInitParam);

            // The intent carries no extras. The join parameters reach WatchActivity through the
            // DemoConfig singleton set just above.
            startActivity(new Intent(LiveCourseNewActivity.this, WatchActivity.class));

        } else {
            //跳转网页播放界面
            liveCourseRoom(bean.getRoomId());
        }
    }

    //直播课 其它时间直播房间
    private void liveCourseRoom(String roomId) {
        // Room lookup follows the same pattern as loadData: status 200 with a non-empty room
        // number opens the player, and a null result shows the network-error toast.
        viewModel.liveCourseRoom(roomId).observe(this, roombean -> {
            if (roombean != null && roombean.getStatus() == 200) {
                if (roombean.getData() != null && !TextUtils.isEmpty(roombean.getData().getNumber())) {
                    String number = roombean.getData().getNumber();
                    String nickName = UserSpUtils.getLoginBean().getStudent().getStuName() + " "
                            + RegexUtils.replaceAsterisk(UserSpUtils.getLoginId());
                    String pwd = roombean.getData().getToken();
                    //跳转网页播放界面
                    LiveUtils.watchActivity(this, number, nickName, pwd, 0);
                } else {
                    ToastUtils.showShort("暂无视频可观看！");
                }
            } else {
                ToastUtils.showShort(roombean != null ? roombean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }


    /**
     * Creates the composite on first use, so subscriptions can be added before anything else
     * touches it. onDestroy clears it.
     */
    public void addSubscription(Disposable s) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(s);
    }

    @Override
    public void onBackPressed() {
        //在设置横屏后，点击返回键时，只是退出全屏
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription but leaves the composite usable, and the
        // countdown timer is disposed separately because it is not in the composite.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
        //取消定时器
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
