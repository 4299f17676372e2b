/*
 * Shows one live course's details and its list of class sessions, and sends the student into a
 * live or recorded watch screen. onCreate binds the layout, then initView reads the course passed
 * in the intent, wires the list, the play areas and the expand toggle, and calls loadData.
 * loadData fills the header from LiveViewModel.liveCourseInfo, may start a once-per-second
 * countdown, and keeps both the full session list and a five-item preview for the toggle to swap
 * between. goLive either launches WatchActivity directly from a session's stored credentials or
 * first fetches a room through liveCourseRoom. onDestroy disposes the countdown subscription and
 * the composite set.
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

public class LiveCourseActivity extends AppCompatActivity implements TranslucentListener {
    /**
     * Intent extra key, written by startActivity and read back in initView, so both sides must use
     * this constant.
     */
    private static final String DATABEAN = "dataBean";
    private ActivityLiveCourseBinding bindingView;
    private LiveCourseInfoAdapter liveAdapter;
    protected LiveViewModel viewModel;

    /**
     * True means the next tap on the more row expands to the full session list; each tap flips it.
     */
    private boolean more = true;
    private JzvdStd videoPlayer;

    //倒计时
    private long time1 = 0;
    /**
     * Epoch milliseconds parsed in countdown: time1 is the moment the countdown started and time2
     * is the scheduled live time.
     */
    private long time2 = 0;
    /**
     * Handle to the running countdown, kept so onNext can stop it when the text runs out and
     * onDestroy can stop it on exit.
     */
    private Disposable mDisposable;

    private CompositeDisposable mCompositeDisposable;

    private LiveCourseBean courseBean = null;
    private LiveCourseBean.RowsBean rowsBean = null;
    /**
     * Every session from the last successful load; the play buttons always open element 0.
     */
    private List<LiveCourseInfoBean.DataBean.LiveClassTimesBean> classTimesBeanList = new ArrayList<>();
    /**
     * Preview holding the first five sessions, filled only when there are more than four.
     */
    private List<LiveCourseInfoBean.DataBean.LiveClassTimesBean> classTimesBeanHideList = new ArrayList<>();

    /**
     * The course is passed as a Parcelable extra; initView expects it there to get the id that
     * loadData needs.
     */
    public static void startActivity(Context context, LiveCourseBean.RowsBean courseBean) {
        context.startActivity(new Intent(context, LiveCourseActivity.class)
                .putExtra(DATABEAN, courseBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FinishActivityManager.getManager().addActivity(this);
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_live_course);

        // While the soft keyboard is up, the bottom bar is hidden so it doesn't ride on top of the
        // keyboard, and it comes back when the keyboard closes.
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

        // Order matters: the toolbar and views must be bound before initView starts loading, since
        // the loaded data writes straight into them.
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
            bindingView.toolBar.setNavigationOnClickListener(v -> {
                // From Lollipop on, finishAfterTransition plays any exit transition; that path
                // skips onBackPressed, so the video player's back handling is not checked here.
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

        // May be null if the activity was started without the extra; the titles are then left
        // unset.
        rowsBean = getIntent().getParcelableExtra(DATABEAN);
        if (rowsBean != null) {
            bindingView.tvToolbar.setText(rowsBean.getCourseName());
            bindingView.tvTitle.setText(rowsBean.getCourseName());
        }
        videoPlayer = bindingView.videoPlayer;
        bindingView.viewTip.setVisibility(View.VISIBLE);

        RecyclerView mRvList = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, mRvList, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        liveAdapter = new LiveCourseInfoAdapter(null);
        mRvList.setAdapter(liveAdapter);
        // A tapped row is marked as checked before the session is opened, so the list shows which
        // one was last chosen.
        liveAdapter.setOnItemClickListener((adapter1, view, position) -> {
            LiveCourseInfoBean.DataBean.LiveClassTimesBean bean = liveAdapter.getItem(position);
            liveAdapter.setCheck(position);
            goLive(bean);
        });

        initAppBar();
        initClick();
        loadData();
    }

    private void initClick() {
        RxPermissions rxPermission = new RxPermissions(this);
        // Taps within one second after the first are dropped, then all three permissions are
        // requested; ensure emits true only when every one is granted, and a denial does nothing.
        RxView.clicks(bindingView.linearLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(o -> {
                    if (o) {
                        if (classTimesBeanList == null || classTimesBeanList.isEmpty()) {
                            ToastUtils.showShort("暂无直播课可观看！");
                        } else {
                            goLive(classTimesBeanList.get(0));
                        }
                    }
                });

        // Same flow as the bottom bar: the tip overlay on the player also opens the first session.
        RxView.clicks(bindingView.viewTip)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(o -> {
                    if (o) {
                        if (classTimesBeanList == null || classTimesBeanList.isEmpty()) {
                            ToastUtils.showShort("暂无直播课可观看！");
                        } else {
                            goLive(classTimesBeanList.get(0));
                        }
                    }
                });

        RxView.clicks(bindingView.more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // On expand the adapter gets the whole list and the arrow points up; on
                    // collapse it returns to the five-item preview, which is only set when the
                    // preview has items.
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
        // The toolbar background fades in as the scroll view reports alpha; the orange colour's
        // own alpha is scaled by the fraction.
        bindingView.toolBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorOrange), alpha));
        // The title text appears only once the bar is more than 30% opaque, so it never sits on a
        // nearly clear background.
        if (alpha > 0.3) {
            if (bindingView.tvToolbar.getVisibility() == View.INVISIBLE)
                bindingView.tvToolbar.setVisibility(View.VISIBLE);

            bindingView.toolBar.setTitleTextColor(changeAlpha(getResources().getColor(R.color.white), alpha));
        } else {
            bindingView.tvToolbar.setVisibility(View.INVISIBLE);
        }
    }

    private void initAppBar() {
        bindingView.scrollView.setTranslucentListener(this);
    }

    /**
     * Keeps the RGB parts and scales only the alpha; for example opaque white (alpha 255) with
     * fraction 0.5 gives alpha 127, because the cast drops the .5.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    private void loadData() {
        // The observer runs on the main thread for this activity's lifecycle; status 200 counts as
        // success, and anything else shows the server message or, with no response, a network
        // error.
        viewModel.liveCourseInfo(rowsBean.getId()).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData().getLiveCourse() != null) {
                    LiveCourseInfoBean.DataBean.LiveCourseBean liveCourseBean = bean.getData().getLiveCourse();
                    if (!TextUtils.isEmpty(liveCourseBean.getImg()))
                        Glide.with(this)
                                .load(liveCourseBean.getImg())
                                .into(videoPlayer.thumbImageView);
                    bindingView.tvType.setText(XzbUtils.getCourseType(liveCourseBean.getWay(), 0));
                    bindingView.tvLimitNum.setVisibility(View.GONE);
                    bindingView.tvSurplusNum.setVisibility(View.GONE);
                    // Live status 1 starts a countdown from now to the scheduled time, 2 shows
                    // that the class is live now, and any other value shows that it has ended.
                    if (liveCourseBean.getLiveStatus() == 1) {
                        if (!TextUtils.isEmpty(liveCourseBean.getLiveTime())) {
                            String time1 = DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
                            String time2 = liveCourseBean.getLiveTime();
                            countdown(time1, time2);
                        }
                    } else if (liveCourseBean.getLiveStatus() == 2) {
                        bindingView.tvTime.setText("正在直播中");
                    } else {
                        bindingView.tvTime.setText("直播已结束");
                    }
                    bindingView.tvTitle.setText(liveCourseBean.getCourseName());
                    // Missing summary or start time becomes an empty string, so the labels still
                    // show their prefixes.
                    bindingView.tvDesc.setText("课程摘要：".concat(liveCourseBean.getSummary() == null ? "" : liveCourseBean.getSummary()));
                    bindingView.tvStartTime.setText("开课时间：".concat(liveCourseBean.getLiveTime() == null ? "" : liveCourseBean.getLiveTime()));
                    if (!TextUtils.isEmpty(liveCourseBean.getIntroduction()))
                        bindingView.webView.loadDataWithBaseURL(null, CommonUtils.getHtmlData(liveCourseBean.getIntroduction()), "text/html", "UTF-8", null);
                }
                if (bean.getData().getLiveClassTimes() != null && !bean.getData().getLiveClassTimes().isEmpty()) {
                    classTimesBeanList = bean.getData().getLiveClassTimes();
                    // The course-hour label shows the full session count, for example 7 sessions
                    // shows a total of 7.
                    bindingView.tvClassHour.setText("课时：共".concat(String.valueOf(classTimesBeanList.size())).concat("节"));
                    if (classTimesBeanList != null && classTimesBeanList.size() > 0) {
                        // More than four sessions fills a five-item preview and keeps the more
                        // row; with 7 sessions the preview holds items 0 to 4. With four or fewer,
                        // the more row is hidden because the full list is already short.
                        if (classTimesBeanList.size() > 4) {
                            for (int i = 0; i < 5; i++) {
                                if (i < 5)
                                    classTimesBeanHideList.add(classTimesBeanList.get(i));
                            }
                        } else {
                            bindingView.more.setVisibility(View.GONE);
                        }
                    } else {
                        bindingView.more.setVisibility(View.GONE);
                        bindingView.cLayout.setVisibility(View.GONE);
                    }

                    // The preview is shown first when it exists; otherwise the full list is shown
                    // as is.
                    if (classTimesBeanHideList != null && classTimesBeanHideList.size() > 0) {
                        liveAdapter.setNewData(classTimesBeanHideList);
                    } else {
                        liveAdapter.setNewData(classTimesBeanList);
                    }
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * Both strings use the yyyy-MM-dd HH:mm:ss pattern; if parsing fails the fields keep their
     * earlier values, 0 at first, and the timer still starts.
     */
    private void countdown(String startTime, String endTime) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time1 = df.parse(startTime).getTime();
            time2 = df.parse(endTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The first tick arrives after one second with value 0, and the values go up by one on
        // each tick after that; observeOn moves each tick onto the main thread so the TextView can
        // be updated.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Elapsed time is taken off the end point rather than added to the start;
                        // for example with a 60 000 ms gap, tick 5 passes an end 5000 ms earlier,
                        // leaving 55 000 ms for getDistanceTime to format.
                        long time = aLong * 1000;
                        String diffDate = DateUtils.getDistanceTime(time1, time2 - time);
                        // An empty string from getDistanceTime ends the countdown; the last shown
                        // text is left on screen.
                        if (!TextUtils.isEmpty(diffDate))
                            bindingView.tvTime.setText(diffDate);
                        else
                            mDisposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void goLive(LiveCourseInfoBean.DataBean.LiveClassTimesBean classTimesBean) {
        // Sessions with status 1 or 2 already carry their room number and client token in jsonExt,
        // so they open the watch screen directly; every other status first asks the server for a
        // room.
        if (classTimesBean.getLiveStatus() == 1 || classTimesBean.getLiveStatus() == 2) {
            String mStrNumber = classTimesBean.getJsonExt().getNumber();
            // The nickname is the student's name, a space, then the login id after
            // RegexUtils.replaceAsterisk.
            String mStrNickName = UserSpUtils.getLoginBean().getStudent().getStuName() + " " + RegexUtils.replaceAsterisk(UserSpUtils.getLoginId());
            String mStrToken = classTimesBean.getJsonExt().getStudentClientToken();

            // The SDK resource manager and preferences are set up with this context before the
            // init parameters are built and the watch screen opens.
            ResManager.getIns().init(this);
            PrefUtil.initPref(this);

            InitParam mInitParam = ParamUtils.getInitParam(this, mStrNumber, mStrNickName, mStrToken, 1);
            DemoConfig.getIns().setInitParam(mInitParam);

            // The intent carries no extras, so the room parameters reach the watch screen only
            // through the DemoConfig instance set just above.
            Intent intent = new Intent(this, WatchActivity.class);
            startActivity(intent);
        } else {
            liveCourseRoom(classTimesBean.getRoomId());
        }
    }


    /**
     * Fetches room details by id; a response with no room number shows a message saying there is
     * no video to watch. Otherwise the returned token is passed as the password to
     * LiveUtils.watchActivity, with 0 as the last argument where goLive passes 1 to ParamUtils.
     */
    private void liveCourseRoom(String roomId) {
        viewModel.liveCourseRoom(roomId).observe(this, bean -> {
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
     * Creates the composite lazily on first use; everything added here is cleared in onDestroy.
     */
    public void addSubscription(Disposable disposable) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is disposed here because its ticks write to views that belong to this
        // destroyed activity.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
