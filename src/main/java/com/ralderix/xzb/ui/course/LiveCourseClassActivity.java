/*
 * Shows one live course passed in through the intent: its title, the teacher or lesson count, the
 * start time, the summary and a list of lessons, plus a countdown when the first lesson has status
 * 1. startActivity packs the DataBean as a parcelable extra. onCreate sets up the binding, the
 * bars and the toolbar before initView reads that extra, fills the views and wires the clicks.
 * Tapping a lesson or either join view goes through goLive, which either opens the viewer straight
 * from the lesson's stored data or first asks LiveViewModel for the room. The countdown
 * subscription and any added subscriptions are released in onDestroy.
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
import com.ralderix.xzb.bean.LiveClassCourseBean;
import com.ralderix.xzb.databinding.ActivityLiveCourseBinding;
import com.ralderix.xzb.ui.course.adapter.LiveCourseClassAdapter;
import com.ralderix.xzb.utils.CommonUtils;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.LiveUtils;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.SoftHideKeyBoardUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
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

public class LiveCourseClassActivity extends AppCompatActivity implements TranslucentListener {
    /**
     * Intent extra key shared by startActivity and initView; both must use it for the parcelable
     * to round-trip.
     */
    private static final String DATABEAN = "dataBean";
    protected LiveViewModel       viewModel;
    private   ActivityLiveCourseBinding bindingView;
    private   LiveCourseClassAdapter    adapter;
    private   JzvdStd                   videoPlayer;
    /**
     * True while the list shows only the collapsed five-lesson view; the more button flips it on
     * each accepted tap.
     */
    private boolean more = true;
    /**
     * Start and target instants in epoch milliseconds, written by countdown and read on every
     * tick; they stay 0 until a countdown parses its strings.
     */
    private long time1 = 0;
    private long time2 = 0;
    private LiveClassCourseBean.DataBean dataBean = null;
    /**
     * Holds the first five lessons when the course has more than four and stays empty otherwise,
     * which makes the adapter fall back to the full list.
     */
    private List<LiveClassCourseBean.DataBean.DetailsListBean> hideList = new ArrayList<>();

    /**
     * The course must be Parcelable, since initView reads it back with getParcelableExtra.
     */
    public static void startActivity(Context context, LiveClassCourseBean.DataBean dataBean) {
        Intent intent = new Intent(context, LiveCourseClassActivity.class).putExtra(DATABEAN, dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the app-wide activity manager so this screen can be finished from
        // elsewhere.
        FinishActivityManager.getManager().addActivity(this);
        //利用页面布局文件加载页面
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_live_course);

        // Hides the bottom join bar while the soft keyboard is up and shows it again when the
        // keyboard closes.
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
        // Both run after setContentView because they read the toolbar from the binding.
        initImmersionBar();
        initToolBar();

        initView();
    }

    private void initImmersionBar() {
        // Uses the toolbar as the title bar so it gets status bar padding, with dark status and
        // navigation icons over the primary colour.
        ImmersionBar.with(this)
                .titleBar(bindingView.toolBar)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    private void initToolBar() {
        if (bindingView.toolBar != null) {
            //将这个toolbar视为activity的actionbar
            setSupportActionBar(bindingView.toolBar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                //去除默认Title显示
                actionBar.setDisplayShowTitleEnabled(false);
                //给左上角图标的左边加上一个返回的图标
                actionBar.setDisplayHomeAsUpEnabled(true);
                //对返回图标作自定义
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
            }
            //给返回图标添加点击事件
            bindingView.toolBar.setNavigationOnClickListener(v -> {
                //动画事件
                if (Build.VERSION.SDK_INT >= 21) {
                    // On API 21+ plays the return transition before finishing. Older versions go
                    // through onBackPressed, which still lets the video player take the press
                    // first.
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
        bindingView.viewTip.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new LiveCourseClassAdapter(null);
        recyclerView.setAdapter(adapter);
        // A tap marks the row as checked in the adapter, then opens that lesson either directly or
        // through the room lookup.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            LiveClassCourseBean.DataBean.DetailsListBean bean = adapter.getItem(position);
            adapter.setCheck(position);
            goLive(bean);
        });
        // With no extra, dataBean stays null and all view filling below is skipped.
        dataBean = getIntent().getParcelableExtra(DATABEAN);
        if (dataBean != null) {
            bindingView.tvToolbar.setText(dataBean.getCourseName());
            bindingView.tvTitle.setText(dataBean.getCourseName());
            if (!TextUtils.isEmpty(dataBean.getLiveImg()))
                Glide.with(this).load(dataBean.getLiveImg()).into(videoPlayer.thumbImageView);
            bindingView.tvType.setText("在线直播");
            bindingView.tvLimitNum.setVisibility(View.GONE);
            bindingView.tvSurplusNum.setVisibility(View.GONE);
            // The teacher line is only the fallback; it is overwritten with the lesson count
            // whenever the course has lessons.
            bindingView.tvClassHour.setText("老师：".concat(dataBean.getClassTeacher()));
            if (dataBean.getDetailsList() != null && !dataBean.getDetailsList().isEmpty()) {
                // Example: three lessons give "课时：共3节".
                bindingView.tvClassHour.setText("课时：共".concat(String.valueOf(dataBean.getDetailsList().size())).concat("节"));
                // The first lesson drives the header: the start date, the countdown, the summary
                // and the web view all come from it.
                LiveClassCourseBean.DataBean.DetailsListBean detailsListBean = dataBean.getDetailsList().get(0);
                bindingView.tvStartTime.setText("开课时间：".concat(detailsListBean.getClassesTime()));
                // Only a status-1 lesson with both a date and a begin time gets a countdown. The
                // begin time in HH:mm gets ":00" appended so the joined string matches the
                // yyyy-MM-dd HH:mm:ss pattern that countdown parses.
                if (detailsListBean.getLiveStatus() == 1 && !TextUtils.isEmpty(detailsListBean.getClassesTime()) && !TextUtils.isEmpty(detailsListBean.getBeginClassesTime())) {
                    String time1 = DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
                    String time2 = detailsListBean.getClassesTime() + " " + detailsListBean.getBeginClassesTime() + ":00";
                    bindingView.tvStartTime.setText("开课时间：".concat(time2));
                    countdown(time1, time2);
                }
                bindingView.tvDesc.setText("课程摘要：".concat(detailsListBean.getContent()));
                if (!TextUtils.isEmpty(detailsListBean.getLiveSummary()))
                    bindingView.webView.loadDataWithBaseURL(null, CommonUtils.getHtmlData(detailsListBean.getLiveSummary()), "text/html", "UTF-8", null);
                // With more than four lessons the list starts collapsed to the first five and the
                // more button stays visible. With four or fewer, the button is hidden and every
                // lesson is shown. Example: seven lessons show five until more is tapped, then all
                // seven.
                if (dataBean.getDetailsList().size() > 4) {
                    for (int i = 0; i < 5; i++) {
                        if (i < 5)
                            hideList.add(dataBean.getDetailsList().get(i));
                    }
                } else {
                    bindingView.more.setVisibility(View.GONE);
                }
                if (hideList != null && hideList.size() > 0)
                    adapter.setNewData(hideList);
                else
                    adapter.setNewData(dataBean.getDetailsList());
            } else {
                // A course without lessons hides both the more button and cLayout.
                bindingView.more.setVisibility(View.GONE);
                bindingView.cLayout.setVisibility(View.GONE);
            }
        }
        initAppBar();
        initClick();
        loadData();
    }

    private void initClick() {
        // One RxPermissions instance is shared by both join streams.
        RxPermissions rxPermission = new RxPermissions(this);
        // throttleFirst drops extra taps within one second. On each tap that passes, ensure
        // requests the three permissions and emits true only if all of them are granted; a false
        // emission does nothing.
        RxView.clicks(bindingView.linearLayout)//View的点击事件
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.RECORD_AUDIO, //权限1
                                Manifest.permission.CAMERA,//权限2
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(granted -> {
                    if (granted) {//当权限全部通过
                        // Joining from the bar always opens the first lesson, not the one checked
                        // in the list.
                        if (dataBean.getDetailsList() != null && !dataBean.getDetailsList().isEmpty())
                            goLive(dataBean.getDetailsList().get(0));
                        else
                            ToastUtils.showShort("暂无直播课可观看！");
                    }
                });
        // Same flow as the bottom bar, triggered from the tip view over the player.
        RxView.clicks(bindingView.viewTip)//View的点击事件
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.RECORD_AUDIO, //权限1
                                Manifest.permission.CAMERA,//权限2
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(granted -> {
                    if (granted) {//当权限全部通过
                        if (dataBean.getDetailsList() != null && !dataBean.getDetailsList().isEmpty())
                            goLive(dataBean.getDetailsList().get(0));
                        else
                            ToastUtils.showShort("暂无直播课可观看！");
                    }
                });
        RxView.clicks(bindingView.more)//View的点击事件
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    // When collapsed, shows the full list and an up arrow. When expanded, returns
                    // to the five-lesson list if there is one and shows a down arrow.
                    if (more){
                        adapter.setNewData(dataBean.getDetailsList());
                        bindingView.ivMore.setImageResource(R.drawable.ic_arrow_up);
                    }else {
                        if (hideList != null && hideList.size() > 0)
                            adapter.setNewData(hideList);
                        bindingView.ivMore.setImageResource(R.drawable.ic_arrow_down);
                    }
                    more = !more;
                });
    }

    @Override
    public void onTranlucent(float alpha) {
        bindingView.toolBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorOrange), alpha));
        if (alpha > 0.3) {
            if (bindingView.tvToolbar.getVisibility() == View.INVISIBLE) {
                bindingView.tvToolbar.setVisibility(View.VISIBLE);
            }
            bindingView.toolBar.setTitleTextColor(changeAlpha(getResources().getColor(R.color.white), alpha));
        } else {
            bindingView.tvToolbar.setVisibility(View.INVISIBLE);
        }
    }

    private void initAppBar() {
        // Registers this activity so the scroll view calls onTranlucent while scrolling.
        bindingView.scrollView.setTranslucentListener(this);
    }

    /**
     * Keeps RGB and scales only the alpha channel. Example: opaque white with a fraction of 0.5
     * gives an alpha of (int) 127.5 = 127.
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
     * The countdown's subscription, kept so a tick or onDestroy can stop it.
     */
    private Disposable mDisposable;

    /**
     * Both strings must match yyyy-MM-dd HH:mm:ss. On a ParseException the previous time1 and
     * time2 values remain and the timer still starts.
     */
    private void countdown(String startTime, String endTime) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //开始时间
        try {
            time1 = df.parse(startTime).getTime();
            time2 = df.parse(endTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // interval emits 0, 1, 2 and so on, one per second after an initial one-second wait.
        // observeOn delivers onNext on the main thread so it can update tvTime.
        Observable.interval(1, TimeUnit.SECONDS)               //计时
                .observeOn(AndroidSchedulers.mainThread())  //在主线程中执行
                .subscribe(new Observer<Long>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   mDisposable = d;
                               }

                               @Override
                               public void onNext(Long aLong) {
                                   // Each tick moves the target one second closer to the fixed
                                   // start: after tick 3, time is time2 minus 3000 ms, and
                                   // DateUtils formats it against time1. An empty result disposes
                                   // the timer and leaves the last text on screen.
                                   long time = time2 - aLong * 1000;
                                   String distanceTime = DateUtils.getDistanceTime(time1, time);
                                   if (!TextUtils.isEmpty(distanceTime)) {
                                       bindingView.tvTime.setText(distanceTime);
                                   } else {
                                       mDisposable.dispose();
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {

                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }

    /**
     * Lessons with status 1 or 2 carry their room number and student token in jsonExt, so the
     * viewer opens directly; any other status needs the room lookup. ResManager and PrefUtil are
     * initialised before building the InitParam, which reaches WatchActivity through DemoConfig
     * rather than the intent.
     */
    private void goLive(LiveClassCourseBean.DataBean.DetailsListBean dataBean) {
        if (dataBean.getLiveStatus() == 1 || dataBean.getLiveStatus() == 2) {
            String number = dataBean.getJsonExt().getNumber();
            // The display name is the student's name, a space, and the login id after
            // RegexUtils.replaceAsterisk.
            String nickName = UserSpUtils.getLoginBean().getStudent().getStuName() + " " + RegexUtils.replaceAsterisk(UserSpUtils.getLoginId());
            String pwd = dataBean.getJsonExt().getStudentClientToken();
            ResManager.getIns().init(this);
            PrefUtil.initPref(this);
            InitParam mInitParam = ParamUtils.getInitParam(this, number, nickName, pwd, 1);
            DemoConfig.getIns().setInitParam(mInitParam);
            startActivity(new Intent(this, WatchActivity.class));
        } else {
            liveCourseRoom(dataBean.getRoomId());
        }
    }

    private void liveCourseRoom(String roomId) {
        // A null result or a non-200 status shows the server message, or the network error text
        // when there is no result at all. A 200 response with no room number shows a no-video
        // toast instead.
        viewModel.liveCourseRoom(roomId).observe(this, liveCourseRoomBeanBaseResult -> {
            if (liveCourseRoomBeanBaseResult == null || liveCourseRoomBeanBaseResult.getStatus() != 200) {
                ToastUtils.showShort(liveCourseRoomBeanBaseResult != null ? liveCourseRoomBeanBaseResult.getMessage() : getString(R.string.tip_network_error));
                return;
            }
            if (liveCourseRoomBeanBaseResult.getData() == null || TextUtils.isEmpty(liveCourseRoomBeanBaseResult.getData().getNumber())) {
                ToastUtils.showShort("暂无视频可观看！");
            } else {
                String number = liveCourseRoomBeanBaseResult.getData().getNumber();
                String nickName = UserSpUtils.getLoginBean().getStudent().getStuName() + " " + RegexUtils.replaceAsterisk(UserSpUtils.getLoginId());
                String pwd = liveCourseRoomBeanBaseResult.getData().getToken();
                // Passes 0 as the last argument, where goLive passes 1 to ParamUtils.
                LiveUtils.watchActivity(this, number, nickName, pwd, 0);
            }
        });
    }


    private CompositeDisposable mCompositeDisposable;

    /**
     * Creates the container lazily on the first add; onDestroy clears it.
     */
    public void addSubscription(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    @Override
    public void onBackPressed() {
        // Gives the Jzvd player the first chance at back; when it reports true, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription. The countdown is disposed separately because it
        // is kept in its own field, not in the container.
        if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

}
