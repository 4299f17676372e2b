/*
 * Builds the educational dashboard as one RecyclerView whose HomeAdapter holds no items, so the
 * screen shows only footer views, stacked in the order loadData adds them. The four sections are a
 * today/week/month data pager with a settings button, a collapsible backlog list, a grid of
 * entries that opens the teacher and student screens, and a three-tab education type pager. Each
 * builder needs the adapter and recyclerView that initView sets up in onActivityCreated. A
 * listener on each side keeps every tab strip and its pager on the same page, and login events on
 * RxBus refresh the cached loginBean.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataLessonBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.ProjectBean;
import com.ralderix.xzb.bean.TabEntity;
import com.ralderix.xzb.databinding.FmHomeNewBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.SetDataActivity;
import com.ralderix.xzb.ui.education.StudentActivity;
import com.ralderix.xzb.ui.education.TeacherActivity;
import com.ralderix.xzb.ui.education.adapter.ApplyAdapter;
import com.ralderix.xzb.ui.education.adapter.BackLogAdapter;
import com.ralderix.xzb.ui.education.fragment.EducationDataFragment;
import com.ralderix.xzb.ui.education.fragment.EducationTypeFragment;
import com.ralderix.xzb.ui.main.adapter.HomeAdapter;
import com.ralderix.xzb.utils.SpannableStringUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.MyPagerAdapter;
import com.ralderix.xzb.view.MyPagerTitleAdapter;
import com.ralderix.xzb.view.MyViewPager;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.decoration.Y_Divider;
import com.ralderix.xzb.view.decoration.Y_DividerBuilder;
import com.ralderix.xzb.view.decoration.Y_DividerItemDecoration;
import com.ralderix.xzb.view.divider.HorizontalDividerItemDecoration;
import com.ralderix.xzb.viewmodel.main.HomeViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class EducationalFragment extends BaseFragment<HomeViewModel, FmHomeNewBinding> {

    /**
     * True while the backlog list is expanded. It starts true to match the visible list and the
     * '收起' label, and the click handler flips it after each toggle.
     */
    private boolean isUp = true;
    /**
     * Saved in onAttach and used for layout managers, dividers and starting activities.
     */
    private Context context;
    private RecyclerView recyclerView;
    private HomeAdapter adapter;
    private LoginBean loginBean;

    /**
     * Read only by ProjectDividerItemDecoration, which uses its size to find the last item.
     */
    private List<ProjectBean.RowsBean> projectList = new ArrayList<>();
    /**
     * One data pager page and one segment tab label per entry, three in all.
     */
    private String[] dataStr = new String[]{"今日", "本周", "本月"};
    /**
     * Labels of the type tabs; each index i is also passed as the first argument to
     * EducationTypeFragment.getInstance.
     */
    private String[] tablayoutStr = new String[]{"教务", "招生", "财务"};

    /**
     * Returns a new fragment on every call; MainTestActivity adds one as its third tab.
     */
    public static EducationalFragment getInstance() {
        return new EducationalFragment();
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
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // Creates recyclerView and adapter, which every footer builder in loadData reads.
        initView();
        initRxBus();
    }

    private void initView() {
        // Cached login state; initRxBus reloads it whenever a login event arrives.
        loginBean = UserSpUtils.getLoginBean();
        recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).build());
        // With null data the adapter has no rows, so the list shows only the footers added later.
        adapter = new HomeAdapter(null);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void loadData() {
        // addFooterView appends, so this call order is the top-to-bottom order of the four
        // sections.
        initDataSet();
        initBackLog();
        initApply();
        initLast();
    }


    private void initLast() {
        // Inflated against the list's parent to get layout params but not attached, because the
        // adapter adds it as a footer.
        View inflate = getLayoutInflater().inflate(R.layout.fm_education_type, (ViewGroup) recyclerView.getParent(), false);
        CommonTabLayout typeTabLayout = inflate.findViewById(R.id.commonTabLayout);
        MyViewPager typeViewPager = inflate.findViewById(R.id.myViewPager);
        List<Fragment> fragmentList = new ArrayList<>();
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < tablayoutStr.length; i++) {
            mTabEntities.add(new TabEntity(tablayoutStr[i], 0, 0));
            // Every page gets a fresh empty list and 0 as its second argument; only the index
            // differs.
            fragmentList.add(EducationTypeFragment.getInstance(i, 0, new ArrayList<>()));
        }
        MyPagerTitleAdapter pagerTitleAdapter = new MyPagerTitleAdapter(getChildFragmentManager(), fragmentList, tablayoutStr);
        typeViewPager.setAdapter(pagerTitleAdapter);
        // A limit equal to the page count keeps all three pages alive instead of recreating them
        // on swipe.
        typeViewPager.setOffscreenPageLimit(fragmentList.size());
        typeTabLayout.setTabData(mTabEntities);
        // Tab clicks move the pager and page changes move the tab, so both stay on the same index
        // whichever one the user touches.
        typeTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                typeViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        typeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                typeTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Starts on the first tab, which matches the pager's default page 0.
        typeTabLayout.setCurrentTab(0);
        adapter.addFooterView(inflate);
    }

    /**
     * 应用
     */
    private void initApply() {
        View view = getLayoutInflater().inflate(R.layout.fm_education_apply, (ViewGroup) recyclerView.getParent(), false);
        // This local shadows the recyclerView field; the parent used just above was read from the
        // field before the shadowing.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // The eight entries below fill a grid set up with 4 as its span argument.
        RecyclerViewUtil.setGirdView(context, recyclerView, 4);
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("bonus", "教师", R.drawable.ic_bonus));
        list.add(new ItemBean("recharge", "学员", R.drawable.ic_recharge));
        list.add(new ItemBean("coupon", "课表", R.drawable.ic_coupon));
        list.add(new ItemBean("order", "评价", R.drawable.ic_order_form));
        list.add(new ItemBean("bonus1", "通知", R.drawable.ic_bonus));
        list.add(new ItemBean("coupon2", "请假申请", R.drawable.ic_coupon));
        list.add(new ItemBean("order3", "课程/收费", R.drawable.ic_order_form));
        list.add(new ItemBean("order3", "班级", R.drawable.ic_order_form));
        ApplyAdapter applyAdapter = new ApplyAdapter(list);
        recyclerView.setAdapter(applyAdapter);
        // Dispatch compares getKey with the labels '教师' and '学员'; a click on any other entry does
        // nothing.
        applyAdapter.setOnItemClickListener((adapter1, v, position) -> {
            ItemBean itemBean = applyAdapter.getItem(position);
            if (itemBean.getKey().equals("教师")){
                TeacherActivity.startActivity(context);
            }else if (itemBean.getKey().equals("学员")){
                StudentActivity.startActivity(context);
            }
        });
        adapter.addFooterView(view);
    }

    /**
     * 待办事项
     */
    private void initBackLog() {
        View view = getLayoutInflater().inflate(R.layout.fm_education_backlog, (ViewGroup) recyclerView.getParent(), false);
        // Shadows the field as in initApply, so the toggle below hides and shows this inner list,
        // not the main one.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayout llMore = view.findViewById(R.id.llMore);
        TextView more = view.findViewById(R.id.tvMore);
        ImageView imageView = view.findViewById(R.id.image);
        // Starts as '收起' because the list starts visible and isUp is true.
        more.setText(SpannableStringUtils.getBuilder("收起").setUnderline().create());
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap toggles once, not twice.
        RxView.clicks(llMore).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // On the first tap isUp is true, so the list goes GONE, the label reads '展开' and the
            // icon becomes ic_up. isUp then turns false, and the next tap reverses all three.
            if (isUp) {
                recyclerView.setVisibility(View.GONE);
                more.setText(SpannableStringUtils.getBuilder("展开").setUnderline().create());
                imageView.setImageResource(R.drawable.ic_up);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                more.setText(SpannableStringUtils.getBuilder("收起").setUnderline().create());
                imageView.setImageResource(R.drawable.ic_down);
            }
            isUp = !isUp;
        });
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.transparent, R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0);
        List<ItemBean> list = new ArrayList<>();
        // Four fixed rows with the same unit and label that differ only in the first value.
        list.add(new ItemBean("1", "人", "报名人数"));
        list.add(new ItemBean("2", "人", "报名人数"));
        list.add(new ItemBean("3", "人", "报名人数"));
        list.add(new ItemBean("4", "人", "报名人数"));
        BackLogAdapter backLogAdapter = new BackLogAdapter(list);
        recyclerView.setAdapter(backLogAdapter);
        backLogAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            ToastUtils.showShort("");
        });
        adapter.addFooterView(view);
    }

    private void initDataSet() {
        View view = getLayoutInflater().inflate(R.layout.fm_education, (ViewGroup) recyclerView.getParent(), false);
        SegmentTabLayout segmentTabLayout = view.findViewById(R.id.tabLayout);
        MyViewPager viewPager = view.findViewById(R.id.viewPager);
        ImageView ivSet = view.findViewById(R.id.ivSet);
        // Opens the data settings screen at most once per second of taps.
        RxView.clicks(ivSet).throttleFirst(1,TimeUnit.SECONDS).subscribe(o -> SetDataActivity.startActivity(context));
        List<Fragment> fragmentList = new ArrayList<>();
        // All three pages are handed this same list instance.
        ArrayList<DataLessonBean.RowsBean> lessonList = new ArrayList<>();
        // Builds one page per dataStr entry; the entry text is used only as a tab label below.
        for (String s : dataStr) {
            EducationDataFragment instance = EducationDataFragment.getInstance(0,1,lessonList);
            fragmentList.add(instance);
        }
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        segmentTabLayout.setTabData(dataStr);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Keeps the segment tabs on the page the pager shows after a swipe.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                segmentTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setCurrentItem(0);
        adapter.addFooterView(view);
    }

    /**
     * Draws a right-side line for each item, with the value named padding set to 0 for the last
     * index of projectList and 5 for all others. With three projects, positions 0 and 1 get 5 and
     * position 2 gets 0. With an empty list, size minus one is -1, so every position gets 5.
     */
    private class ProjectDividerItemDecoration extends Y_DividerItemDecoration {

        private ProjectDividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider;
            if (itemPosition == projectList.size() - 1) {
                float padding = 0.0f;
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, 0, padding, 0, 0)
                        .create();
            } else {
                float padding = 5.0f;
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, 0, padding, 0, 0)
                        .create();
            }
            return divider;
        }
    }

    private void initRxBus() {
        // The Boolean sent with IS_LOGIN is ignored: any such event reloads loginBean from
        // UserSpUtils. The Disposable is passed to addSubscription.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.IS_LOGIN, Boolean.class).subscribe(b -> loginBean = UserSpUtils.getLoginBean());
        addSubscription(subscribe);
    }
}
