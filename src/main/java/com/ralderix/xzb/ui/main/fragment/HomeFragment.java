/*
 * Builds the home screen as one vertical RecyclerView whose adapter starts with no items and is
 * filled only with section views added as footers: banner with shortcut buttons, weekly school
 * activity tabs, course list, daily image carousel and recommended data. loadData asks
 * HomeViewModel for the home payload. Each non-empty part either inflates and adds its section the
 * first time or refreshes that section's adapter on later calls. The cached section view fields
 * serve as the built-or-not flags. A separate image request may pop up an advert overlay, and a
 * login event on RxBus re-reads the stored login, toggles the login prompt image and reloads the
 * data.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseRefreshFragment;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.DataCenterBean;
import com.ralderix.xzb.bean.HomeDataBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.PictureBean;
import com.ralderix.xzb.bean.ProjectBean;
import com.ralderix.xzb.databinding.FmHomeNewBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.course.CourseHomeActivity;
import com.ralderix.xzb.ui.data.DataCenterActivity;
import com.ralderix.xzb.ui.data.SendMailActivity;
import com.ralderix.xzb.ui.login.LoginActivity;
import com.ralderix.xzb.ui.main.DailyImgActivity;
import com.ralderix.xzb.ui.main.adapter.BaseAdapter;
import com.ralderix.xzb.ui.main.adapter.DailyImgAdapter;
import com.ralderix.xzb.ui.main.adapter.GoodLessonAdapter;
import com.ralderix.xzb.ui.main.adapter.HotProjectAdapter;
import com.ralderix.xzb.ui.main.adapter.RecommendDataAdapter;
import com.ralderix.xzb.ui.project.ProjectHomeActivity;
import com.ralderix.xzb.ui.project.ProjectInfoActivity;
import com.ralderix.xzb.utils.CheckNetwork;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.AutoHeightViewPager;
import com.ralderix.xzb.view.GlideImageLoader;
import com.ralderix.xzb.view.MyFragmentSatePagerAdapter;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.decoration.Y_Divider;
import com.ralderix.xzb.view.decoration.Y_DividerBuilder;
import com.ralderix.xzb.view.decoration.Y_DividerItemDecoration;
import com.ralderix.xzb.view.dialog.HomeAdvertDialog;
import com.ralderix.xzb.view.divider.HorizontalDividerItemDecoration;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.view.webview.WebViewActivity;
import com.ralderix.xzb.viewmodel.main.HomeViewModel;
import com.youth.banner.Banner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * viewModel and bindingView come from BaseRefreshFragment. loadData overrides a hook of that base
 * class and is also called directly from the login event handler.
 */
public class HomeFragment extends BaseRefreshFragment<HomeViewModel, FmHomeNewBinding> {
    /**
     * Set in onAttach and used for intents, layout managers and toasts. It is null until the
     * fragment is attached.
     */
    private Context context;
    /**
     * Main list adapter created with null data, so everything the list shows comes from the footer
     * views the init methods add.
     */
    private BaseAdapter adapter;
    /**
     * Read once in initView and again on every login event; passed to GoodLessonAdapter so course
     * items can reflect the current user.
     */
    private LoginBean loginBean;
    private HotProjectAdapter hotProjectAdapter;
    private GoodLessonAdapter goodLessonAdapter;
    private RecommendDataAdapter recommendDataAdapter;
    private DailyImgAdapter dailyImgAdapter;
    /**
     * Kept as a field so the delayed scroll set up on later refreshes can reach the carousel built
     * on the first call.
     */
    private RecyclerView rvDailyImg;
    private Banner banner;
    /**
     * Replaced on every initBanner call, so the banner click listener, which is created only once,
     * looks positions up in the newest list.
     */
    private List<HomeDataBean.BannerBean> bannerList;
    private ImageView loginImg;

    /**
     * Holds four RecordActionFragment instances in week order. The refresh branch of initSchool
     * casts entries 0 to 3 back to that type.
     */
    private List<Fragment> fragmentList;
    /**
     * Each section view below stays null until its section is first built. A non-null value sends
     * later calls to the refresh branch instead of inflating and adding a second footer.
     */
    private View schoolView;
    private View courseView;
    private View dailyView;
    private View dataView;
    private View numView;
    private View bannerView;
    private RecyclerView recyclerView;

