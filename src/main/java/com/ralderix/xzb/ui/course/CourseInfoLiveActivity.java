/*
 * Shows the detail screen for one live or offline course. It takes the summary row from the
 * launching intent and asks CourseViewModel for the full details, then fills the header, price,
 * seat counts, countdown, teacher and a two-tab pager from the reply. Click streams, each
 * throttled to one event per second, drive collecting, sharing, the cart and buy flows, and
 * entering a live room; the collect, buy and watch flows first require a logged-in user. Purchase
 * and viewing also pass through vfyCourseLivePower, using the role and project ids read from the
 * stored login record. Two RxBus subscriptions and a one-second countdown timer are held as
 * disposables and released in onDestroy.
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
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.databinding.ActivityCourseInfoLiveBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.course.fragment.CourseCommentFragment;
import com.ralderix.xzb.ui.course.fragment.CourseInfoLineFragment;
import com.ralderix.xzb.ui.me.OrderConfirmActivity;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.LiveUtils;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.SoftHideKeyBoardUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.utils.wechat.WxShareUtil;
import com.ralderix.xzb.view.FragmentAdapter;
import com.ralderix.xzb.view.TranslucentListener;
import com.ralderix.xzb.view.dialog.CourseBuyDialog;
import com.ralderix.xzb.view.dialog.CourseServiceDialog;
import com.ralderix.xzb.view.dialog.ShareDialog;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Implements TranslucentListener so the custom scroll view can report a fade fraction, which
 * onTranlucent turns into the toolbar tint.
 */
public class CourseInfoLiveActivity extends AppCompatActivity implements TranslucentListener {

    private ActivityCourseInfoLiveBinding bindingView;
    protected CourseViewModel viewModel;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragmentList;
    /**
     * Each buy or cart click sets this before opening the purchase flow, and showCourseGroup,
     * CourseBuyDialog and saveCourse read it. The later network callback uses it to choose between
     * confirming an order and only showing a toast.
     */
    private int buyNow = 1;//1：立即支付  2：加入购物车
    private CompositeDisposable mCompositeDisposable; //管理订阅者
    private JzvdStd videoPlayer;
    /**
     * Holds only the countdown timer's subscription, kept apart from mCompositeDisposable so that
     * countdown can dispose a previous timer before starting a new one when loadData runs again.
     */
    private Disposable mDisposable;
    /**
     * Epoch milliseconds for now and for the live start, parsed in countdown and read by the timer
     * on every tick; if parsing throws, they keep their previous values (0 the first time).
     */
    private long time1 = 0, time2 = 0;
    private String role;//用户角色
    /**
     * Stays null until loadData gets a status-200 reply; the watch buttons and showCourseGroup
     * check it, so a tap before the reply only shows a toast or does nothing.
     */
    private CourseBean courseBean = null; //课程详情
    /**
     * Starts as the intent extra and is replaced by the fuller row from the detail reply; the
     * share and collect handlers and the tab fragments use whichever row is current.
     */
    private CourseBean.RowsBean rowsBean = null;//课程对象
    /**
     * Tab labels indexed by tab position; initTabLayout reads one title per fragment, so this list
     * must stay as long as fragmentList (two entries).
     */
    private List<String> titles = Arrays.asList("详情", "评价");
    private static final String DATABEAN = "dataBean";
    private LoginBean loginBean;
    private CourseBuyDialog buyDialog = null;//课程购买
    /**
     * Project ids from the login record with repeats removed, passed to vfyCourseLivePower for
     * both purchase and viewing checks.
     */
    private List<Integer> powerIds = new ArrayList<>();//观看权限id

