/*
 * Shows a course detail screen. A course row arrives as an intent extra, and the view model then
 * loads the full course, which fills the toolbar, price, teacher, video player and the two tab
 * pages. Clicks go through RxView streams throttled to one per second. Buy and cart clicks set
 * buyNow and call showCourseGroup, which either opens the group-buy dialog or calls saveCourse;
 * saveCourse chains to confirmOrder and the order screen only in buy-now mode. RxBus events switch
 * the playing lesson or reload the data after login, and their subscriptions sit in one
 * CompositeDisposable that onDestroy clears.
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

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.databinding.ActivityCourseInfoBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.course.fragment.CourseCommentFragment;
import com.ralderix.xzb.ui.course.fragment.CourseInfoFragment;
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
import com.ralderix.xzb.view.jzvd.MyJzvdStd;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * 课程详情
 */
public class CourseInfoActivity extends AppCompatActivity implements TranslucentListener {

    /**
     * Intent extra key that startActivity writes the course row under and initView reads it back
     * with.
     */
    private static final String DATABEAN = "dataBean";

    /**
     * Created lazily by addSubscription on the first RxBus subscription and cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;

    private ActivityCourseInfoBinding bindingView;

    protected CourseViewModel viewModel;

    private FragmentAdapter fragmentAdapter;
    /**
     * Tab pages in the same order as titles: index 0 is the detail fragment and index 1 the
     * comment fragment.
     */
    private List<Fragment> fragmentList;//tab框架

    /**
     * Purchase mode passed to the buy dialog and to addCourseSpCart: 1 is set by the buy button
     * and 2 by the cart button; saveCourse opens order confirmation only when it is 1.
     */
    private int buyNow = 1;

    private MyJzvdStd videoPlayer;
    /**
     * Starts as the intent extra and is replaced by bean.getRows() on each successful load that
     * has rows.
     */
    private CourseBean.RowsBean rowsBean = null;
    /**
     * Full course response, null until the first successful load; showCourseGroup does nothing
     * while it is null.
     */
    private CourseBean courseBean = null;
    private List<String> titles = Arrays.asList("详情","评价");
    /**
     * Kept in a field so the dialog's cancel lambda can read the cart count from the same
     * instance.
     */
    private CourseBuyDialog buyDialog = null;
    /**
     * Read at creation and read again on each login event; passed to getCoursePriceWay to build
     * the price text.
     */
    private LoginBean loginBean;

