/*
 * Builds a scrolling home screen whose sections are all footer views of one HomeAdapter, driven by
 * a single home-data response from the view model. onActivityCreated first shows a first-run
 * dialog, then sets up the outer list and subscribes to login events; loadData later fills in the
 * sections. Each init method inflates its own layout, wires its inner list or pager and click
 * handlers, then appends it as a footer, so the sections appear in the order loadData calls them.
 * The fields loginImg, loginImgUr, loginBean and goodLessonAdapter are shared between section
 * building and the login-event handler.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.DataCenterBean;
import com.ralderix.xzb.bean.HomeDataBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.ProjectBean;
import com.ralderix.xzb.databinding.FmHomeNewBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.course.CourseHomeActivity;
import com.ralderix.xzb.ui.course.SendMailActivity;
import com.ralderix.xzb.ui.data.DataCenterActivity;
import com.ralderix.xzb.ui.login.LoginActivity;
import com.ralderix.xzb.ui.main.DailyImgActivity;
import com.ralderix.xzb.ui.main.adapter.DailyImgAdapter;
import com.ralderix.xzb.ui.main.adapter.GoodLessonAdapter;
import com.ralderix.xzb.ui.main.adapter.HomeAdapter;
import com.ralderix.xzb.ui.main.adapter.HotProjectAdapter;
import com.ralderix.xzb.ui.main.adapter.RecommendDataAdapter;
import com.ralderix.xzb.ui.project.ProjectHomeActivity;
import com.ralderix.xzb.ui.project.ProjectInfoActivity;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.SPUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.AutoHeightViewPager;
import com.ralderix.xzb.view.FragmentAdapter;
import com.ralderix.xzb.view.GlideImageLoader;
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
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class HomeNewFragment extends BaseFragment<HomeViewModel, FmHomeNewBinding> {
    /**
     * Stored in onAttach and used by every section, adapter and activity launch below.
     */
    private Context context;
    /**
     * Next page to request when the recommended-data switch is clicked. Each non-empty reply
     * advances it, and an empty reply resets it to 1.
     */
    private int page = 2;
    private RecyclerView recyclerView;
    private RecyclerView rvDailyImg;
    private RecommendDataAdapter recommendDataAdapter;
    /**
     * Replaced by the list passed to initDailyImg. DividerItemDecoration reads its size to find
     * the last item.
     */
    private List<HomeDataBean.DailyImgBean> dailyImgBeanList = new ArrayList<>();
    private HotProjectAdapter hotProjectAdapter;
    /**
     * Replaced by the hot-project list in initProject. ProjectDividerItemDecoration reads its size
     * to find the last item.
     */
    private List<ProjectBean.RowsBean> projectList = new ArrayList<>();
    private DailyImgAdapter dailyImgAdapter;
    private ImageView loginImg;
    /**
     * Picture shown in loginImg while the user is logged out. Set only when the home data has a
     * login-prompt image.
     */
    private String loginImgUr;
    private GoodLessonAdapter goodLessonAdapter;
    private LoginBean loginBean;
    /**
     * Tab titles matched by index to the four week pages built in initSchool. Both lists must keep
     * four entries, or weeks.get(i) fails.
     */
    private List<String> weeks = Arrays.asList("第一周", "第二周", "第三周", "第四周");
    /**
     * Subtitle shown under each tab title, indexed the same way as weeks.
     */
    private List<String> weekdes = Arrays.asList("1-7号", "8-14号", "15-21号", "22-月末");
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragmentList;
    /**
     * Outer adapter, created with no items. Every home section is attached to it through
     * addFooterView.
     */
    private HomeAdapter adapter;

    public static HomeNewFragment getInstance() {
        return new HomeNewFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_home_new;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The order matters: initView creates the adapter and reads loginBean, and the sections
        // built later depend on both. initRxBus then starts listening for login changes.
        super.onActivityCreated(savedInstanceState);
        initAdvertDialog();
        initView();
        initRxBus();
    }

    /**
     * 首页首次进入弹窗设置
     */
    private void initAdvertDialog() {
        // The flag defaults to true, so the dialog shows on the first visit only.
        boolean first = SPUtils.getBoolean("home_first_tip", true);
        if (first) {
            HomeAdvertDialog homeAdvertDialog = new HomeAdvertDialog();
            // The cancel button fetches a course only when the dialog holds a non-empty code. In
            // either case the dialog is then dismissed.
            homeAdvertDialog.setCancelButton((dialog1, which) -> {
                if (!TextUtils.isEmpty(homeAdvertDialog.getCode())) {
                    getCourse();
                }
                dialog1.dismiss();
            });
            homeAdvertDialog.show(getChildFragmentManager(), "fragment_bottom_dialog");
            // The flag is cleared as soon as the dialog is shown, so it will not appear again
            // however it is closed.
            SPUtils.putBoolean("home_first_tip", false);
        }
    }

    private void initView() {
        // Cached here so initCourse can pass the current login to GoodLessonAdapter. initRxBus
        // refreshes it on login changes.
        loginBean = UserSpUtils.getLoginBean();
        recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).build());
        // Starts with no data rows. All visible content comes from the footer views added by the
        // init methods.
        adapter = new HomeAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Needs Lollipop because initBanner uses a view outline and clipToOutline.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void loadData() {
        // The content view is shown before the status is checked, so a failed load still leaves
        // the screen visible, with a toast.
        viewModel.getHomeData().observe(this, homeDataBean -> {
            showContentView();
            if (homeDataBean != null && homeDataBean.getStatus() == 200) {
                // Each section is built only when its part of the response is present, and for
                // lists only when non-empty. Sections that are skipped leave no gap, and the rest
                // keep their relative order as footers.
                if (homeDataBean.getBanner() != null && !homeDataBean.getBanner().isEmpty()) {
                    initBanner(homeDataBean.getBanner(), homeDataBean.getLoginPromptImg());
                }
                if (homeDataBean.getRecordAction() != null) {
                    initSchool(homeDataBean.getRecordAction());
                }
                if (homeDataBean.getCourse() != null && !homeDataBean.getCourse().isEmpty()) {
                    initCourse(homeDataBean.getCourse());
                }
                if (homeDataBean.getDailyImg() != null && !homeDataBean.getDailyImg().isEmpty()) {
                    initDailyImg(homeDataBean.getDailyImg());
                }
                if (homeDataBean.getHotProject() != null && !homeDataBean.getHotProject().isEmpty()) {
                    initProject(homeDataBean.getHotProject());
                }
                if (homeDataBean.getRecommendData() != null && !homeDataBean.getRecommendData().isEmpty()) {
                    initData(homeDataBean.getRecommendData());
                }
                if (homeDataBean.getCooperateData() != null) {
                    initNum(homeDataBean.getCooperateData());
                }
            } else {
                // A null response gets the generic network-error text. Otherwise the server's
                // message is shown.
                ToastUtils.showShort(homeDataBean != null ? homeDataBean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void initNum(HomeDataBean.CooperateDataBean cooperateData) {
        // Inflating against the list's parent with attachToRoot false gives the view layout params
        // without attaching it. The adapter attaches it as a footer.
        View view = getLayoutInflater().inflate(R.layout.fm_home_num, (ViewGroup) recyclerView.getParent(), false);
        TextView tvCooDateNum = view.findViewById(R.id.tvCooDateNum);
        TextView tvCooPeopleNum = view.findViewById(R.id.tvCooPeopleNum);
        TextView tvCooSchoolNum = view.findViewById(R.id.tvCooSchoolNum);

        TextView tvCooDate = view.findViewById(R.id.tvCooDate);
        TextView tvCooPeople = view.findViewById(R.id.tvCooPeople);
        TextView tvCooSchool = view.findViewById(R.id.tvCooSchool);

        // Each count is wrapped in a colored font tag and followed by a unit character. For
        // example, a yearNum of 10 renders as a colored "10" followed by the unit.
        tvCooDateNum.setText(Html.fromHtml("<font color='#F8B62D'>" + cooperateData.getYearNum() + "</font>" + "年"));
        tvCooPeopleNum.setText(Html.fromHtml("<font color='#F8B62D'>" + cooperateData.getUserNum() + "</font>" + "人"));
        tvCooSchoolNum.setText(Html.fromHtml("<font color='#F8B62D'>" + cooperateData.getSchoolNum() + "</font>" + "家"));

        tvCooDate.setText(cooperateData.getYear());
        tvCooPeople.setText(cooperateData.getUser());
        tvCooSchool.setText(cooperateData.getSchool());
        adapter.addFooterView(view);
    }

    private void initData(List<DataCenterBean.DataBean> recommendData) {
        View view = getLayoutInflater().inflate(R.layout.fm_home_data, (ViewGroup) recyclerView.getParent(), false);
        // This inner list shadows the outer recyclerView field. From here on, recyclerView means
        // the section's own list.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayout linearLayout = view.findViewById(R.id.llRecommendDataMore);
        LinearLayout llswitch = view.findViewById(R.id.llRecommendDataSwitch);
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_15, R.dimen.dp_0);
        recommendDataAdapter = new RecommendDataAdapter(recommendData);
        recyclerView.setAdapter(recommendDataAdapter);
        // A logged-out user is sent to login instead of opening the item.
        recommendDataAdapter.setOnItemClickListener((adapter1, v, position) -> {
            if (XzbUtils.isLogin()) {
                DataCenterBean.DataBean dataBean = recommendDataAdapter.getItem(position);
                SendMailActivity.startActivity(context, dataBean);
            } else {
                XzbUtils.goLogin(getActivity());
            }
        });
        //推荐资料点击切换
        RxView.clicks(llswitch).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            CircleDialog.show(context);
            // Example: the first click requests page 2. If that page has rows, they replace the
            // list and page becomes 3. If it is empty, the list is kept and page becomes 1, so the
            // next click requests page 1.
            viewModel.recommendData(page).observe(this, bean -> {
                if (bean != null && bean.getStatus() == 200) {
                    if (bean.getData() != null && !bean.getData().isEmpty()) {
                        page++;
                        recommendDataAdapter.setNewData(bean.getData());
                    } else {
                        page = 1;
                    }
                } else {
                    ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                }
                // The loading dialog is dismissed on success, on an empty reply and on failure
                // alike.
                CircleDialog.dismiss(context);
            });
        });
        RxView.clicks(linearLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> DataCenterActivity.startActivity(context));
        adapter.addFooterView(view);
    }

    private void initProject(List<ProjectBean.RowsBean> hotProject) {
        // Assigned before the decoration is created, so the divider sizes match the adapter's
        // data.
        projectList = hotProject;
        View view = getLayoutInflater().inflate(R.layout.fm_home_project, (ViewGroup) recyclerView.getParent(), false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayout linearLayout = view.findViewById(R.id.llHotProjectMore);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        ProjectDividerItemDecoration decoration = new ProjectDividerItemDecoration(context);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(layoutManager);
        // PagerSnapHelper makes a horizontal fling stop with one card centered, rather than
        // scrolling freely.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        hotProjectAdapter = new HotProjectAdapter(hotProject);
        recyclerView.setAdapter(hotProjectAdapter);
        hotProjectAdapter.setOnItemClickListener((adapter1, v, position) -> {
            ProjectBean.RowsBean bean = hotProjectAdapter.getItem(position);
            ProjectInfoActivity.startActivity(context, bean);
        });
        RxView.clicks(linearLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> ProjectHomeActivity.startActivity(context));
        adapter.addFooterView(view);
    }

    private void initDailyImg(List<HomeDataBean.DailyImgBean> dailyImg) {
        dailyImgBeanList = dailyImg;
        View view = getLayoutInflater().inflate(R.layout.fm_home_daily, (ViewGroup) recyclerView.getParent(), false);
        // Kept in a field, unlike the other sections' inner lists, because the delayed scroll
        // below needs it.
        rvDailyImg = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        DividerItemDecoration decoration = new DividerItemDecoration(context);
        rvDailyImg.addItemDecoration(decoration);
        rvDailyImg.setLayoutManager(layoutManager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // Called when a fling ends. The chosen target is passed to dailyImgAdapter before
                // it is returned unchanged. dailyImgAdapter is assigned just after the helper is
                // attached, before any fling can occur.
                int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                Log.e("DailySnap: ", "targetPos: " + targetPos);
                dailyImgAdapter.setPosition(targetPos);
                return targetPos;
            }

            @Nullable
            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                Log.e("DailySnap: ", "---findSnapView---");
                return super.findSnapView(layoutManager);
            }
        };
        pagerSnapHelper.attachToRecyclerView(rvDailyImg);
        dailyImgAdapter = new DailyImgAdapter(dailyImgBeanList);
        rvDailyImg.setAdapter(dailyImgAdapter);
        dailyImgAdapter.setOnItemClickListener((adapter1, v, position) -> {
            if (XzbUtils.isLogin()) {
                // The cast relies on getData returning an ArrayList, which
                // DailyImgActivity.startActivity takes.
                ArrayList<HomeDataBean.DailyImgBean> list = (ArrayList<HomeDataBean.DailyImgBean>) dailyImgAdapter.getData();
                DailyImgActivity.startActivity(context, position, list);
            } else {
                XzbUtils.goLogin(getActivity());
            }
        });
        // Points at the last item. For five images, index is 4. An empty list never reaches here,
        // because loadData skips empty lists.
        int index = dailyImgBeanList.size() - 1;
        dailyImgAdapter.setPosition(index);
        // Observable.timer emits on RxJava's computation scheduler, so the scroll is posted back
        // to the view's thread. It runs two seconds after the section is built.
        Disposable scrollTimer = Observable.timer(2, TimeUnit.SECONDS).subscribe(aLong ->
                rvDailyImg.post(() -> rvDailyImg.smoothScrollToPosition(index)));
        addSubscription(scrollTimer);
        adapter.addFooterView(view);
    }

    private void initCourse(List<CourseBean.RowsBean> course) {
        View view = getLayoutInflater().inflate(R.layout.fm_home_course, (ViewGroup) recyclerView.getParent(), false);
        // The inner list again shadows the outer recyclerView field.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayout linearLayout = view.findViewById(R.id.llLessonMore);
        RecyclerViewUtil.setRecyclerViewLast(context, recyclerView, R.color.transparent, R.dimen.dp_10, R.dimen.dp_15, R.dimen.dp_0);
        // Gets the login state cached in initView. initRxBus updates it later through
        // setLoginBean.
        goodLessonAdapter = new GoodLessonAdapter(course, loginBean);
        recyclerView.setAdapter(goodLessonAdapter);
        goodLessonAdapter.setOnItemClickListener((adapter1, v, position) -> {
            CourseBean.RowsBean courseBean = goodLessonAdapter.getData().get(position);
            XzbUtils.goCourseInfoActivity(context, courseBean);
        });
        //更多好课推荐
        RxView.clicks(linearLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> CourseHomeActivity.startActivity(context, 0));
        adapter.addFooterView(view);
    }

    private void initSchool(HomeDataBean.RecordActionBean recordActionBeans) {
        View view = getLayoutInflater().inflate(R.layout.fm_home_school, (ViewGroup) recyclerView.getParent(), false);
        // One RecordActionFragment per week, in the same order as the weeks and weekdes labels.
        fragmentList = new ArrayList<>();
        fragmentList.add(RecordActionFragment.getInstance(recordActionBeans.getWeek1()));
        fragmentList.add(RecordActionFragment.getInstance(recordActionBeans.getWeek2()));
        fragmentList.add(RecordActionFragment.getInstance(recordActionBeans.getWeek3()));
        fragmentList.add(RecordActionFragment.getInstance(recordActionBeans.getWeek4()));
        TabLayout tabLayout = view.findViewById(R.id.tabAction);
        AutoHeightViewPager viewPager = view.findViewById(R.id.vpAction);
        // Child fragment manager, because these pages are nested inside this fragment.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // The limit equals the page count, so all four week pages stay alive when switching tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);
        // Replaces each tab's default look with tab_item, filled from weeks and weekdes. The first
        // tab's text is marked selected by hand to match the pager's initial page.
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(weeks.get(i));
            TextView textView2 = tab.getCustomView().findViewById(R.id.tab_text_des);
            textView2.setText(weekdes.get(i));
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab and calls resetHeight with the same position.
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

        adapter.addFooterView(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initBanner(List<HomeDataBean.BannerBean> bannerBeans, HomeDataBean.LoginPromptImgBean loginPromptImgBean) {
        View view = getLayoutInflater().inflate(R.layout.fm_home_banner, (ViewGroup) recyclerView.getParent(), false);
        List<String> list = new ArrayList<>();
        // Banner URLs are collected in the same order as bannerBeans, so a click position in the
        // banner indexes bannerBeans directly.
        for (HomeDataBean.BannerBean bannerBean : bannerBeans) {
            list.add(bannerBean.getBannerUrl());
        }
        Banner banner = view.findViewById(R.id.banner);
        loginImg = view.findViewById(R.id.ivLoginPrompt);
        // Pages rotate every 3000 ms, and images are loaded through GlideImageLoader.
        banner.setImages(list).setDelayTime(3000)
                .setImageLoader(new GlideImageLoader()).start();
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the banner's corners with a radius of 15 pixels. clipToOutline on the
                // next step makes the rounding clip the content.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
            }
        });
        banner.setClipToOutline(true);
        banner.setOnBannerListener(position -> {
            // Opens a web page only when the clicked banner has a non-empty app URL. Banners
            // without one do nothing.
            if (list != null && !list.isEmpty() && bannerBeans.get(position) != null && !TextUtils.isEmpty(bannerBeans.get(position).getAppUrl())) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("mUrl", bannerBeans.get(position).getAppUrl());
                intent.putExtra("mTitle", "校长堡");
                startActivity(intent);
            }
        });
        // loginImg is set above, before showLoginImgUr runs, so the prompt shows at once for a
        // logged-out user.
        if (loginPromptImgBean != null) {
            loginImgUr = loginPromptImgBean.getPictureUrl();
            showLoginImgUr(XzbUtils.isLogin());
        }
        RxView.clicks(view.findViewById(R.id.ivLoginPrompt)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> LoginActivity.startActivity(context));
        // The four shortcut tiles open the course home with arguments 1 to 4.
        RxView.clicks(view.findViewById(R.id.rlTeacher)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> CourseHomeActivity.startActivity(context, 1));
        RxView.clicks(view.findViewById(R.id.rlLive)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> CourseHomeActivity.startActivity(context, 2));
        RxView.clicks(view.findViewById(R.id.rlClass)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> CourseHomeActivity.startActivity(context, 3));
        RxView.clicks(view.findViewById(R.id.rlNLesson)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> CourseHomeActivity.startActivity(context, 4));

        adapter.addFooterView(view);
    }

    /**
     * 获取id为42的课程并打开详情
     */
    private void getCourse() {
        // The loading dialog is dismissed as soon as a reply arrives, before it is checked.
        CircleDialog.show(context);
        viewModel.getCourse(42L).observe(this, bean -> {
            CircleDialog.dismiss(context);
            if (bean != null && bean.getStatus() == 200) {
                // On success, getRows holds a single course, which is passed straight to the
                // course detail screen.
                CourseBean.RowsBean courseBean = bean.getRows();
                XzbUtils.goCourseInfoActivity(context, courseBean);
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void initRxBus() {
        // Listens for login changes posted on RxBus under IS_LOGIN. Each Boolean updates the
        // prompt image and the cached login. The disposable is handed to addSubscription.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.IS_LOGIN, Boolean.class)
                .subscribe(b -> {
                    showLoginImgUr(b);
                    loginBean = UserSpUtils.getLoginBean();
                    // The course section may not exist yet, for example when the home data had no
                    // courses.
                    if (goodLessonAdapter != null) {
                        goodLessonAdapter.setLoginBean(loginBean);
                    }
                });
        addSubscription(subscribe);
    }

    private void showLoginImgUr(boolean b) {
        // the banner header may not have been built yet
        if (loginImg == null) {
            return;
        }
        // Logged-in users see no prompt. Logged-out users see it, and the image at loginImgUr is
        // loaded again each time.
        if (b) {
            loginImg.setVisibility(View.GONE);
        } else {
            loginImg.setVisibility(View.VISIBLE);
            GlideUtil.showUrlImg(loginImgUr, loginImg);
        }
    }

    /**
     * 热门项目
     */
    private class ProjectDividerItemDecoration extends Y_DividerItemDecoration {

        private ProjectDividerItemDecoration(Context context) {
            super(context);
        }


        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider;
            // Every card except the last gets a 5-unit right-side gap. For three projects,
            // positions 0 and 1 get the gap and position 2 gets none.
            if (itemPosition != projectList.size() - 1) {
                divider = new Y_DividerBuilder().setRightSideLine(true, 0, 5f, 0, 0).create();
            } else {
                divider = new Y_DividerBuilder().setRightSideLine(true, 0, 0, 0, 0).create();
            }
            return divider;
        }
    }

    /**
     * 每日一图
     */
    private class DividerItemDecoration extends Y_DividerItemDecoration {

        private DividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider;
            // Same rule as the project divider, with a 15-unit gap. For four images, only position
            // 3 has no right-side gap.
            if (itemPosition != dailyImgBeanList.size() - 1) {
                divider = new Y_DividerBuilder().setRightSideLine(true, 0, 15f, 0, 0).create();
            } else {
                divider = new Y_DividerBuilder().setRightSideLine(true, 0, 0, 0, 0).create();
            }
            return divider;
        }
    }
}