    /**
     * The row must not be null, because loadData reads its id during onCreate to request the full
     * course details.
     */
    public static void startActivity(Context context, CourseBean.RowsBean dataBean) {
        context.startActivity(new Intent(context, CourseInfoLiveActivity.class)
                .putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds this activity to the list kept by FinishActivityManager.
        FinishActivityManager.getManager().addActivity(this);
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_course_info_live);

        //软键盘监听
        SoftHideKeyBoardUtil.assistActivity(this, new SoftHideKeyBoardUtil.OnSoftKeyBoardListener() {
            @Override
            public void keyBoardShow() {
                bindingView.constraintLayout.setVisibility(View.GONE);

            }

            @Override
            public void keyBoardHide() {
                bindingView.constraintLayout.setVisibility(View.VISIBLE);
            }
        });

        // The binding must exist before these run, and initView starts the data load last, after
        // the bars and toolbar are set up.
        initImmersionBar();
        initToolBar();
        initView();
    }


    private void initImmersionBar() {
        // Pads the toolbar below the status bar and uses dark status and navigation icons over the
        // primary navigation bar colour.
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
            // On Lollipop and later the up arrow finishes with the exit transition. Older versions
            // fall back to onBackPressed, which first lets the video player consume the press.
            bindingView.toolBar.setNavigationOnClickListener((v) -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    onBackPressed();
                }
            });
        }
    }

    private void initView() {
        viewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        loginBean = UserSpUtils.getLoginBean();
        role = XzbUtils.getUserRole(loginBean);
        //获取观看权限信息
        if (loginBean != null) {
            List<LoginBean.MechanismProject> mechanismProjectList = loginBean.getMechanismProjectList();
            if (mechanismProjectList != null && !mechanismProjectList.isEmpty()) {
                for (LoginBean.MechanismProject mechanismProject : mechanismProjectList) {
                    if (!powerIds.contains((int) mechanismProject.getProjectId())) {
                        powerIds.add((int) mechanismProject.getProjectId());
                    }
                }
            }
        }


        // The parcelable extra may be absent, so the titles are filled only when it is present;
        // loadData sets the title again from the server reply.
        rowsBean = getIntent().getParcelableExtra(DATABEAN);
        if (rowsBean != null) {
            bindingView.tvToolbar.setText(rowsBean.getCourseName());
            bindingView.tvTitle.setText(rowsBean.getCourseName());
        }

        videoPlayer = bindingView.videoPlayer;
        // The live-entry overlay is shown from the start; its click handler decides whether
        // anything can be watched.
        bindingView.viewTip.setVisibility(View.VISIBLE);

        initAppBar();
        initClick();
        initRxBus();
        loadData();
    }


    //初始化TabLayout
    private void initTabLayout() {
        // Called from every successful loadData reply that has a row, so the fragments and adapter
        // are rebuilt with the latest row each time, for example after a login event.
        fragmentList = new ArrayList<>();
        fragmentList.add(CourseInfoLineFragment.getInstance(rowsBean));
        fragmentList.add(CourseCommentFragment.getInstance(rowsBean));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // An offscreen limit equal to the page count keeps both pages alive, so switching tabs
        // does not recreate them.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        // Each tab gets the custom tab_course_info view. The new custom view starts unselected, so
        // the first tab's label is marked selected by hand to match the page shown.
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_course_info);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
            tabText.setText(titles.get(i));
        }

        bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                bindingView.viewPager.setCurrentItem(tab.getPosition());
                // Besides switching pages, this asks the custom pager to reset its height for the
                // chosen position.
                bindingView.viewPager.resetHeight(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Always opens on the details page (index 0).
        bindingView.viewPager.setCurrentItem(0);
    }

    private void initClick() {
        // One RxPermissions instance serves both watch buttons. ensure(...) turns each click into
        // true only when all three permissions are granted, and into false otherwise.
        RxPermissions rxPermissions = new RxPermissions(this);
        //分享至微信
        RxView.clicks(bindingView.ivShare)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> showShareDialog());
        //收藏
        RxView.clicks(bindingView.ivCollect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    // Toggles the collection on the server. A reply whose data is 1 shows the
                    // filled icon and any other value shows the empty one; the server message is
                    // shown as a toast either way.
                    if (XzbUtils.isLogin()) {
                        viewModel.saveCollection(rowsBean.getId()).observe(this, (bean) -> {
                            if (bean != null && bean.getStatus() == 200) {
                                ToastUtils.showShort(bean.getMessage());
                                if (bean.getData() == 1) {
                                    bindingView.ivCollect.setImageResource(R.drawable.course_collect_on);
                                } else {
                                    bindingView.ivCollect.setImageResource(R.drawable.course_collect);
                                }
                            } else {
                                ToastUtils.showShort(bean != null ? bean.getMessage()
                                        : getString(R.string.tip_network_error));
                            }
                        });
                    } else {
                        XzbUtils.goLogin(this);
                    }
                });
        //跳转评价
        RxView.clicks(bindingView.ivComment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> bindingView.viewPager.setCurrentItem(1));

        //加入购物车
        RxView.clicks(bindingView.clSpCart)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    // 2 marks add-to-cart, so a successful saveCourse only shows a toast and
                    // updates the badge.
                    buyNow = 2;
                    showCourseGroup();
                });
        //立即购买
        RxView.clicks(bindingView.clBuy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    // 1 marks buy-now, so a successful saveCourse goes on to confirmOrder.
                    buyNow = 1;
                    showCourseGroup();
                });
        //立即观看
        RxView.clicks(bindingView.clLook)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermissions.ensure(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe((o) -> {
                    // o is false when any permission was denied, and then the tap does nothing.
                    // Otherwise this always enters the first class time in the list; other lessons
                    // reach goLive through the COURSE_CLASS_TIME bus event.
                    if (o) {
                        if (XzbUtils.isLogin()) {
                            if (courseBean != null && courseBean.getClassTimesList() != null
                                    && !courseBean.getClassTimesList().isEmpty()) {
                                goLive(courseBean.getClassTimesList().get(0));
                            } else {
                                ToastUtils.showShort("暂无直播课可观看！");
                            }
                        } else {
                            XzbUtils.goLogin(this);
                        }
                    }
                });
        //进入直播
        RxView.clicks(bindingView.viewTip)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermissions.ensure(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe((o) -> {
                    // Same permission, login and first-lesson flow as the watch button, triggered
                    // by the overlay on the video area.
                    if (o) {
                        if (XzbUtils.isLogin()) {
                            if (courseBean != null && courseBean.getClassTimesList() != null
                                    && !courseBean.getClassTimesList().isEmpty()) {
                                goLive(courseBean.getClassTimesList().get(0));
                            } else {
                                ToastUtils.showShort("暂无直播课可观看！");
                            }
                        } else {
                            XzbUtils.goLogin(this);
                        }
                    }
                });

    }

    /**
     * Checks run in order: login, loaded details (if courseBean is still null the tap is ignored),
     * then vfyCourseLivePower for purchase rights. Group-discount courses (flag 1) open
     * CourseBuyDialog with the current buyNow; all others go straight to saveCourse with team id
     * 0.
     */
    private void showCourseGroup() {
        if (XzbUtils.isLogin()) {
            if (courseBean != null) {
                if (XzbUtils.vfyCourseLivePower(role, loginBean, powerIds, courseBean.getRows())) {
                    //支持团报
                    if (courseBean.getRows().getIsGroupDiscount() == 1) {
                        //团报人数
                        if (courseBean.getGroupOfferList() != null && !courseBean.getGroupOfferList().isEmpty()) {
                            buyDialog = new CourseBuyDialog();
                            buyDialog
                                    .setBuyNow(buyNow)
                                    .setCourseBean(courseBean)
                                    .setCancelButton((dialog, which) -> {
                                        // The dialog's cancel callback returns the cart count it
                                        // may have changed, so the badge updates before the dialog
                                        // is dismissed.
                                        if (buyDialog.getSpCartNum() != null) {
                                            showSpCartNum(buyDialog.getSpCartNum());
                                        }
                                        dialog.dismiss();
                                    });
                            buyDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
                        } else {
                            // Shown when a group-discount course comes with no group offers to
                            // choose from.
                            ToastUtils.showShort("请选择团报人数！");
                        }
                    } else {
                        saveCourse(0);
                    }
                } else {
                    ToastUtils.showShort("对不起，您暂无权限购买！");
                }
            }
        } else {
            XzbUtils.goLogin(this);
        }
    }


    //在线咨询、电话咨询
    private void showCourseServiceDialog() {
        // The consult dialog's cancel button only dismisses it.
        CourseServiceDialog.Builder builder = new CourseServiceDialog.Builder(this);
        builder.setCancelButton((dialog, which) -> dialog.dismiss()).create().show();
    }

    @Override
    public void onTranlucent(float alpha) {
        // alpha is the fraction reported by the scroll view; 0.5 on a fully opaque orange gives a
        // background alpha of 127.
        bindingView.toolBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorOrange), alpha));
        // Above 0.3 the toolbar title becomes visible and its text colour fades with the same
        // fraction; at 0.3 or below the title is hidden.
        if (alpha > 0.3) {
            if (bindingView.tvToolbar.getVisibility() == View.INVISIBLE) {
                bindingView.tvToolbar.setVisibility(View.VISIBLE);
            }
            bindingView.toolBar.setTitleTextColor(changeAlpha(getResources().getColor(R.color.white), alpha));
        } else {
            bindingView.tvToolbar.setVisibility(View.INVISIBLE);
        }
    }

    //AppBar滑动监听
    private void initAppBar() {
        bindingView.scrollView.setTranslucentListener(this);
    }

    /**
     * 透明度渐变
     */
    public int changeAlpha(int color, float fraction) {
        // Keeps red, green and blue and scales only the alpha channel. For example, 0xFFFF8000
        // with fraction 0.4 gives alpha (int)(255 * 0.4) = 102, that is 0x66FF8000.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }


    private void loadData() {
        // Requests full details by the current row's id, with the observer bound to this
        // activity's lifecycle. Runs from initView and again on every login event, and each run
        // repeats all of the UI updates below.
        viewModel.getCourse(rowsBean.getId()).observe(this, (bean) -> {
            if (bean != null && bean.getStatus() == 200) {
                // The cart badge is refreshed only after a successful detail load.
                getSpCartNum();
                courseBean = bean;
                // Only sets the filled icon; any other value leaves the icon that is already
                // showing.
                if (bean.getIsMyCollection() == 1) {
                    bindingView.ivCollect.setImageResource(R.drawable.course_collect_on);
                }
                if (bean.getRows() != null) {
                    // From here on rowsBean is the server's row, which the tabs, share and collect
                    // handlers use.
                    rowsBean = bean.getRows();
                    initTabLayout();
                    if (!TextUtils.isEmpty(courseBean.getRows().getImg2())) {
                        Glide.with(this)
                                .load(courseBean.getRows().getImg2())
                                .into(videoPlayer.thumbImageView);
                    }

                    bindingView.tvType.setText(XzbUtils.getCourseType(rowsBean.getWay(), rowsBean.getRecordingLabel()));
                    //显示或隐藏限制人数、剩余名额
                    if (rowsBean.getCost() == 1 && rowsBean.getIsSignUp() != 1 || !XzbUtils.isLogin()) {
                        bindingView.tvLimitNum.setText("限制报名人数："
                                .concat(String.valueOf(rowsBean.getNumLimit())).concat("人"));
                        // With a positive limit, remaining seats are the limit minus reported
                        // sign-ups, floored at 0: a limit of 30 with 12 reported shows 18, and
                        // with 32 reported shows 0. A limit of 0 or less shows the reported count
                        // instead.
                        if (rowsBean.getNumLimit() > 0) {
                            int num = 0;
                            if (rowsBean.getNumLimit() - rowsBean.getNumReported() >= 0) {
                                num = rowsBean.getNumLimit() - rowsBean.getNumReported();
                            }

                            bindingView.tvSurplusNum.setText("剩余名额："
                                    .concat(String.valueOf(num)).concat("人"));
                        } else {
                            bindingView.tvSurplusNum.setText("已报名额："
                                    .concat(String.valueOf(rowsBean.getNumReported())).concat("人"));
                        }

                    } else {
                        bindingView.group.setVisibility(View.GONE);
                        bindingView.clLook.setVisibility(View.VISIBLE);
                        bindingView.tvLimitNum.setVisibility(View.GONE);
                        bindingView.tvSurplusNum.setVisibility(View.GONE);
                        // The watch label changes only for users who have signed up; others keep
                        // the layout's default text.
                        if (rowsBean.getIsSignUp() == 1) {
                            bindingView.tvLookText.setText("立即观看");
                        }
                    }
                    //根据上课方式展示相应的UI(1直播 2线下)
                    if (rowsBean.getWay() == 1) {
                        //根据直播的状态显示时间
                        if (rowsBean.getLiveStatus() == 1) {
                            //显示倒计时
                            if (!TextUtils.isEmpty(rowsBean.getLiveTime())) {
                                // The current time is formatted with the same pattern that
                                // countdown parses, so liveTime must also use yyyy-MM-dd HH:mm:ss.
                                String time1 = DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
                                String time2 = rowsBean.getLiveTime();
                                countdown(time1, time2);
                            }
                        } else if (rowsBean.getLiveStatus() == 2) {
                            //直播中
                            bindingView.tvTime.setText("正在直播中");
                        } else {
                            //直播已结束
                            bindingView.tvTime.setText("直播已结束");
                        }
                    } else if (rowsBean.getWay() == 2) {
                        //隐藏直播时间
                        bindingView.tvTime.setVisibility(View.GONE);
                        //显示开课地点
                        bindingView.tvAddress.setText("开课地点：".concat(rowsBean.getAddress()));
                    }

                    bindingView.tvPrice.setText(XzbUtils.getCoursePriceWay(loginBean, courseBean.getRows()));
                    bindingView.tvTitle.setText(rowsBean.getCourseName());
                    bindingView.tvDesc.setText("课程摘要：".concat(rowsBean.getSummary()));
                    bindingView.tvLookNum.setText(String.valueOf(rowsBean.getViewTimes()).concat("人看过"));
                    // The lesson count is the size of classTimesList, or 0 when the list is null.
                    bindingView.tvClassHour.setText("课时：共".concat(String.valueOf(bean.getClassTimesList() == null ? 0 : bean.getClassTimesList().size())).concat("节"));
                    bindingView.tvStartTime.setText("开课时间：".concat(rowsBean.getShowTime()));
                }

                // Only the first teacher in the list is shown; with no teachers the whole teacher
                // block is hidden.
                if (bean.getTeacherList() != null && !bean.getTeacherList().isEmpty()) {
                    if (!TextUtils.isEmpty(bean.getTeacherList().get(0).getTeacherImg())) {
                        GlideUtil.displayCircle(bindingView.ivTx, bean.getTeacherList().get(0).getTeacherImg());
                    }
                    bindingView.tvTeacher.setText(bean.getTeacherList().get(0).getTeacherName());
                } else {
                    bindingView.clTeacher.setVisibility(View.GONE);
                }

                // Tab 1 exists only after initTabLayout has run above, so when the reply has no
                // row the comment-count label is skipped.
                TabLayout.Tab tab = bindingView.tabLayout.getTabAt(1);
                if (tab != null && tab.getCustomView() != null) {
                    TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                    tabText.setText("评价(".concat(String.valueOf(bean.getCommentNum())).concat(")"));
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage()
                        : getString(R.string.tip_network_error));
            }
        });

    }


    /**
     * Any earlier timer is disposed first, so only one ticks at a time. Tick n (starting at 0, one
     * second apart) passes time1 and time2 minus n seconds to DateUtils.getDistanceTime, so the
     * shown span shrinks by a second per tick while time1 stays fixed. For example, with now at
     * 10:00:00 and the live at 10:05:00, tick 30 asks for the distance to 10:04:30.
     */
    private void countdown(String date1, String date2) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time1 = df.parse(date1).getTime();
            time2 = df.parse(date2).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Interval ticks arrive on a background scheduler and are moved to the main thread before
        // any view is touched.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that a later countdown call, onDestroy or an empty result can
                        // stop this timer.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        long sec = 1000;
                        String countTime = DateUtils.getDistanceTime
                                (time1, time2 - sec * aLong);
                        if (!TextUtils.isEmpty(countTime)) {
                            bindingView.tvTime.setText(countTime);
                        } else {
                            // An empty result ends the countdown, and the last text shown stays on
                            // screen.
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

    //加入课程到购物车
    private void saveCourse(long teamDetailId) {
        // teamDetailId is 0 for courses without group discount. buyNow is sent along with it; both
        // modes update the badge with the returned cart size.
        viewModel.addCourseSpCart(courseBean.getRows().getId(), teamDetailId, buyNow)
                .observe(this, (bean) -> {
                    if (bean != null && bean.getStatus() == 200) {
                        if (buyNow == 1) {
                            // Buy-now goes straight on to order confirmation with the id of the
                            // new cart entry.
                            confirmOrder(bean.getData().getShoppingCart().getId());
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                        //刷新购物车数量
                        showSpCartNum(bean.getData().getSize());
                    } else {
                        ToastUtils.showShort(bean != null ? bean.getMessage()
                                : getString(R.string.tip_network_error));
                    }
                });

    }

    //确认订单
    private void confirmOrder(long shoppingCartId) {
        // The cart id is wrapped in a one-element JSON array, so 42 becomes "[42]", and the same
        // string is passed to OrderConfirmActivity along with the confirmation data.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(shoppingCartId);
        viewModel.confirmOrder(jsonArray.toString()).observe(this, (bean) -> {
            if (bean != null && bean.getStatus() == 200) {
                OrderConfirmActivity.startActivity(this, jsonArray.toString(), bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage()
                        : getString(R.string.tip_network_error));
            }
        });
    }

    //获取购物车数量
    private void getSpCartNum() {
        // A failed count request shows a toast and leaves the badge unchanged.
        viewModel.getShoppingCartNumByUserId().observe(this, (bean) -> {
            if (bean != null && bean.getStatus() == 200) {
                showSpCartNum(bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage()
                        : getString(R.string.tip_network_error));
            }
        });
    }

    //显示购物车数量
    private void showSpCartNum(int num) {
        // A count of zero or less hides the badge.
        if (num > 0) {
            bindingView.msgNum.setVisibility(View.VISIBLE);
            bindingView.msgNum.setText(String.valueOf(num));
        } else {
            bindingView.msgNum.setVisibility(View.GONE);
        }
    }

    private void goLive(CourseBean.ClassTimesBean classTimesBean) {
        if (XzbUtils.isLogin()) {
            // A paid course without sign-up shows tip_buy before the rights check. Otherwise
            // vfyCourseLivePower must pass: class status 1 or 2 opens the live room directly with
            // the class's site number and client token, and any other status looks up a recording
            // by room id.
            if (courseBean.getRows().getCost() == 1 && courseBean.getRows().getIsSignUp() != 1) {
                ToastUtils.showShort(R.string.tip_buy);
            } else {
                if (XzbUtils.vfyCourseLivePower(role, loginBean, powerIds, courseBean.getRows())) {
                    //直播状态为1或2时直接进入观看，否则获取回放信息
                    if (classTimesBean.getLiveStatus() == 1 || classTimesBean.getLiveStatus() == 2) {

                        String siteNumber = classTimesBean.getJsonExt().getNumber();
                        // The login id, passed through RegexUtils.replaceAsterisk, serves as the
                        // third-party user id for the live SDK.
                        String thirdId = RegexUtils.replaceAsterisk(UserSpUtils.getLoginId());
                        String token = classTimesBean.getJsonExt().getStudentClientToken();

                        // The SDK's resources, preferences and init params are set up before
                        // WatchActivity is launched.
                        ResManager.getIns().init(this);
                        PrefUtil.initPref(this);
                        InitParam mInitParam = ParamUtils.getInitParam(this, siteNumber, thirdId, token, 1);
                        DemoConfig.getIns().setInitParam(mInitParam);
                        startActivity(new Intent(CourseInfoLiveActivity.this, WatchActivity.class));
                    } else {
                        getJsonRecord(classTimesBean.getRoomId());
                    }
                } else {
                    ToastUtils.showShort("对不起，您暂无权限观看！");
                }
            }
        } else {
            XzbUtils.goLogin(this);
        }
    }


    /**
     * 获取回放信息
     *
     * @param roomId 房间id
     */
    private void getJsonRecord(String roomId) {
        // Only a status-200 reply with a non-empty recording number opens playback through
        // LiveUtils.watchActivity; a missing record shows a "no video" toast.
        viewModel.getJsonRecord(roomId).observe(this, (bean) -> {
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getJsonRecord() != null
                        && !TextUtils.isEmpty(bean.getJsonRecord().getNumber())) {
                    String number = bean.getJsonRecord().getNumber();
                    String thirdId = RegexUtils.replaceAsterisk(UserSpUtils.getLoginId());
                    String token = bean.getJsonRecord().getToken();
                    LiveUtils.watchActivity(this, number, thirdId, token, 0);
                } else {
                    ToastUtils.showShort("暂无视频可观看！");
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }


    //显示分享弹框
    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog();
        // The cancel callback also handles a selection. After dismissing, if an item was chosen
        // (getBean is non-null), the course link, name, summary and image are shared with that
        // item's type.
        shareDialog.setCancelButton((dialog, which) -> {
            dialog.dismiss();
            if (shareDialog.getBean() != null) {
                WxShareUtil.getInstance().shareUrlToWx(XzbUtils.getShareCourseUrl(rowsBean.getId()),
                        rowsBean.getCourseName(), rowsBean.getSummary(), rowsBean.getImg2(),
                        shareDialog.getBean().getItemType());
            }
        });
        shareDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }


    private void initRxBus() {
        //进入直播
        Disposable disposable = RxBus.getDefault()
                .toObservable(RxCodeConstants.COURSE_CLASS_TIME, CourseBean.ClassTimesBean.class)
                .subscribe((dataBean) -> {
                    // Class-time events with a null bean, or an id of 0 or less, are ignored; the
                    // rest go through the same checks in goLive.
                    if (dataBean != null && dataBean.getId() > 0) {
                        goLive(dataBean);
                    }
                });
        addSubscription(disposable);

        //刷新课程详情
        Disposable disposable2 = RxBus.getDefault()
                .toObservable(RxCodeConstants.IS_LOGIN, Boolean.class)
                .subscribe((refreshCourse) -> {
                    // A login event re-reads only loginBean before reloading the details; role and
                    // powerIds keep the values set in initView.
                    loginBean = UserSpUtils.getLoginBean();
                    loadData();
                });
        addSubscription(disposable2);
    }

    /**
     * 添加订阅者
     */
    public void addSubscription(Disposable disposable) {
        // The container is created on first use; everything added here is cleared in onDestroy.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onBackPressed() {
        // Lets the video player handle the press first, for example to leave fullscreen; the
        // activity closes only when the player does not consume it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the bus subscriptions while leaving the container reusable; the
        // countdown timer is disposed separately below.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

    }
}