    /**
     * Page requested by the swap-batch button. It advances after each non-empty page and resets to
     * 1 on an empty one. Example: presses load 2 and 3; if page 4 comes back empty, page becomes 1
     * and the next press asks for page 1.
     */
    private int page = 2;
    //每日小图
    private List<HomeDataBean.DailyImgBean> dailyImgBeanList = new ArrayList<>();
    /**
     * Read by ProjectDividerItemDecoration to find the last item; initProject replaces it with the
     * list it shows.
     */
    private List<ProjectBean.RowsBean> projectList = new ArrayList<>();

    /**
     * Tab titles and subtitles are indexed by tab position 0 to 3, matching the four week
     * fragments; a fifth tab would run past both lists.
     */
    private List<String> weeks = Arrays.asList("第一周", "第二周", "第三周", "第四周");
    private List<String> weekes = Arrays.asList("1-7号", "8-14号", "15-21号", "22-月末");

    //登录前banner下显示图片
    private String loginImgUr;

    /**
     * Public no-argument constructor, which the Android framework needs to recreate the fragment.
     */
    public HomeFragment() {
    }

    /**
     * Returns a new instance with no arguments bundle.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        // The context is stored after the super call, so every later use of the field sees the
        // attached activity.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        // Layout resource the generated FmHomeNewBinding class corresponds to.
        return R.layout.fm_home_new;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters: initView must set recyclerView and adapter before any section method
        // runs, because each one inflates against recyclerView's parent and adds footers to
        // adapter. getImgType starts the advert request last.
        super.onActivityCreated(savedInstanceState);
        initView();
        initRxBus();
        initClick();
        getImgType();
    }

    private void initView() {
        //获取登录信息
        loginBean = UserSpUtils.getLoginBean();

        // Every section is inflated with this view's parent as layout parent, so this assignment
        // must come before any init method.
        recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //添加分割线
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .build());
        // Null data means the adapter holds no rows of its own; the footer views added later are
        // its only content.
        adapter = new BaseAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Both click streams use a one-second throttleFirst, so repeated taps within a second are
     * dropped.
     */
    private void initClick() {
        //设置点击广告View监听，防止点击穿透
        RxView.clicks(bindingView.llAdvert)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                });

        //关闭广告
        RxView.clicks(bindingView.ivClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> bindingView.llAdvert.setVisibility(View.GONE));
    }

    @Override
    protected void loadData() {
        // Each section is built or refreshed only when its part of the payload is non-null and
        // non-empty. A missing part leaves an existing section showing its old data.
        // showContentView runs for every response, failures included.
        viewModel.getHomeData()
                .observe(this, bean -> {
                    showContentView();
                    //请求成功
                    if (bean != null && bean.getStatus() == 200) {
                        if (bean.getBanner() != null && !bean.getBanner().isEmpty()) {
                            initBanner(bean.getBanner(), bean.getLoginPromptImg());
                        }

                        if (bean.getRecordAction() != null) {
                            initSchool(bean.getRecordAction());
                        }

                        if (bean.getCourse() != null && !bean.getCourse().isEmpty()) {
                            initCourse(bean.getCourse());
                        }

                        if (bean.getDailyImg() != null && !bean.getDailyImg().isEmpty()) {
                            initDailyImg(bean.getDailyImg());
                        }

                        if (bean.getRecommendData() != null && !bean.getRecommendData().isEmpty()) {
                            initData(bean.getRecommendData());
                        }
                    } else {
                        //请求失败
                        ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                    }
                });
    }

    private void getImgType() {
        // Requests pictures of type 4 and uses only the first one. The overlay is scheduled only
        // while it is hidden, so a repeat request does not restart a visible advert.
        viewModel.getImgByType(4)
                .observe(this, bean -> {
                    showContentView();
                    //请求成功
                    if (bean != null && bean.getStatus() == 200) {
                        if (bean.getPictureList() != null && !bean.getPictureList().isEmpty()) {
                            PictureBean.PictureListBean pictureListBean = bean.getPictureList().get(0);
                            if (pictureListBean != null) {
                                if (bindingView.llAdvert.getVisibility() == View.GONE) {
                                    // The 500 ms timer runs on the io scheduler, and observeOn
                                    // moves the result to the main thread before the views are
                                    // touched.
                                    Observable.timer(500, TimeUnit.MILLISECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(aLong -> {
                                                // An empty picture URL skips the image load, but the
                                                // overlay below is still made visible.
                                                if (!TextUtils.isEmpty(pictureListBean.getPictureUrl())) {
                                                    GlideUtil.showOrgImg(pictureListBean.getPictureUrl(), bindingView.image);
                                                }
                                                bindingView.llAdvert.setVisibility(View.VISIBLE);
                                            });
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 初始化弹框
     *
     * @param pictureBean
     */
    private void initAdvertDialog(PictureBean.PictureListBean pictureBean) {
        // The cancel button opens the jump URL in WebViewActivity only when the dialog's code is
        // non-empty, the jump URL is non-empty and the network is connected. It dismisses the
        // dialog in every case.
        HomeAdvertDialog homeAdvertDialog = new HomeAdvertDialog();
        homeAdvertDialog.setPictureListBean(pictureBean)
                .setCancelButton((dialog, which) -> {
                    if (!TextUtils.isEmpty(homeAdvertDialog.getCode())) {
                        if (!TextUtils.isEmpty(pictureBean.getJumpUrl())) {
                            if (CheckNetwork.isNetworkConnected(context)) {
                                Intent intent = new Intent(context, WebViewActivity.class);
                                intent.putExtra("mUrl", pictureBean.getJumpUrl());
                                intent.putExtra("mTitle", "小雨象");
                                startActivity(intent);
                            } else {
                                // Without a connection only the toast is shown; the dialog is
                                // still dismissed after this branch.
                                ToastUtils.showShort("当前网络不可用，请检查你的网络设置");
                            }
                        }
                    }

                    dialog.dismiss();
                });
        // showNow commits the dialog fragment synchronously on the child fragment manager.
        homeAdvertDialog.showNow(getChildFragmentManager(), "fragment_bottom_dialog");
    }

    /**
     * 初始化banner
     */
    @SuppressWarnings("all")
    private void initBanner(List<HomeDataBean.BannerBean> bannerBeans, HomeDataBean.LoginPromptImgBean loginPromptImgBean) {
        // Assigned before the branch, so both the first build and later refreshes update the list
        // the click listener reads.
        bannerList = bannerBeans;
        // The first call inflates the banner section and wires all of its listeners. Later calls
        // only reload the images and the login prompt.
        if (bannerView == null) {
            bannerView = getLayoutInflater()
                    .inflate(R.layout.fm_home_banner, (ViewGroup) recyclerView.getParent(), false);
            // Positions in this list follow bannerBeans one to one, which lets the click listener
            // index the latest banner list by banner position.
            List<String> list = new ArrayList<>();
            for (HomeDataBean.BannerBean bannerBean : bannerBeans) {
                list.add(bannerBean.getBannerUrl());
            }
            banner = bannerView.findViewById(R.id.banner);
            loginImg = bannerView.findViewById(R.id.ivLoginPrompt);
            // The outline gives the banner rounded corners of radius 15 pixels; setClipToOutline
            // is what makes the content actually clipped to it.
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
                }
            });
            banner.setClipToOutline(true);
            // Images rotate every 3000 ms and are loaded through GlideImageLoader.
            banner.setImages(list).setDelayTime(3000).setImageLoader(new GlideImageLoader())
                    .start();

            // Opens the tapped banner's app URL in WebViewActivity when it is present. The
            // emptiness check uses the list captured at first build, while the lookup uses the
            // current bannerList.
            banner.setOnBannerListener(position -> {
                if (!list.isEmpty()) {
                    if (bannerList.get(position) != null) {
                        if (!TextUtils.isEmpty(bannerList.get(position).getAppUrl())) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("mUrl", bannerList.get(position).getAppUrl());
                            intent.putExtra("mTitle", "小雨象");
                            startActivity(intent);
                        }
                    }
                }
            });


            // The prompt URL is stored through UserSpUtils and the prompt image is shown only
            // while logged out.
            if (loginPromptImgBean != null) {
                loginImgUr = loginPromptImgBean.getPictureUrl();
                UserSpUtils.putLoginImgUrl(loginImgUr);
                showLoginImgUr(XzbUtils.isLogin());
            }

            //跳到登录页面
            RxView.clicks(bannerView.findViewById(R.id.ivLoginPrompt))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> LoginActivity.startActivity(context));

            //同步教研
            RxView.clicks(bannerView.findViewById(R.id.rlTeacher))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> CourseHomeActivity.startActivity(context, 1));

            //直播
            RxView.clicks(bannerView.findViewById(R.id.rlLive))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> CourseHomeActivity.startActivity(context, 2));

            //精品课
            RxView.clicks(bannerView.findViewById(R.id.rlClass))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> CourseHomeActivity.startActivity(context, 3));

            //NB课程
            RxView.clicks(bannerView.findViewById(R.id.rlNLesson))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> CourseHomeActivity.startActivity(context, 4));

            // The section is added only here, once, because bannerView is now non-null.
            adapter.addFooterView(bannerView);
        } else {
            List<String> list = new ArrayList<>();
            for (HomeDataBean.BannerBean bannerBean : bannerBeans) {
                list.add(bannerBean.getBannerUrl());
            }
            if (bannerView != null) {
                banner.setImages(list).setDelayTime(3000).setImageLoader(new GlideImageLoader())
                        .start();
            }

            // Same prompt handling as the first build, so a changed prompt URL replaces the stored
            // one on each refresh.
            if (loginPromptImgBean != null) {
                loginImgUr = loginPromptImgBean.getPictureUrl();
                UserSpUtils.putLoginImgUrl(loginImgUr);
                showLoginImgUr(XzbUtils.isLogin());
            }
        }
    }

    /**
     * 初始化校活动
     *
     * @param recordActionBeans
     */
    private void initSchool(HomeDataBean.RecordActionBean recordActionBeans) {
        // When all four weeks are null the method returns without building or refreshing, and an
        // existing school section keeps its old content.
        if (recordActionBeans.getWeek1() == null &&
                recordActionBeans.getWeek2() == null &&
                recordActionBeans.getWeek3() == null &&
                recordActionBeans.getWeek4() == null)
            return;

        if (schoolView == null) {
            schoolView = getLayoutInflater()
                    .inflate(R.layout.fm_home_school, (ViewGroup) recyclerView.getParent(), false);
            fragmentList = new ArrayList<>();

            fragmentList.add(RecordActionFragment.getInstance(recordActionBeans.getWeek1()));
            fragmentList.add(RecordActionFragment.getInstance(recordActionBeans.getWeek2()));
            fragmentList.add(RecordActionFragment.getInstance(recordActionBeans.getWeek3()));
            fragmentList.add(RecordActionFragment.getInstance(recordActionBeans.getWeek4()));
            TabLayout tabLayout = schoolView.findViewById(R.id.tabAction);
            final AutoHeightViewPager viewPager = schoolView.findViewById(R.id.vpAction);
            // Pages are served by a state pager adapter over the child fragment manager, so the
            // week fragments are nested in this fragment.
            MyFragmentSatePagerAdapter fragmentAdapter = new MyFragmentSatePagerAdapter(getChildFragmentManager(), fragmentList);
            viewPager.setAdapter(fragmentAdapter);
            // The limit equals the page count, which is 4, so every week page stays created
            // instead of only the neighbours of the current one.
            viewPager.setOffscreenPageLimit(fragmentList.size());

            // setupWithViewPager creates the tabs from the adapter, so the custom views must be
            // set after this call.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < fragmentAdapter.getCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(R.layout.tab_item);
                    if (i == 0) {
                        // The first tab's text is marked selected by hand because the selection
                        // listener below is not attached yet.
                        Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tab_text).setSelected(true);
                    }
                    TextView textView = Objects.requireNonNull(tab.getCustomView())
                            .findViewById(R.id.tab_text);
                    textView.setText(weeks.get(i));

                    TextView textView2 = tab.getCustomView().findViewById(R.id.tab_text_des);
                    textView2.setText(weekes.get(i));
                }
            }

            //选中tab时切换ViewPager页面并重设高度
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Switching the page and then calling resetHeight lets the pager take the
                    // height of the newly selected week.
                    viewPager.setCurrentItem(tab.getPosition());
                    viewPager.resetHeight(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            adapter.addFooterView(schoolView);
        } else {
            // The refresh path reuses the fragments created on first build, pushing each week's
            // data by list index.
            RecordActionFragment recordActionFragment = (RecordActionFragment) fragmentList.get(0);
            recordActionFragment.refreshData(recordActionBeans.getWeek1());

            RecordActionFragment recordActionFragment2 = (RecordActionFragment) fragmentList.get(1);
            recordActionFragment2.refreshData(recordActionBeans.getWeek2());

            RecordActionFragment recordActionFragment3 = (RecordActionFragment) fragmentList.get(2);
            recordActionFragment3.refreshData(recordActionBeans.getWeek3());

            RecordActionFragment recordActionFragment4 = (RecordActionFragment) fragmentList.get(3);
            recordActionFragment4.refreshData(recordActionBeans.getWeek4());
        }
    }

    /**
     * 初始化 好课天天有
     */
    @SuppressWarnings("ConstantConditions")
    private void initCourse(final List<CourseBean.RowsBean> course) {
        if (courseView == null) {
            courseView = getLayoutInflater()
                    .inflate(R.layout.fm_home_course, (ViewGroup) recyclerView.getParent(), false);
            // This local recyclerView is the horizontal course list inside the section and shadows
            // the main list field.
            RecyclerView recyclerView = courseView.findViewById(R.id.recyclerView);
            LinearLayout linearLayout = courseView.findViewById(R.id.llLessonMore);

            RecyclerViewUtil.setRecyclerViewLast(context, recyclerView, R.color.transparent,
                    R.dimen.dp_10, R.dimen.dp_15, R.dimen.dp_0);
            // The adapter starts with the login bean known at build time; the refresh branch and
            // the login event update it later.
            goodLessonAdapter = new GoodLessonAdapter(course, loginBean);
            recyclerView.setAdapter(goodLessonAdapter);

            goodLessonAdapter.setOnItemClickListener((baseAdapter, v, position) -> {
                // The item is read from the adapter's current data, so positions stay correct
                // after setNewData.
                CourseBean.RowsBean courseBean = goodLessonAdapter.getData().get(position);
                XzbUtils.goCourseInfoActivity(context, courseBean);
            });

            //好课天天有更多
            RxView.clicks(linearLayout)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> CourseHomeActivity.startActivity(context, 0));

            adapter.addFooterView(courseView);
        } else {
            // The login bean is set before the new data, so the rebuilt items use the current
            // user.
            goodLessonAdapter.setLoginBean(loginBean);
            goodLessonAdapter.setNewData(course);
        }
    }


    /**
     * 初始化每日小图
     */
    @SuppressWarnings("ConstantConditions")
    private void initDailyImg(final List<HomeDataBean.DailyImgBean> dailyImg) {
        if (dailyView == null) {
            // The field must be set before the decoration is used, because DividerItemDecoration
            // reads its size to find the last item.
            dailyImgBeanList = dailyImg;
            dailyView = getLayoutInflater()
                    .inflate(R.layout.fm_home_daily, (ViewGroup) recyclerView.getParent(), false);
            rvDailyImg = dailyView.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            DividerItemDecoration decoration = new DividerItemDecoration(context);
            rvDailyImg.addItemDecoration(decoration);
            rvDailyImg.setLayoutManager(layoutManager);

            //每个子项位置居中显示
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
                @Override
                public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                    int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                    // Safe only once flings can happen, by which point dailyImgAdapter has been
                    // assigned below.
                    dailyImgAdapter.setPosition(targetPos);
                    return targetPos;
                }

                @Override
                public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                    return super.findSnapView(layoutManager);
                }
            };
            pagerSnapHelper.attachToRecyclerView(rvDailyImg);

            dailyImgAdapter = new DailyImgAdapter(dailyImgBeanList);
            rvDailyImg.setAdapter(dailyImgAdapter);

            dailyImgAdapter.setOnItemClickListener((baseAdapter, v, position) -> {
                // Logged-in users open DailyImgActivity at the tapped position with the adapter's
                // full list; others are sent to login.
                if (XzbUtils.isLogin()) {
                    ArrayList<HomeDataBean.DailyImgBean> list = (ArrayList<HomeDataBean.DailyImgBean>) dailyImgAdapter.getData();
                    DailyImgActivity.startActivity(context, position, list);
                } else {
                    XzbUtils.goLogin(getActivity());
                }
            });

            // Marks the last image as current, then smooth-scrolls to it after two seconds.
            // Example: 7 images give index 6. The list is never empty here because loadData skips
            // empty lists.
            int index = dailyImgBeanList.size() - 1;
            dailyImgAdapter.setPosition(index);
            // The timer is registered through addSubscription and delivers on the main thread
            // before scrolling the carousel.
            addSubscription(Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        rvDailyImg.smoothScrollToPosition(index);
                    }));

            adapter.addFooterView(dailyView);
        } else {
            // The refresh repeats the last-item positioning and delayed scroll for the new list.
            dailyImgBeanList = dailyImg;
            dailyImgAdapter.setNewData(dailyImgBeanList);

            int index = dailyImgBeanList.size() - 1;
            dailyImgAdapter.setPosition(index);
            addSubscription(Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        rvDailyImg.smoothScrollToPosition(index);
                    }));
        }
    }

    /**
     * 初始化推荐资料
     */
    @SuppressWarnings("ConstantConditions")
    private void initData(List<DataCenterBean.DataBean> recommendData) {
        if (dataView == null) {
            dataView = getLayoutInflater()
                    .inflate(R.layout.fm_home_data, (ViewGroup) recyclerView.getParent(), false);
            // Local list inside the recommended data section, separate from the main recyclerView
            // field.
            RecyclerView recyclerView = dataView.findViewById(R.id.recyclerView);
            LinearLayout linearLayout = dataView.findViewById(R.id.llRecommendDataMore);
            LinearLayout llSwitch = dataView.findViewById(R.id.llRecommendDataSwitch);

            RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray,
                    R.dimen.dp_05, R.dimen.dp_15, R.dimen.dp_0);
            recommendDataAdapter = new RecommendDataAdapter(recommendData);
            recyclerView.setAdapter(recommendDataAdapter);

            recommendDataAdapter.setOnItemClickListener((baseAdapter, v, position) -> {
                // Opening SendMailActivity for an item needs a login; without one the user is sent
                // to login instead.
                if (XzbUtils.isLogin()) {
                    DataCenterBean.DataBean dataBean = recommendDataAdapter.getItem(position);
                    SendMailActivity.startActivity(context, dataBean);
                } else {
                    XzbUtils.goLogin(getActivity());
                }
            });

            //换一批
            RxView.clicks(llSwitch)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> viewModel.recommendData(page)
                            .observe(this, bean -> {
                                //请求成功
                                if (bean != null && bean.getStatus() == 200) {
                                    // A non-empty page replaces the shown items and advances page.
                                    // An empty page keeps the current items and only resets page
                                    // to 1.
                                    if (bean.getData() != null && !bean.getData().isEmpty()) {
                                        page++;
                                        recommendDataAdapter.setNewData(bean.getData());
                                    } else {
                                        page = 1;
                                    }
                                } else {
                                    //请求失败
                                    ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                                }
                            }));

            //资料中心更多
            RxView.clicks(linearLayout)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> DataCenterActivity.startActivity(context));


            adapter.addFooterView(dataView);
        } else {
            // A home-data refresh replaces the shown items but does not reset page.
            recommendDataAdapter.setNewData(recommendData);
        }
    }

    /**
     * 初始化合作数据
     *
     * @param cooperateData
     */
    private void initNum(final HomeDataBean.CooperateDataBean cooperateData) {
        // Inflates and adds the cooperation section on the first call and reuses it afterwards.
        // setNumData needs numView to exist, so it runs after inflation.
        if (numView == null) {
            numView = getLayoutInflater()
                    .inflate(R.layout.fm_home_num, (ViewGroup) recyclerView.getParent(), false);
            setNumData(cooperateData);

            adapter.addFooterView(numView);
        } else {
            setNumData(cooperateData);
        }
    }

    /**
     * Each count is wrapped in an orange font tag with a unit suffix after it, and Html.fromHtml
     * turns that markup into styled text; the label texts are set as plain strings.
     */
    private void setNumData(HomeDataBean.CooperateDataBean cooperateData) {
        TextView tvCooDateNum = numView.findViewById(R.id.tvCooDateNum);
        TextView tvCooPeopleNum = numView.findViewById(R.id.tvCooPeopleNum);
        TextView tvCooSchoolNum = numView.findViewById(R.id.tvCooSchoolNum);
        TextView tvCooDate = numView.findViewById(R.id.tvCooDate);
        TextView tvCooPeople = numView.findViewById(R.id.tvCooPeople);
        TextView tvCooSchool = numView.findViewById(R.id.tvCooSchool);
        tvCooDateNum.setText(Html.fromHtml("<font color='#F8B62D'>" + cooperateData.getYearNum() + "</font>年"));
        tvCooPeopleNum.setText(Html.fromHtml("<font color='#F8B62D'>" + cooperateData.getUserNum() + "</font>人"));
        tvCooSchoolNum.setText(Html.fromHtml("<font color='#F8B62D'>" + cooperateData.getSchoolNum() + "</font>家"));
        tvCooDate.setText(cooperateData.getYear());
        tvCooPeople.setText(cooperateData.getUser());
        tvCooSchool.setText(cooperateData.getSchool());
    }

    /**
     * 初始化 热门项目
     */
    private void initProject(List<ProjectBean.RowsBean> hotProject) {
        // Unlike the other sections, this one has no cached view, so every call inflates a fresh
        // section and adds another footer. projectList is replaced so the decoration sees the new
        // size.
        projectList = hotProject;
        View view = getLayoutInflater()
                .inflate(R.layout.fm_home_project, (ViewGroup) recyclerView.getParent(), false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayout linearLayout = view.findViewById(R.id.llHotProjectMore);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        ProjectDividerItemDecoration decoration = new ProjectDividerItemDecoration(context);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(layoutManager);

        //每个子项位置居中显示
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);

        hotProjectAdapter = new HotProjectAdapter(hotProject);
        recyclerView.setAdapter(hotProjectAdapter);
        hotProjectAdapter.setOnItemClickListener((baseAdapter, v, position) -> {
            ProjectBean.RowsBean bean = hotProjectAdapter.getItem(position);
            ProjectInfoActivity.startActivity(context, bean);
        });

        //热门项目更多
        RxView.clicks(linearLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> ProjectHomeActivity.startActivity(context));

        adapter.addFooterView(view);
    }

    private void getCourse() {
        // The loading dialog is shown before the request and dismissed first in the callback, on
        // success and failure alike.
        CircleDialog.show(context);

        // The request passes a fixed id, and on success the returned rows bean is opened in the
        // course detail screen.
        viewModel.getCourse(42L)
                .observe(this, bean -> {
                    CircleDialog.dismiss(context);
                    //请求成功
                    if (bean != null && bean.getStatus() == 200) {
                        CourseBean.RowsBean courseBean = bean.getRows();
                        XzbUtils.goCourseInfoActivity(context, courseBean);
                    } else {
                        //请求失败
                        ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                    }
                });
    }

    private void initRxBus() {
        // Listens for the IS_LOGIN Boolean event. Each event toggles the login prompt, re-reads
        // the stored login, updates the course adapter if it exists and reloads the home data.
        // Only a true value re-requests the advert image.
        Disposable subscribe = RxBus.getDefault()
                .toObservable(RxCodeConstants.IS_LOGIN, Boolean.class)
                .subscribe(b -> {
                    showLoginImgUr(b);
                    loginBean = UserSpUtils.getLoginBean();
                    if (goodLessonAdapter != null) {
                        goodLessonAdapter.setLoginBean(loginBean);
                    }
                    loadData();
                    if (b == true) {
                        getImgType();
                    }
                });
        // Registered with addSubscription like the delayed scrolls.
        addSubscription(subscribe);
    }

    /**
     * Does nothing until the banner section has set loginImg. Logged in hides the prompt; logged
     * out shows it and loads the last stored prompt URL.
     */
    private void showLoginImgUr(boolean b) {
        if (loginImg != null) {
            if (b) {
                loginImg.setVisibility(View.GONE);
            } else {
                loginImg.setVisibility(View.VISIBLE);
                GlideUtil.showUrlImg(loginImgUr, loginImg);
            }
        }
    }


    /**
     * Right spacing for the daily image carousel: 15 after every item except the last, which gets
     * 0. Example: with 5 images, positions 0 to 3 get 15 and position 4 gets 0.
     */
    private class DividerItemDecoration extends Y_DividerItemDecoration {

        private DividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider;
            if (itemPosition != dailyImgBeanList.size() - 1) {
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, 0, 15, 0, 0)
                        .create();
            } else {
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, 0, 0, 0, 0)
                        .create();
            }
            return divider;
        }
    }

    /**
     * Same rule for the hot project list, with spacing 5 between items and 0 after the item at
     * projectList.size() - 1.
     */
    private class ProjectDividerItemDecoration extends Y_DividerItemDecoration {
        private ProjectDividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider;
            if (itemPosition != projectList.size() - 1) {
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, 0, 5, 0, 0)
                        .create();
            } else {
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, 0, 0, 0, 0)
                        .create();
            }
            return divider;
        }
    }
}
