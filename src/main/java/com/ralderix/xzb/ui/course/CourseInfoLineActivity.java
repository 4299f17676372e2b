/*
 * Shows the detail page for an online course: a video player, the course summary, detail and
 * comment tabs, and collect, share, cart and buy actions. The course row passed in the launch
 * Intent fills the titles at once, and loadData then fetches the full CourseBean through
 * CourseViewModel and builds the rest of the page from it. Buy and cart clicks both go through
 * showCourseGroup, either to the group-discount dialog or straight to saveCourse, and a buy-now
 * result continues through confirmOrder to OrderConfirmActivity. RxBus events switch the playing
 * lesson or reload the page after login, and onDestroy clears the subscriptions they create.
 */
package com.ralderix.xzb.ui.course;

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
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.databinding.ActivityCourseInfoLineBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.course.fragment.CourseCommentFragment;
import com.ralderix.xzb.ui.course.fragment.CourseInfoLineFragment;
import com.ralderix.xzb.ui.me.OrderConfirmActivity;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.GlideUtil;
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
import com.ralderix.xzb.view.jzvd.JZMediaExo;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * 线上课程详情页
 */
public class CourseInfoLineActivity extends AppCompatActivity implements TranslucentListener {

    /**
     * Intent extra key that startActivity writes and initView reads back with getParcelableExtra,
     * so both sides must use this same constant.
     */
    private static final String DATABEAN = "dataBean";
    private ActivityCourseInfoLineBinding bindingView;
    protected CourseViewModel viewModel;
    /**
     * Created lazily by addSubscription and cleared in onDestroy, so it stays null until initRxBus
     * registers its first event subscription.
     */
    private CompositeDisposable mCompositeDisposable;
    private JzvdStd videoPlayer;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragmentList;
    /**
     * Passed both to CourseBuyDialog and to addCourseSpCart, and saveCourse checks it after the
     * server replies, so it must be set before showCourseGroup runs.
     */
    private int buyNow = 1;//立即购买1  加入购物车2
    private LoginBean loginBean;
    /**
     * Stays null until loadData gets a status-200 response, and showCourseGroup does nothing while
     * it is null.
     */
    private CourseBean courseBean = null;
    /**
     * Starts as the row from the launch Intent and is replaced by the server's row once loadData
     * succeeds, so the share and collect handlers use whichever value came last.
     */
    private CourseBean.RowsBean rowsBean = null;

    /**
     * Tab labels by page index: index 0 is the detail page and index 1 is the comment page, which
     * loadData later relabels with the comment count.
     */
    private List<String> titles = Arrays.asList("详情", "评价");

    /**
     * Held in a field so the dialog's cancel callback can read the cart count from the dialog
     * instance after the user closes it.
     */
    private CourseBuyDialog buyDialog = null;

