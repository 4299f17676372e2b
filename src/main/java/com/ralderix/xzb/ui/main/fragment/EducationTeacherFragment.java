/*
 * Builds a teacher home screen as one vertical list whose sections are footer views of an adapter
 * that starts with no data: a three-tab header pager, a collapsible "今日课表" course list, and a grid
 * of application shortcuts. loadData requests the teacher home data for the stored manager user
 * and school, and each non-empty part of the response feeds one init method. Each init method
 * inflates and wires its section only the first time and keeps the view in a field. On later loads
 * it only pushes the new data into the existing adapter or header page, and onResume repeats the
 * load whenever onBackRefresh() returns true.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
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

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseRefreshFragment;
import com.ralderix.xzb.bean.CoachClassBean;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.databinding.FmHomeNewBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.education.adapter.TeacherApplyAdapter;
import com.ralderix.xzb.ui.education.coach.AppraiseListActivity;
import com.ralderix.xzb.ui.education.coach.AttendClassInfoActivity;
import com.ralderix.xzb.ui.education.coach.AttendClassListActivity;
import com.ralderix.xzb.ui.education.coach.CallNameActivity;
import com.ralderix.xzb.ui.education.coach.CallNameListActivity;
import com.ralderix.xzb.ui.education.coach.ClassActivity;
import com.ralderix.xzb.ui.education.coach.MessageActivity;
import com.ralderix.xzb.ui.education.coach.adapter.TodayCourseAdapter;
import com.ralderix.xzb.ui.education.fragment.EducationTeacherHeadFragment;
import com.ralderix.xzb.ui.education.manager.table.CourseTableActivity;
import com.ralderix.xzb.ui.main.adapter.BaseAdapter;
import com.ralderix.xzb.utils.SpannableStringUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.MyFragmentSatePagerAdapter;
import com.ralderix.xzb.view.MyViewPager;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.divider.HorizontalDividerItemDecoration;
import com.ralderix.xzb.viewmodel.main.HomeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 教育--老师
 */
public class EducationTeacherFragment extends BaseRefreshFragment<HomeViewModel, FmHomeNewBinding> {
    /**
     * Captured in onAttach and used for layout managers, adapters and starting activities;
     * onAttach runs before onActivityCreated calls initView.
     */
    private Context context;
    private View headView, courseTableView, myAppView;
    private RecyclerView recyclerView;
    private BaseAdapter adapter;
    private TodayCourseAdapter todayCourseAdapter;
    /**
     * True while the course list is expanded; it starts true to match the list being visible under
     * the "收起" label, and it is flipped after each handled click on the more row.
     */
    private boolean isUp = true;
    private TeacherApplyAdapter applyAdapter;
    /**
     * Tab labels for the header; its length of 3 decides how many header pages are created, and
     * index 2 is the page that receives the header data.
     */
    private String[] dataStr = {"本日", "本周", "本月"};
    /**
     * Filled only on the first initHeadData call; later loads look up index 2 here and cast it to
     * EducationTeacherHeadFragment.
     */
    private List<Fragment> headFragments = new ArrayList<>();
    private LoginBean loginBean;

    public static EducationTeacherFragment getInstance() {
        return new EducationTeacherFragment();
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
    }