    /**
     * The course row travels as a Parcelable extra, because initView reads it with
     * getParcelableExtra.
     */
    public static void startActivity(Context context, CourseBean.RowsBean courseBean) {
        context.startActivity(new Intent(context, CourseInfoActivity.class).putExtra(DATABEAN,courseBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FinishActivityManager.getManager().addActivity(this);
        bindingView = DataBindingUtil.setContentView(this,R.layout.activity_course_info);
        loginBean = UserSpUtils.getLoginBean();
        // Hides the bottom bar (constraintLayout) while the soft keyboard is shown and restores it
        // when the keyboard hides.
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
        // The content view must be bound first, since both the immersion bar and the toolbar setup
        // use bindingView.toolBar.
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
        // Skips all toolbar setup when the binding holds no toolbar.
        if (bindingView.toolBar != null) {
            setSupportActionBar(bindingView.toolBar);
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
            }
            // On API 21 and up, finishAfterTransition lets an activity transition run on exit.
            // Older versions go through onBackPressed, which gives the video player the first
            // chance to consume back.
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
        // The view model is scoped to this activity, so its instance survives configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        rowsBean = getIntent().getParcelableExtra(DATABEAN);
        if (rowsBean != null) {
            bindingView.tvToolbar.setText(rowsBean.getCourseName());
            bindingView.tvTitle.setText(rowsBean.getCourseName());
        }
        // Cached player shared by the click handlers, the RxBus lesson switch and onPause.
        videoPlayer = bindingView.videoPlayer;
        // The RxBus subscriptions are set up before loadData, so login and lesson events are
        // handled from the start; the tabs are built later, inside loadData, once the refreshed
        // row is known.
        initAppBar();
        initRxBus();
        initClick();
        loadData();
    }

    /**
     * Runs on every successful load that has rows, including the reload after login. It builds new
     * fragments from the latest rowsBean and sets a new adapter on the pager.
     */
    private void initTabLayout() {
        fragmentList = new ArrayList<>();
        fragmentList.add(CourseInfoFragment.getInstance(rowsBean));
        fragmentList.add(CourseCommentFragment.getInstance(rowsBean));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // The offscreen limit equals the list size (2), so both pages stay alive while the user
        // switches tabs.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        for (int i=0;i<fragmentAdapter.getCount();i++) {
            TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
            // Each tab gets the tab_course_info custom view; only the first tab's text is marked
            // selected by hand, so it starts highlighted.
            tab.setCustomView(R.layout.tab_course_info);
            if (i==0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            // Labels come from titles by the same index, and titles has exactly two entries to
            // match the two fragments.
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(titles.get(i));
        }
        bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Besides switching the page, this calls resetHeight on the pager with the new
                // position.
                bindingView.viewPager.setCurrentItem(tab.getPosition());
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
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap opens one dialog.
        RxView.clicks(bindingView.ivShare).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showShareDialog());
        RxView.clicks(bindingView.ivCollect).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (XzbUtils.isLogin()) {
                // The data value in the response picks the icon: 1 shows the collected icon and
                // any other value the plain one; the server message is shown as a toast either
                // way.
                viewModel.saveCollection(rowsBean.getId()).observe(this,bean -> {
                    if (bean != null && bean.getStatus() == 200) {
                        ToastUtils.showShort(bean.getMessage());
                        if (bean.getData() == 1) {
                            bindingView.ivCollect.setImageResource(R.drawable.course_collect_on);
                        } else {
                            bindingView.ivCollect.setImageResource(R.drawable.course_collect);
                        }
                    } else {
                        // Same error rule as the other requests: a null response shows the
                        // network-error string, and a non-200 status shows the server's message.
                        ToastUtils.showShort((bean != null) ? bean.getMessage() : getString(R.string.tip_network_error));
                    }
                });
            } else {
                XzbUtils.goLogin(this);
            }
        });
        // The comment icon jumps the pager to index 1, the comments page.
        RxView.clicks(bindingView.ivComment).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> bindingView.viewPager.setCurrentItem(1));
        RxView.clicks(bindingView.clSpCart).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            buyNow = 2;
            showCourseGroup();
        });
        RxView.clicks(bindingView.clBuy).throttleFirst(1,TimeUnit.SECONDS).subscribe(o -> {
            buyNow = 1;
            showCourseGroup();
        });
        RxView.clicks(bindingView.clLook).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (XzbUtils.isLogin()) {
                // Playback starts by clicking the player's own start button, and only for a
                // logged-in user.
                videoPlayer.startButton.performClick();
            } else {
                XzbUtils.goLogin(this);
            }
        });
        // The tip overlay covers the player; a logged-in user gets the buy tip, and anyone else is
        // sent to login.
        RxView.clicks(bindingView.viewTip).throttleFirst(1,TimeUnit.SECONDS).subscribe(o -> {
            if (XzbUtils.isLogin()) {
                ToastUtils.showShort(R.string.tip_buy);
            } else {
                XzbUtils.goLogin(this);
            }
        });
    }

    /**
     * Needs a login and a loaded courseBean. A group-discount flag of 1 opens the buy dialog when
     * group offers exist and otherwise shows a toast. Any other flag adds the course directly with
     * group id 0.
     */
    private void showCourseGroup() {
        if (XzbUtils.isLogin()) {
            if (courseBean != null) {
                if (courseBean.getRows().getIsGroupDiscount() == 1) {//支持团报
                    if (courseBean.getGroupOfferList() == null || courseBean.getGroupOfferList().isEmpty()) {
                        ToastUtils.showShort("请选择团报人数！");
                    } else {
                        buyDialog = new CourseBuyDialog();
                        buyDialog.setBuyNow(buyNow).setCourseBean(courseBean)
                                .setCancelButton((dialog, which) -> {
                                    // The dialog's cart count, when not null, refreshes the badge
                                    // before the dialog closes.
                                    if (buyDialog.getSpCartNum() != null) {
                                        showSpCartNum(buyDialog.getSpCartNum());
                                    }
                                    dialog.dismiss();
                                });
                        buyDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
                    }
                } else {//不支持团报
                    saveCourse(0);
                }
            }
        } else {
            XzbUtils.goLogin(this);
        }
    }

    private void showCourseServiceDialog() {
        CourseServiceDialog.Builder builder = new CourseServiceDialog.Builder(this);
        builder.setCancelButton((dialog, which) -> {
            dialog.dismiss();
        }).create().show();
    }

    /**
     * The scroll view calls this with a fraction. For example, 0.5 gives the orange background
     * about half its alpha, and the title text shows only above 0.3.
     */
    @Override
    public void onTranlucent(float translucent) {
        bindingView.toolBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorOrange),translucent));
        if (translucent > 0.3) {
            if (bindingView.tvToolbar.getVisibility() == View.INVISIBLE) {
                bindingView.tvToolbar.setVisibility(View.VISIBLE);
            }
            bindingView.toolBar.setTitleTextColor(changeAlpha(getResources().getColor(R.color.white),translucent));
        } else {
            bindingView.tvToolbar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Keeps RGB and scales only alpha: opaque white (alpha 255) with fraction 0.5 gives alpha
     * (int)127.5 = 127.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    private void initAppBar() {
        // Registers this activity, so the scroll view's fraction reaches onTranlucent.
        bindingView.scrollView.setTranslucentListener(this);
    }

    /**
     * Called from initView and again after each login event, so every UI update here must be safe
     * to repeat.
     */
    private void loadData() {
        viewModel.getCourse(rowsBean.getId()).observe(this,bean -> {
            if (bean != null && bean.getStatus() == 200) {
                // Fetches the cart count along with each successful course load.
                getSpCartNum();
                courseBean = bean;
                if (bean.getIsMyCollection() == 1) {
                    bindingView.ivCollect.setImageResource(R.drawable.course_collect_on);
                }
                if (bean.getRows() != null) {
                    rowsBean = bean.getRows();
                    initTabLayout();
                    // The tip overlay shows when the course is paid (cost 1) and the user hasn't
                    // signed up, or when nobody is logged in. Otherwise the purchase group hides
                    // and the watch button shows. For example, cost 1 with isSignUp 1 for a
                    // logged-in user shows the watch button, labelled "立即观看".
                    if ((rowsBean.getCost() == 1 && rowsBean.getIsSignUp() != 1)
                            || !XzbUtils.isLogin()) {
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
                    // Loads the first lesson into the player. A lesson cost of -1 hides the tip
                    // overlay even when the branch above showed it.
                    if (bean.getClassTimesList() != null && !bean.getClassTimesList().isEmpty()) {
                        CourseBean.ClassTimesBean classTimesBean = bean.getClassTimesList().get(0);
                        videoPlayer.setUp(classTimesBean.getResourceUrl(), "", 0, JZMediaExo.class);
                        if (classTimesBean.getCost() == -1) {
                            bindingView.viewTip.setVisibility(View.GONE);
                        }
                    }
                    bindingView.tvType.setText(XzbUtils.getCourseType(rowsBean.getWay(),rowsBean.getRecordingLabel()));
                    bindingView.tvPrice.setText(XzbUtils.getCoursePriceWay(loginBean,courseBean.getRows()));
                    bindingView.tvDesc.setText("课程摘要：".concat(rowsBean.getSummary()));
                    bindingView.tvLookNum.setText(String.valueOf(rowsBean.getViewTimes()).concat("人看过"));
                }
                if (bean.getTeacherList() != null && !bean.getTeacherList().isEmpty()) {
                    if (!TextUtils.isEmpty(bean.getTeacherList().get(0).getTeacherImg())) {
                        GlideUtil.displayCircle(bindingView.ivTx, bean.getTeacherList().get(0).getTeacherImg());
                    }
                    bindingView.tvTeacher.setText(bean.getTeacherList().get(0).getTeacherName());
                } else {
                    bindingView.clTeacher.setVisibility(View.GONE);
                }
                // Writes the comment count into the second tab, e.g. 12 gives "评价(12)". The null
                // checks matter because tabs are only built when the response had rows.
                TabLayout.Tab tab = bindingView.tabLayout.getTabAt(1);
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    textView.setText("评价(".concat(String.valueOf(bean.getCommentNum())).concat(")"));
                }
            } else {
                ToastUtils.showShort((bean != null) ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * groupId is 0 when called for a course without group buying. On success the badge shows the
     * new cart size in both modes, and buy-now mode also goes on to order confirmation with the
     * new cart entry's id.
     */
    private void saveCourse(long groupId) {
        viewModel.addCourseSpCart(courseBean.getRows().getId(), groupId,buyNow).observe(this,bean -> {
            if (bean != null && bean.getStatus() == 200) {
                if (buyNow == 1) {
                    confirmOrder(bean.getData().getShoppingCart().getId());
                }
                showSpCartNum(bean.getData().getSize());
            } else {
                ToastUtils.showShort((bean != null) ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    //立即购买
    private void confirmOrder(long shoppingCartIds) {
        // The order request takes a JSON array of cart ids, e.g. id 42 becomes "[42]". The same
        // string is passed on to OrderConfirmActivity.
        JSONArray array = new JSONArray();
        array.put(shoppingCartIds);
        viewModel.confirmOrder(array.toString()).observe(this,bean -> {
            if (bean != null && bean.getStatus() == 200) {
                OrderConfirmActivity.startActivity(this,array.toString(),bean.getData());
            } else {
                ToastUtils.showShort((bean != null) ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    //获取购物车数量
    private void getSpCartNum() {
        viewModel.getShoppingCartNumByUserId().observe(this,bean -> {
            if (bean != null && bean.getStatus() == 200) {
                showSpCartNum(bean.getData());
            } else {
                ToastUtils.showShort((bean != null) ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * A count of zero or less hides the badge; anything above shows it with the number.
     */
    private void showSpCartNum(int number) {
        if (number > 0) {
            bindingView.msgNum.setVisibility(View.VISIBLE);
            bindingView.msgNum.setText(String.valueOf(number));
        } else {
            bindingView.msgNum.setVisibility(View.GONE);
        }
    }

    private void initRxBus() {
        //切换播放的课时
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.COURSE_CLASS_TIME, CourseBean.ClassTimesBean.class)
                .subscribe(dataBean -> {
                    // Ignores lesson events with an id of 0 or less. A valid switch reloads the
                    // player with that lesson's URL, restores the course cover and hides the tip
                    // overlay.
                    if (dataBean != null && dataBean.getId() > 0) {
                        videoPlayer.setUp(dataBean.getResourceUrl(), "", 0, JZMediaExo.class);
                        if (courseBean != null && courseBean.getRows() != null) {
                            if (!TextUtils.isEmpty(courseBean.getRows().getImg2())) {
                                Glide.with(this).load(courseBean.getRows().getImg2()).into(videoPlayer.thumbImageView);
                            }
                        }
                        if (bindingView.viewTip.getVisibility() == View.VISIBLE) {
                            bindingView.viewTip.setVisibility(View.GONE);
                        }
                    }
                });
        addSubscription(subscribe);
        //登录成功
        Disposable subscribe1 = RxBus.getDefault().toObservable(RxCodeConstants.IS_LOGIN,Boolean.class)
                .subscribe(aBoolean -> {
                    // The login data is refreshed before the reload, so the price text reflects
                    // the newly logged-in user.
                    loginBean = UserSpUtils.getLoginBean();
                    loadData();
                });
        addSubscription(subscribe1);
    }

    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setCancelButton((dialog, which) -> {
            dialog.dismiss();
            // Shares only when the user picked an item in the dialog; the item's type is passed to
            // the WeChat share along with the course link, name, summary and image.
            if (shareDialog.getBean() != null) {
                ItemBean kvBean = shareDialog.getBean();
                WxShareUtil.getInstance().shareUrlToWx(XzbUtils.getShareCourseUrl(rowsBean.getId()),
                        rowsBean.getCourseName(),rowsBean.getSummary(),rowsBean.getImg2(),kvBean.getItemType());
            }
        });
        shareDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer.state == 4) {
            MyJzvdStd.goOnPlayOnPause();
        }
    }

    @Override
    public void onBackPressed() {
        // When the video player library handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    public void addSubscription(Disposable subscription) {
        // Created on first use, so subscriptions can be added before anything else has set it up.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        //将所有subscription放入,集中处理
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all video players, then drops the RxBus subscriptions.
        Jzvd.releaseAllVideos();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear() disposes every held subscription but leaves the container usable, unlike
            // dispose().
            mCompositeDisposable.clear();
        }
    }
}