    /**
     * Launches this page with the given course row as a Parcelable extra, which initView reads
     * under the same DATABEAN key.
     */
    public static void startActivity(Context context, CourseBean.RowsBean bean) {
        context.startActivity(new Intent(context, CourseInfoLineActivity.class)
                .putExtra(DATABEAN, bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with FinishActivityManager, which holds the activities the app
        // can close as a group.
        FinishActivityManager.getManager().addActivity(this);
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_course_info_line);
        loginBean = UserSpUtils.getLoginBean();
        // Hides the bottom action bar (constraintLayout) while the soft keyboard is open and shows
        // it again when the keyboard closes.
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
        // The calls run in this order so the toolbar and bar insets are set before initView starts
        // loading data into the views.
        initImmersionBar();
        initToolBar();
        initView();
    }

    private void initImmersionBar() {
        // Pads the status bar area above the toolbar, sets dark status bar text and dark
        // navigation icons, and colours the navigation bar.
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
            // On API 21 and later this uses finishAfterTransition so a shared-element exit can
            // play; on older versions it routes through onBackPressed, which lets the video player
            // handle the press first.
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
        // The ViewModel must exist before loadData and the click handlers run, because both
        // observe LiveData from it.
        viewModel = ViewModelProviders.of(this).get(CourseViewModel.class);

        // Shows the course name from the launch row at once, so the titles are filled before the
        // network load finishes.
        rowsBean = getIntent().getParcelableExtra(DATABEAN);

        if (rowsBean != null) {
            bindingView.tvToolbar.setText(rowsBean.getCourseName());
            bindingView.tvTitle.setText(rowsBean.getCourseName());
        }

        // Assigned before initRxBus because the class-time event handler calls setUp on this
        // player.
        videoPlayer = bindingView.videoPlayer;
        initAppBar();
        initRxBus();
        initClick();

        // Also runs again from the IS_LOGIN event handler, so everything it sets must be safe to
        // apply a second time.
        loadData();
    }

    /**
     * Builds the detail and comment pages from the current rowsBean; loadData calls it after each
     * successful load, so the adapter and fragments are created again each time.
     */
    private void initTabLayout() {
        fragmentList = new ArrayList<>();
        fragmentList.add(CourseInfoLineFragment.getInstance(rowsBean));
        fragmentList.add(CourseCommentFragment.getInstance(rowsBean));

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);

        // A limit equal to the page count (2 here) keeps both pages alive, so switching tabs does
        // not rebuild either fragment.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());

        // setupWithViewPager recreates the tabs from the adapter, so the custom views below must
        // be attached after this call.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
            // Each tab gets the tab_course_info layout, and only the first tab's text starts
            // selected so it matches page 0.
            tab.setCustomView(R.layout.tab_course_info);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
            tv.setText(titles.get(i));
        }

        bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                bindingView.viewPager.setCurrentItem(tab.getPosition());
                // After switching page, the pager is asked to resize for that page's content
                // through resetHeight.
                bindingView.viewPager.resetHeight(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        bindingView.viewPager.setCurrentItem(0);

    }