    private void initView() {
        loginBean = UserSpUtils.getLoginBean();
        // The main list never gets items of its own; every section is attached later as a footer
        // view.
        recyclerView = bindingView.recyclerView;

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).build());
        adapter = new BaseAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        setSwitchRefresh(true);

        long userId = UserSpUtils.getManagerUserId();
        long schoolId = UserSpUtils.getManagerSchoolId();

        // A request is made only when both stored ids are greater than -1; otherwise the screen is
        // left as it is.
        if (userId > -1 && schoolId > -1) {
            viewModel.getTeacherHome(userId, schoolId)
                    .observe(this, bean -> {
                        // The content view is shown for every response, including a null one,
                        // before the status is checked.
                        showContentView();

                        // Only status 200 counts as success; the three sections are built or
                        // refreshed independently, so a missing or empty part leaves its section
                        // untouched.
                        if (bean != null && bean.getStatus() == 200) {
                            if (bean.getData().getHeadObj() != null) {
                                initHeadData(bean.getData().getHeadObj());
                            }
                            if (bean.getData().getDetails() != null && !bean.getData().getDetails().isEmpty()) {
                                initCourseTable(bean.getData().getDetails());
                            }
                            if (bean.getData().getMyApplicationArray() != null && !bean.getData().getMyApplicationArray().isEmpty()) {
                                initApply(bean.getData().getMyApplicationArray());
                            }
                        } else {
                            // A null response falls back to the fixed network-error text;
                            // otherwise the server's message is shown.
                            ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
                        }
                    });
        }
    }

    /**
     * 初始化头部
     *
     * @param headObj 头部数据
     */
    private void initHeadData(SchoolHomeTeacherBean.DataBean.HeadObjBean headObj) {
        // headView doubles as the built-once flag: the first call inflates and wires the header,
        // and later calls only refresh the page at index 2.
        if (headView == null) {
            headView = getLayoutInflater().inflate(R.layout.fm_education_customer, (ViewGroup) recyclerView.getParent(), false);
            SegmentTabLayout tabLayout = headView.findViewById(R.id.tabLayout);
            MyViewPager viewPager = headView.findViewById(R.id.viewPager);
            ImageView ivSet = headView.findViewById(R.id.ivSet);
            ImageView ivTip = headView.findViewById(R.id.ivTip);
            ivSet.setVisibility(View.GONE);

            // throttleFirst lets through at most one tap per second, so a quick double tap opens
            // MessageActivity once.
            RxView.clicks(ivSet)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> MessageActivity.startActivity(context, null));

            // Pages get the ids i + 1, that is 1, 2 and 3; only i == 2 (id 3, "本月") receives
            // headObj, and the other two get null.
            for (int i = 0; i < dataStr.length; i++) {
                if (i == 2) {
                    headFragments.add(EducationTeacherHeadFragment.getInstance((i + 1), headObj));
                } else {
                    headFragments.add(EducationTeacherHeadFragment.getInstance((i + 1), null));
                }
            }

            MyFragmentSatePagerAdapter pagerAdapter = new MyFragmentSatePagerAdapter(getChildFragmentManager(), headFragments, dataStr);
            viewPager.setAdapter(pagerAdapter);
            // A limit equal to the page count (3) keeps every header page alive, so the page at
            // index 2 is still there for refreshData on later loads.
            viewPager.setOffscreenPageLimit(headFragments.size());
            tabLayout.setTabData(dataStr);

            // The tab listener and the page listener mirror each other, so tapping a tab and
            // swiping the pager keep both on the same index.
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    viewPager.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    tabLayout.setCurrentTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Opens on index 2, the only page built with headObj.
            viewPager.setCurrentItem(2);
            adapter.addFooterView(headView);
        } else {
            // Relies on index 2 holding the page created with headObj; only that page is
            // refreshed, and the other two keep what they were built with.
            EducationTeacherHeadFragment fragment = (EducationTeacherHeadFragment) headFragments.get(2);
            fragment.refreshData(headObj);
        }
    }

    /**
     * 初始化课表
     */
    private void initCourseTable(List<SchoolHomeTeacherBean.DataBean.DetailsBean> details) {
        // Same built-once pattern as the header: once courseTableView is set, todayCourseAdapter
        // exists and later loads only replace its data.
        if (courseTableView == null) {
            courseTableView = getLayoutInflater().inflate(R.layout.fm_education_backlog, (ViewGroup) recyclerView.getParent(), false);
            // This local recyclerView shadows the field and refers to the inner list of the course
            // section.
            RecyclerView recyclerView = courseTableView.findViewById(R.id.recyclerView);
            LinearLayout llMore = courseTableView.findViewById(R.id.llMore);
            TextView tvTitle = courseTableView.findViewById(R.id.tvTitle);
            TextView more = courseTableView.findViewById(R.id.tvMore);
            ImageView imageView = courseTableView.findViewById(R.id.image);

            tvTitle.setText("今日课表");
            more.setText(SpannableStringUtils.getBuilder("收起")
                    .setUnderline()
                    .create());
            RxView.clicks(llMore)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        // When expanded, hide the list and show "展开" with ic_up; when collapsed,
                        // show the list again with "收起" and ic_down.
                        if (isUp) {
                            recyclerView.setVisibility(View.GONE);
                            more.setText(SpannableStringUtils.getBuilder("展开")
                                    .setUnderline()
                                    .create());
                            imageView.setImageResource(R.drawable.ic_up);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            more.setText(SpannableStringUtils.getBuilder("收起")
                                    .setUnderline()
                                    .create());
                            imageView.setImageResource(R.drawable.ic_down);
                        }
                        isUp = !isUp;
                    });
            RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
            todayCourseAdapter = new TodayCourseAdapter(details);
            recyclerView.setAdapter(todayCourseAdapter);
            // 一个item的点击
            todayCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
                // classOver 1 with status 1 opens AttendClassInfoActivity in mode 1, and classOver
                // 1 with any other status opens mode 2. classOver other than 1 with status 1 opens
                // mode 1, and every other case opens CallNameActivity with the item itself; for
                // example, classOver 0 with status 0 goes to CallNameActivity.
                int classOver = todayCourseAdapter.getItem(position).getClassOver();
                int status = todayCourseAdapter.getItem(position).getStatus();
                if (classOver == 1) {
                    if (status == 1) {
                        AttendClassInfoActivity.startActivity(context, 1, todayCourseAdapter.getItem(position).getId());
                    } else {
                        AttendClassInfoActivity.startActivity(context, 2, todayCourseAdapter.getItem(position).getId());
                    }
                } else {
                    if (status == 1) {
                        AttendClassInfoActivity.startActivity(context, 1, todayCourseAdapter.getItem(position).getId());
                    } else {
                        CallNameActivity.startActivity(context, todayCourseAdapter.getItem(position));
                    }
                }
            });
            adapter.addFooterView(courseTableView);
        } else {
            todayCourseAdapter.setNewData(details);
        }
    }

    /**
     * 初始化用户的应用
     */
    private void initApply(List<SchoolHomeTeacherBean.DataBean.MyApplicationArrayBean> myApplicationArray) {
        // Built once; later loads only replace the grid's data through setNewData.
        if (myAppView == null) {
            myAppView = getLayoutInflater().inflate(R.layout.fm_education_apply, (ViewGroup) recyclerView.getParent(), false);
            RecyclerView recyclerView = myAppView.findViewById(R.id.recyclerView);
            // Lays the shortcuts out in a grid of 4 columns.
            RecyclerViewUtil.setGirdView(context, recyclerView, 4);
            applyAdapter = new TeacherApplyAdapter(myApplicationArray);
            recyclerView.setAdapter(applyAdapter);
            applyAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Dispatch goes by the item's nickName text, so a label that matches none of these
                // cases does nothing on tap.
                switch (applyAdapter.getItem(position).getNickName()) {
                    case "我的班级":
                        ClassActivity.startActivity(context,null);
                        break;
                    case "点名记录":
                    {
                        // This entry first loads the teacher's classes and opens the record list
                        // only if there are any.
                        getClassData();
                        break;
                    }
                    case "我的课表":
                        CourseTableActivity.startActivity(context, UserSpUtils.getManagerUserId());
                        break;
                    case "上课记录":
                        AttendClassListActivity.startActivity(context, null);
                        break;
                    case "评价":
                        AppraiseListActivity.startActivity(context, null);
                        break;
                }
            });
            adapter.addFooterView(myAppView);
        } else {
            applyAdapter.setNewData(myApplicationArray);
        }
    }

    private void getClassData() {
        // Asks for page 1 with HttpUtils.per_page_more rows, filtered by the stored manager school
        // and by the stored manager user as teacher.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("rows", HttpUtils.per_page_more);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("teacherId", UserSpUtils.getManagerUserId());
        viewModel.teacherClasses(map)
                .observe(this, bean -> {
                    if (bean != null && bean.getStatus() == 200) {
                        if (bean.getData() != null && !bean.getData().isEmpty()) {
                            ArrayList<KvBean> kvList = new ArrayList<>();
                            // Each class becomes a KvBean of its id and class name, in response
                            // order, and the list is handed to CallNameListActivity.
                            for (CoachClassBean.DataBean rowsBean : bean.getData()) {
                                kvList.add(new KvBean(rowsBean.getId(), rowsBean.getClassName()));
                            }
                            CallNameListActivity.startActivity(context, kvList);
                        } else {
                            // Status 200 with no classes only shows "暂无点名记录！" and opens nothing.
                            ToastUtils.showShort("暂无点名记录！");
                        }
                    } else {
                        ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onBackRefresh()) {
            loadData();
        }
    }

}
