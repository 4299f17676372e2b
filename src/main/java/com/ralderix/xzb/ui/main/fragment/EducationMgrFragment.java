/*
 * Builds a home dashboard screen as a single RecyclerView whose content is made entirely of footer
 * views added to an adapter that starts with no items. loadData asks HomeViewModel for the school
 * home data using the stored manager user and school ids, then passes each part of a successful
 * response to one of four section builders: the header statistics, the to-do list, the pinned apps
 * and a tabbed app catalogue. Each builder inflates and wires its section the first time it runs
 * and appends it as a footer. On later runs it only pushes new data into the adapter or child
 * fragments it kept. onResume reloads when this screen's tab is showing in MainNewActivity.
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

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseRefreshFragment;
import com.ralderix.xzb.bean.SchoolHomeBean;
import com.ralderix.xzb.bean.TabEntity;
import com.ralderix.xzb.databinding.FmHomeNewBinding;
import com.ralderix.xzb.ui.education.EditApplyActivity;
import com.ralderix.xzb.ui.education.SetDataActivity;
import com.ralderix.xzb.ui.education.adapter.ApplyAdapter;
import com.ralderix.xzb.ui.education.adapter.BackLogAdapter;
import com.ralderix.xzb.ui.education.fragment.EducationMgrHeadFragment;
import com.ralderix.xzb.ui.education.fragment.EducationTypeFragment;
import com.ralderix.xzb.ui.education.manager.appraise.AppraiseActivity;
import com.ralderix.xzb.ui.education.manager.clbum.ClassActivity;
import com.ralderix.xzb.ui.education.manager.finance.ReceiptActivity;
import com.ralderix.xzb.ui.education.manager.finance.ReceiptDetailActivity;
import com.ralderix.xzb.ui.education.manager.message.MessageActivity;
import com.ralderix.xzb.ui.education.manager.recruit.AuditionRecordActivity;
import com.ralderix.xzb.ui.education.manager.recruit.StudentFileActivity;
import com.ralderix.xzb.ui.education.manager.renew.RenewActivity;
import com.ralderix.xzb.ui.education.manager.student.StudentActivity;
import com.ralderix.xzb.ui.education.manager.table.CourseTableActivity;
import com.ralderix.xzb.ui.education.manager.teacher.TeacherActivity;
import com.ralderix.xzb.ui.education.manager.tuition.CourseFeesActivity;
import com.ralderix.xzb.ui.education.manager.vacate.VacateNewActivity;
import com.ralderix.xzb.ui.main.MainNewActivity;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class EducationMgrFragment extends BaseRefreshFragment<HomeViewModel, FmHomeNewBinding> {

    /**
     * Stored in onAttach and used for layout managers, dividers and every activity launch in this
     * class.
     */
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Holds no data items; each dashboard section is added to it as a footer, so sections appear
     * in the order they were first built.
     */
    private BaseAdapter adapter;
    //待办
    private BackLogAdapter backLogAdapter;
    private View toDoView;
    /**
     * True while the to-do list is expanded; it starts true to match the visible list and the
     * initial collapse label.
     */
    private boolean isUp = true;
    //我的应用
    private ApplyAdapter applyAdapter;
    private View applyView;

    /**
     * Each section view below stays null until its first build; a non-null value is what makes the
     * builders refresh instead of inflating again.
     */
    private View headDataView;
    private View lastView;

    /**
     * Tab labels of the header pager; their count decides how many header fragments are built.
     */
    private String[] dataStr = {"本日", "本周", "本月"};
    /**
     * Tab labels of the app catalogue; index 0, 1 and 2 are paired with the teach, sale and
     * finance lists in initLast.
     */
    private String[] tabLayoutStr = {"教务", "招生", "财务"};
    /**
     * Filled once on the first header build; initHeadData later reads index 2 back and casts it to
     * EducationMgrHeadFragment.
     */
    private List<Fragment> headFragments = new ArrayList<>();
    /**
     * Filled once on the first catalogue build with three EducationTypeFragment instances that are
     * refreshed by position.
     */
    private List<Fragment> AppFragments = new ArrayList<>();

    public static EducationMgrFragment getInstance() {
        return new EducationMgrFragment();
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
        // The section builders depend on recyclerView and adapter, which initView creates here.
        super.onActivityCreated(savedInstanceState);

        initView();
    }

    private void initView() {
        recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts the adapter with null data, so the list shows only the footers added by the
        // section builders.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).build());

        adapter = new BaseAdapter(null);

        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void loadData() {
        // Sends no request unless a login id is stored and both manager ids are zero or more.
        // Otherwise the method returns with only the refresh switch set.
        setSwitchRefresh(true);
        if (StringUtils.isNotEmpty(UserSpUtils.getLoginId())) {
            long userId = UserSpUtils.getManagerUserId();
            long schoolId = UserSpUtils.getManagerSchoolId();
            if (userId > -1 && schoolId > -1) {
                // The observer is tied to this fragment's lifecycle. Every response, success or
                // not, first switches from the loading state to the content view.
                viewModel.getSchoolHeadHome(userId, schoolId).observe(this, bean -> {
                    showContentView();
                    // Only status 200 counts as success. Each part of the data is then checked on
                    // its own, so a missing part skips just its section.
                    if (bean != null && bean.getStatus() == 200) {

                        if (bean.getData().getHeadObj() != null) {
                            //头部数据
                            initHeadData(bean.getData().getHeadObj());
                        }

                        //代办
                        if (bean.getData().getToDoArray() != null && !bean.getData().getToDoArray().isEmpty()) {
                            initToDo(bean.getData().getToDoArray());
                        }

                        if (bean.getData().getMyApplicationObj() != null) {
                            SchoolHomeBean.DataBean.MyApplicationObjBean objBean = bean.getData().getMyApplicationObj();
                            //我的应用
                            if (objBean.getMy() != null && !objBean.getMy().isEmpty()) {
                                initApply(objBean.getMy());
                            }

                            // Runs whenever the application object exists, even if the teach, sale
                            // or finance lists are null; only the pinned list is checked for
                            // emptiness.
                            initLast(objBean.getTeach(), objBean.getSale(), objBean.getFinance());
                        }
                    } else {
                        // Shows the server's message on failure, or a fixed network-error text
                        // when no response bean arrived.
                        ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
                    }
                });
            }
        }

    }

    /**
     * On the first call this builds the header pager; on later calls it only refreshes the third
     * page with the new head data.
     */
    private void initHeadData(SchoolHomeBean.DataBean.HeadObjBean headObj) {
        if (headDataView == null) {
            // The list's parent supplies layout params for inflation without attaching, because
            // the view is attached later as an adapter footer.
            headDataView = getLayoutInflater().inflate(R.layout.fm_education_customer, (ViewGroup) recyclerView.getParent(), false);

            SegmentTabLayout tabLayout = headDataView.findViewById(R.id.tabLayout);
            MyViewPager viewPager = headDataView.findViewById(R.id.viewPager);
            ImageView imageView = headDataView.findViewById(R.id.ivSet);
            // throttleFirst drops any further clicks within one second of the first, so a quick
            // double tap opens the settings screen only once.
            RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> SetDataActivity.startActivity(context));

            // Page types are 1-based, so the three fragments get types 1, 2 and 3. Only the page
            // at index 2 receives headObj; the other two start with null.
            for (int i = 0; i < dataStr.length; i++) {
                if (i == 2) {
                    headFragments.add(EducationMgrHeadFragment.getInstance(i + 1, headObj));
                } else {
                    headFragments.add(EducationMgrHeadFragment.getInstance(i + 1, null));
                }
            }

            MyFragmentSatePagerAdapter pagerAdapter = new MyFragmentSatePagerAdapter(getChildFragmentManager(), headFragments, dataStr);
            viewPager.setAdapter(pagerAdapter);
            // A limit equal to the page count keeps all three header pages alive when swiping
            // between them.
            viewPager.setOffscreenPageLimit(headFragments.size());

            tabLayout.setTabData(dataStr);
            // The tab listener and the page listener below each move the other control, keeping
            // tab and page in step in both directions.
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
            // Opens on the third page, the one that holds the head data. The page listener is
            // added before this call, so a selection change made here reaches the tab strip.
            viewPager.setCurrentItem(2);

            // Added first when head data is present in the first response, which puts the header
            // above the later sections.
            adapter.addFooterView(headDataView);

        } else {
            // Relies on the fixed order of headFragments: index 2 is the fragment that was given
            // headObj.
            EducationMgrHeadFragment fragment = (EducationMgrHeadFragment) headFragments.get(2);
            fragment.refreshData(headObj);
        }
    }

    /**
     * Called only with a non-empty list. The first call builds the collapsible to-do section;
     * later calls replace the adapter's data.
     */
    private void initToDo(List<SchoolHomeBean.DataBean.ToDoArrayBean> toDoArray) {
        if (toDoView == null) {
            toDoView = getLayoutInflater().inflate(R.layout.fm_education_backlog, (ViewGroup) recyclerView.getParent(), false);

            // This local list shadows the recyclerView field; it is the nested to-do list inside
            // the section, not the outer dashboard list.
            RecyclerView recyclerView = toDoView.findViewById(R.id.recyclerView);
            LinearLayout llMore = toDoView.findViewById(R.id.llMore);
            TextView more = toDoView.findViewById(R.id.tvMore);
            ImageView imageView = toDoView.findViewById(R.id.image);

            more.setText(SpannableStringUtils.getBuilder("收起").setUnderline().create());

            // Each click flips isUp. Example: on the first click isUp is true, so the list is
            // hidden, the label becomes the expand text, and isUp becomes false.
            RxView.clicks(llMore).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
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

            // Kept in a field so later loads can call setNewData instead of building the section
            // again.
            backLogAdapter = new BackLogAdapter(toDoArray);
            recyclerView.setAdapter(backLogAdapter);

            // Chooses the screen by the item's name; a name that matches no case does nothing.
            backLogAdapter.setOnItemClickListener((baseAdapter, itemView, position) -> {
                String name = backLogAdapter.getItem(position).getName();
                switch (name) {
                    case "排课":
                        ClassActivity.startActivity(context);
                        break;
                    case "续费":
                        RenewActivity.startActivity(context);
                        break;
                    case "请假":
                        VacateNewActivity.startActivity(context);
                        break;
                    case "分班":
                        StudentActivity.startActivity(context);
                        break;
                }
            });

            adapter.addFooterView(toDoView);
        } else {
            backLogAdapter.setNewData(toDoArray);
        }
    }

    /**
     * Called only with a non-empty pinned list; builds the app grid once and later replaces its
     * data.
     */
    private void initApply(List<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean> my) {
        if (applyView == null) {
            applyView = getLayoutInflater().inflate(R.layout.fm_education_apply, (ViewGroup) recyclerView.getParent(), false);

            RecyclerView recyclerView = applyView.findViewById(R.id.recyclerView);
            // Lays out the pinned apps in a grid of four columns.
            RecyclerViewUtil.setGirdView(context, recyclerView, 4);
            applyAdapter = new ApplyAdapter(my);
            recyclerView.setAdapter(applyAdapter);

            // Chooses the target screen by the item's nickName; unmatched names do nothing.
            applyAdapter.setOnItemClickListener((baseAdapter, itemView, position) -> {
                String nickName = applyAdapter.getItem(position).getNickName();
                switch (nickName) {
                    case "教师":
                        TeacherActivity.startActivity(context);
                        break;
                    case "学员":
                        StudentActivity.startActivity(context);
                        break;
                    case "班级":
                        ClassActivity.startActivity(context);
                        break;
                    case "评价":
                        AppraiseActivity.startActivity(context);
                        break;
                    case "通知":
                        MessageActivity.startActivity(context);
                        break;
                    case "课程/收费":
                        CourseFeesActivity.startActivity(context);
                        break;
                    case "收支明细":
                        ReceiptDetailActivity.startActivity(context);
                        break;
                    case "收据清单":
                        ReceiptActivity.startActivity(context);
                        break;
                    case "学员档案":
                        StudentFileActivity.startActivity(context);
                        break;
                    case "课表":
                        CourseTableActivity.startActivity(context);
                        break;
                    case "请假申请":
                        VacateNewActivity.startActivity(context);
                        break;
                    case "试听记录":
                        AuditionRecordActivity.startActivity(context);
                        break;
                }
            });

            // A long press on any pinned app opens the screen for editing the pinned apps.
            // Returning true marks the press as handled.
            applyAdapter.setOnItemLongClickListener((baseAdapter, itemView, position) -> {
                EditApplyActivity.startActivity(context);
                return true;
            });

            adapter.addFooterView(applyView);
        } else {
            applyAdapter.setNewData(my);
        }
    }

    /**
     * The three lists feed the catalogue tabs in a fixed order, teach, sale and finance, which
     * must match both tabLayoutStr and the indexes used when refreshing.
     */
    private void initLast(List<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean> teach, List<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean> sale, List<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean> finance) {
        if (lastView == null) {
            lastView = getLayoutInflater().inflate(R.layout.fm_education_tablayout, (ViewGroup) recyclerView.getParent(), false);

            CommonTabLayout typeTabLayout = lastView.findViewById(R.id.commonTabLayout);
            MyViewPager typeViewPager = lastView.findViewById(R.id.myViewPager);

            ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

            for (int i = 0; i < tabLayoutStr.length; i++) {
                // Each tab entity gets its label and 0 for both icon arguments.
                mTabEntities.add(new TabEntity(tabLayoutStr[i], 0, 0));

                if (i == 0) {
                    // Each page gets its tab index, 0 as its second argument and its list. The
                    // list is cast to ArrayList, which the factory and refreshData both take.
                    AppFragments.add(EducationTypeFragment.getInstance(i, 0, (ArrayList<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean>) teach));
                } else if (i == 1) {
                    AppFragments.add(EducationTypeFragment.getInstance(i, 0, (ArrayList<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean>) sale));
                } else {
                    AppFragments.add(EducationTypeFragment.getInstance(i, 0, (ArrayList<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean>) finance));
                }
            }

            MyFragmentSatePagerAdapter pagerTitleAdapter = new MyFragmentSatePagerAdapter(getChildFragmentManager(), AppFragments, tabLayoutStr);
            typeViewPager.setAdapter(pagerTitleAdapter);
            // Keeps all catalogue pages alive, as in the header pager.
            typeViewPager.setOffscreenPageLimit(AppFragments.size());

            typeTabLayout.setTabData(mTabEntities);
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
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    typeTabLayout.setCurrentTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Marks the first tab as selected to match the pager's starting page 0.
            typeTabLayout.setCurrentTab(0);
            adapter.addFooterView(lastView);
        } else {

            // Refreshes by position, so AppFragments must still hold the teach, sale and finance
            // pages at indexes 0, 1 and 2.
            EducationTypeFragment fragment1 = (EducationTypeFragment) AppFragments.get(0);
            fragment1.refreshData((ArrayList<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean>) teach);

            EducationTypeFragment fragment2 = (EducationTypeFragment) AppFragments.get(1);
            fragment2.refreshData((ArrayList<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean>) sale);

            EducationTypeFragment fragment3 = (EducationTypeFragment) AppFragments.get(2);
            fragment3.refreshData((ArrayList<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean>) finance);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while MainNewActivity shows tab index 2 and the base class's onBackRefresh
        // check returns true. Otherwise the data from the last load stays on screen.
        if (MainNewActivity.currentTabIndex == 2){
            if (onBackRefresh()) {
                loadData();
            }
        }
    }
}