    private void initClick() {
        // Each click stream uses throttleFirst(1, SECONDS), so only the first tap in any
        // one-second window is acted on.
        RxView.clicks(bindingView.ivShare).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showShareDialog();
                });

        RxView.clicks(bindingView.ivCollect).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (XzbUtils.isLogin()) {
                        // Toggles the collection on the server; a response whose data is 1 shows
                        // the filled icon, any other value shows the outline icon.
                        viewModel.saveCollection(rowsBean.getId()).observe(this, bean -> {
                            if (bean != null && bean.getStatus() == 200) {
                                ToastUtils.showShort(bean.getMessage());
                                if (bean.getData() == 1) {
                                    bindingView.ivCollect.setImageResource(R.drawable.course_collect_on);
                                } else {
                                    bindingView.ivCollect.setImageResource(R.drawable.course_collect);
                                }
                            } else {
                                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                            }
                        });
                    } else {
                        XzbUtils.goLogin(this);
                    }
                });

        RxView.clicks(bindingView.ivComment).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Page index 1 is the comment page, in the order initTabLayout adds the
                    // fragments.
                    bindingView.viewPager.setCurrentItem(1);
                });
        RxView.clicks(bindingView.clSpCart).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Mode 2 means add to cart; the buy button below sets mode 1 before opening
                    // the same flow.
                    buyNow = 2;
                    showCourseGroup();
                });
        RxView.clicks(bindingView.clBuy).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    buyNow = 1;
                    showCourseGroup();
                });
        RxView.clicks(bindingView.clLook).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (XzbUtils.isLogin()) {
                        // Starts playback by clicking the player's own start button, so it goes
                        // through the player's usual start handling.
                        videoPlayer.startButton.performClick();
                    } else {
                        XzbUtils.goLogin(this);
                    }
                });
        RxView.clicks(bindingView.viewTip).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The tip overlay covers the player for paid courses; tapping it only shows a
                    // purchase hint, or opens login for guests.
                    if (XzbUtils.isLogin()) {
                        ToastUtils.showShort(R.string.tip_buy);
                    } else {
                        XzbUtils.goLogin(this);
                    }
                });
    }

    /**
     * Requires login and loaded course data. A group-discount course with offers opens
     * CourseBuyDialog; one with an empty or missing offer list only shows a toast; a course
     * without group discount is added directly with cooperateId 0.
     */
    private void showCourseGroup() {
        if (XzbUtils.isLogin()) {
            if (courseBean != null) {
                if (courseBean.getRows().getIsGroupDiscount() == 1) {
                    if (courseBean.getGroupOfferList() != null && !courseBean.getGroupOfferList().isEmpty()) {
                        buyDialog = new CourseBuyDialog();
                        buyDialog.setBuyNow(buyNow)
                                .setCourseBean(courseBean)
                                .setCancelButton((dialog, which) -> {
                                    // When the dialog was closed after changing the cart, its
                                    // count updates the badge before the dialog is dismissed.
                                    if (buyDialog.getSpCartNum() != null) {
                                        showSpCartNum(buyDialog.getSpCartNum());
                                    }
                                    dialog.dismiss();
                                });
                        buyDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
                    } else {
                        ToastUtils.showShort("请选择团报人数！");
                    }
                } else {
                    saveCourse(0);
                }
            }
        } else {
            XzbUtils.goLogin(this);
        }
    }

    /**
     * 课程服务
     */
    private void showCourseServiceDialog() {
        // Opens the course-service dialog with a cancel button that only dismisses it.
        CourseServiceDialog.Builder builder = new CourseServiceDialog.Builder(this);
        builder.setCancelButton((dialog, which) -> {
            dialog.dismiss();
        }).create().show();
    }

    @Override
    public void onTranlucent(float fraction) {
        bindingView.toolBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorOrange), fraction));//更改状态栏透明度
        if (fraction > 0.3) {
            if (bindingView.tvToolbar.getVisibility() == View.INVISIBLE) {
                bindingView.tvToolbar.setVisibility(View.VISIBLE);
            }
            bindingView.toolBar.setTitleTextColor(changeAlpha(getResources().getColor(R.color.white), fraction));//更改状态栏标题颜色
        } else {
            bindingView.tvToolbar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 初始化顶部布局
     */
    private void initAppBar() {
        bindingView.scrollView.setTranslucentListener(this);
    }

    /**
     * Keeps the RGB channels and scales only the alpha; for example, alpha 255 with fraction 0.5
     * gives 127.5, which the int cast truncates to 127.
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
        // Every field below comes from one getCourse response. The cart badge is fetched first,
        // courseBean is stored before any UI work, and the tabs are rebuilt before their titles
        // are changed.
        viewModel.getCourse(rowsBean.getId()).observe(CourseInfoLineActivity.this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                getSpCartNum();
                courseBean = bean;
                if (bean.getIsMyCollection() == 1) {
                    bindingView.ivCollect.setImageResource(R.drawable.course_collect_on);
                }
                if (bean.getRows() != null) {
                    rowsBean = bean.getRows();
                    initTabLayout();

                    // && binds tighter than ||, so the tip overlay shows for guests, or for a paid
                    // course (cost 1) the user has not signed up for; a logged-in user with cost 1
                    // and isSignUp 1 gets the watch button instead.
                    if (rowsBean.getCost() == 1 && rowsBean.getIsSignUp() != 1 || !XzbUtils.isLogin()) {
                        bindingView.viewTip.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.viewTip.setVisibility(View.GONE);
                        bindingView.group.setVisibility(View.GONE);
                        bindingView.clLook.setVisibility(View.VISIBLE);
                        if (rowsBean.getIsSignUp() == 1) {
                            bindingView.tvLookText.setText("立即观看");
                        }
                    }

                    if (!TextUtils.isEmpty(courseBean.getRows().getImg2())) {
                        Glide.with(this).load(courseBean.getRows().getImg2()).into(videoPlayer.thumbImageView);
                    }

                    if (bean.getClassTimesList() != null && !bean.getClassTimesList().isEmpty()) {
                        CourseBean.ClassTimesBean timesBean = bean.getClassTimesList().get(0);
                        // The player is loaded with the first class time's resource so the video
                        // is ready before the user picks a lesson.
                        videoPlayer.setUp(timesBean.getResourceUrl(), "", 0, JZMediaExo.class);
                    }

                    bindingView.tvType.setText(XzbUtils.getCourseType(rowsBean.getWay(), rowsBean.getRecordingLabel()));
                    if (rowsBean.getCost() == 1) {
                        bindingView.tvLimitNum.setText("限制报名人数：".concat(String.valueOf(rowsBean.getNumLimit())).concat("人"));
                        if (rowsBean.getNumLimit() > 0) {
                            int num = 0;
                            // Remaining places are floored at zero: a limit of 30 with 12 reported
                            // shows 18, while 30 with 32 reported shows 0. A limit of 0 or less
                            // shows the reported count instead.
                            if (rowsBean.getNumLimit() - rowsBean.getNumReported() >= 0) {
                                num = rowsBean.getNumLimit() - rowsBean.getNumReported();
                            }
                            bindingView.tvSurplusNum.setText("剩余名额：".concat(String.valueOf(num)).concat("人"));
                        } else {
                            bindingView.tvSurplusNum.setText("已报名额：".concat(String.valueOf(rowsBean.getNumReported())).concat("人"));
                        }
                    } else {
                        bindingView.tvLimitNum.setVisibility(View.GONE);
                        bindingView.tvSurplusNum.setVisibility(View.GONE);
                    }

                    // Way 1 is a live course, whose time line follows the live status; way 2 hides
                    // the time and shows the address instead.
                    if (rowsBean.getWay() == 1) {
                        if (rowsBean.getLiveStatus() == 1) {//直播状态1预约中、2直播中、其他直播结束
                            bindingView.tvTime.setText(rowsBean.getShowTime());
                        } else if (rowsBean.getLiveStatus() == 2) {
                            bindingView.tvTime.setText("正在直播中");
                        } else {
                            bindingView.tvTime.setText("直播已结束");
                        }
                    } else if (rowsBean.getWay() == 2) {
                        bindingView.tvTime.setVisibility(View.GONE);
                        bindingView.tvAddress.setText("开课地点：".concat(rowsBean.getAddress()));
                    }

                    bindingView.tvPrice.setText(XzbUtils.getCoursePriceWay(loginBean, courseBean.getRows()));
                    bindingView.tvTitle.setText(rowsBean.getCourseName());
                    bindingView.tvDesc.setText("课程摘要：".concat(rowsBean.getSummary()));
                    bindingView.tvLookNum.setText(String.valueOf(rowsBean.getViewTimes()).concat("人看过"));
                    // The lesson count is the size of the class-time list, and 0 when the list is
                    // missing.
                    int classCount = bean.getClassTimesList() != null ? bean.getClassTimesList().size() : 0;
                    bindingView.tvClassHour.setText("课时：共".concat(String.valueOf(classCount)).concat("节"));
                    bindingView.tvStartTime.setText("开课时间：".concat(rowsBean.getShowTime()));
                }
                // Only the first teacher in the list is shown; the teacher block is hidden when
                // there are none.
                if (bean.getTeacherList() != null && !bean.getTeacherList().isEmpty()) {
                    if (!TextUtils.isEmpty(bean.getTeacherList().get(0).getTeacherImg())) {
                        GlideUtil.displayCircle(bindingView.ivTx, bean.getTeacherList().get(0).getTeacherImg());
                    }
                    bindingView.tvTeacher.setText(bean.getTeacherList().get(0).getTeacherName());
                } else {
                    bindingView.clTeacher.setVisibility(View.GONE);
                }
                // Tab 1 exists only after initTabLayout has run, which is why both the tab and its
                // custom view are null-checked before the comment count is written.
                TabLayout.Tab tab = bindingView.tabLayout.getTabAt(1);
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                    tv.setText("评价(".concat(String.valueOf(bean.getCommentNum())).concat(")"));
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * 添加购物车
     */
    private void saveCourse(long cooperateId) {
        // The server gets the course id, the group offer id (0 for none) and buyNow. In buy-now
        // mode the returned cart entry goes straight to order confirmation; otherwise only the
        // message is shown. The badge is then updated from the returned cart size in both modes.
        viewModel.addCourseSpCart(courseBean.getRows().getId(), cooperateId, buyNow).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                if (buyNow == 1) {
                    confirmOrder(bean.getData().getShoppingCart().getId());
                } else {
                    ToastUtils.showShort(bean.getMessage());
                }
                showSpCartNum(bean.getData().getSize());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * 生成订单
     *
     * @param id 购物车id
     */
    private void confirmOrder(long id) {
        // Wraps the single cart id in a JSON array, so id 57 becomes "[57]"; the same string is
        // sent to the server and passed on to OrderConfirmActivity.
        JSONArray spCartJson = new JSONArray();
        spCartJson.put(id);
        viewModel.confirmOrder(spCartJson.toString()).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                OrderConfirmActivity.startActivity(this, spCartJson.toString(), bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * 获取购物车数量
     */
    private void getSpCartNum() {
        // Only updates the cart badge. loadData calls it on each successful load, so the badge
        // reflects the server count after login as well.
        viewModel.getShoppingCartNumByUserId().observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                showSpCartNum(bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * 显示购物车数量
     */
    private void showSpCartNum(int spCartNum) {
        // Counts of zero or below hide the badge rather than showing "0".
        if (spCartNum > 0) {
            bindingView.msgNum.setVisibility(View.VISIBLE);
            bindingView.msgNum.setText(String.valueOf(spCartNum));
        } else {
            bindingView.msgNum.setVisibility(View.GONE);
        }
    }

    /**
     * 分享课程
     */
    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog();
        // Sharing to WeChat happens only when the dialog reports a chosen item, whose item type is
        // passed to shareUrlToWx; closing without a choice only dismisses the dialog.
        shareDialog.setCancelButton((dialog, which) -> {
            dialog.dismiss();
            if (shareDialog.getBean() != null) {
                WxShareUtil.getInstance().shareUrlToWx(XzbUtils.getShareCourseUrl(rowsBean.getId()), rowsBean.getCourseName(), rowsBean.getSummary(), rowsBean.getImg2(), shareDialog.getBean().getItemType());
            }
        });
        shareDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    /**
     * Rxbus接收事件
     */
    private void initRxBus() {
        // A chosen class time replaces the player's source and reloads the course cover as its
        // thumbnail. Events with a null bean or an id of 0 or less are ignored, and a class-time
        // cost of -1 hides the tip overlay while any other cost shows it.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.COURSE_CLASS_TIME, CourseBean.ClassTimesBean.class)
                .subscribe(dataBean -> {
                    if (dataBean != null && dataBean.getId() > 0) {
                        videoPlayer.setUp(dataBean.getResourceUrl(), "", 0, JZMediaExo.class);
                        if (courseBean != null && courseBean.getRows() != null && !TextUtils.isEmpty(courseBean.getRows().getImg2())) {
                            Glide.with(this).load(courseBean.getRows().getImg2()).into(videoPlayer.thumbImageView);
                        }
                        if (dataBean.getCost() == -1) {
                            bindingView.viewTip.setVisibility(View.GONE);
                        } else {
                            bindingView.viewTip.setVisibility(View.VISIBLE);
                        }
                    }
                });
        addSubscription(subscribe);

        // After a login event the stored login bean is read again and the whole page reloads, so
        // the price and the watch/buy state follow the new user.
        Disposable subscribe2 = RxBus.getDefault().toObservable(RxCodeConstants.IS_LOGIN, Boolean.class)
                .subscribe(bean -> {
                    loginBean = UserSpUtils.getLoginBean();
                    loadData();
                });
        addSubscription(subscribe2);
    }

    /**
     * Collects subscriptions so onDestroy can release them together, creating the container on
     * first use.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls JzvdStd.goOnPlayOnPause only when the player's state field equals 4.
        if (videoPlayer.state == 4) {
            JzvdStd.goOnPlayOnPause();
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress returns true the player has handled the press, so the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players first, then clears the RxBus subscriptions so their handlers no
        // longer touch this activity's views.
        Jzvd.releaseAllVideos();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
