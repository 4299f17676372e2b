/*
 * Builds the school master's education home. It requests summary data for the stored manager
 * school id through HomeViewModel and renders up to four sections, each an inflated view added as
 * a footer to an outer list whose adapter starts with no items. The sections are a
 * week/month/quarter pager of head fragments and three two-column grids fed by the education,
 * enrollment and finance arrays. Each section view is built once, on the first response that
 * carries its list, and later responses go to the existing head fragment or grid adapter. Taps on
 * sections and on the menu popup open web pages through goMasterWeb, and onResume can rerun the
 * whole load.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseRefreshFragment;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.SchoolHomeMasterBean;
import com.ralderix.xzb.databinding.FmHomeNewBinding;
import com.ralderix.xzb.ui.education.adapter.EducationMasterBodyAdapter;
import com.ralderix.xzb.ui.education.fragment.EducationMasterHeadFragment;
import com.ralderix.xzb.ui.main.adapter.BaseAdapter;
import com.ralderix.xzb.utils.DensityUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.MyFragmentSatePagerAdapter;
import com.ralderix.xzb.view.MyViewPager;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.decoration.Y_Divider;
import com.ralderix.xzb.view.decoration.Y_DividerBuilder;
import com.ralderix.xzb.view.decoration.Y_DividerItemDecoration;
import com.ralderix.xzb.view.decoration.Y_SideLine;
import com.ralderix.xzb.view.divider.HorizontalDividerItemDecoration;
import com.ralderix.xzb.view.popupview.EducationMasterPopupView;
import com.ralderix.xzb.viewmodel.main.HomeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EducationMasterFragment extends BaseRefreshFragment<HomeViewModel, FmHomeNewBinding> {

    private Context context;
    private RecyclerView recyclerView;
    private EducationMasterPopupView popupView;
    /**
     * Kept so later loads can push new lists into the existing grids through setNewData.
     */
    private EducationMasterBodyAdapter mgrAdapter, financeAdapter, recruitAdapter;
    /**
     * Outer list adapter; it is created with null data and in this class receives only the section
     * views, as footers.
     */
    private BaseAdapter adapter;

    private String url;

    private boolean isUp = true;

    /**
     * Tab titles for the head pager; their order fixes head fragment types 1 to 3 and the index 2
     * used on refresh.
     */
    private String[] dataStr = {"本周", "本月", "本季"};

    private LoginBean loginBean;
    private View headView, mgrView, recruitView, financeView;
    /**
     * Filled once in initHeadData; index 2 holds the only head fragment created with data.
     */
    private List<Fragment> headFragments = new ArrayList<>();

    public static EducationMasterFragment getInstance() {
        return new EducationMasterFragment();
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
        showContentView();
        initView();
    }


    private void initView() {
        loginBean = UserSpUtils.getLoginBean();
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
        long schoolId = UserSpUtils.getManagerSchoolId();
        // No request is made unless the stored school id is 0 or more.
        if (schoolId > -1) {
            ((HomeViewModel) viewModel).getSchoolMasterHome(schoolId).observe(this, bean -> {
                // Runs for each result the observer receives, and the content view is shown
                // whether the call succeeded or not.
                showContentView();
                // Each of the four lists is checked on its own: a null or empty one skips its
                // section and leaves any view built earlier with its old data, e.g. an empty
                // finance list on a refresh keeps the last finance figures on screen.
                if (bean != null && bean.getStatus() == 200) {
                    //头部
                    if (bean.getData().getHeadArray() != null && !bean.getData().getHeadArray().isEmpty()) {
                        initHeadData(bean.getData().getHeadArray());
                    }
                    //教务数据
                    if (bean.getData().getEducationArray() != null && !bean.getData().getEducationArray().isEmpty()) {
                        initMgrData(bean.getData().getEducationArray());
                    }
                    //招生数据
                    if (bean.getData().getEnrollmentArray() != null && !bean.getData().getEnrollmentArray().isEmpty()) {
                        initRecruitData(bean.getData().getEnrollmentArray());
                    }
                    //财务数据
                    if (bean.getData().getFinanceArray() != null && !bean.getData().getFinanceArray().isEmpty()) {
                        initFinanceData(bean.getData().getFinanceArray());
                    }
                } else {
                    // A null result shows the fixed network-error text; a non-200 status shows the
                    // message carried in the result.
                    ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
                }
            });
        }
    }


    private void initHeadData(List<SchoolHomeMasterBean.DataBean.HeadArrayBean> headDataList) {
        if (headView == null) {
            // Inflating against the outer list's parent with attachToRoot false gives the view
            // layout params from that parent without adding it there; the adapter adds it as a
            // footer instead.
            headView = getLayoutInflater().inflate(R.layout.fm_education_customer, (ViewGroup) recyclerView.getParent(), false);
            SegmentTabLayout tabLayout = headView.findViewById(R.id.tabLayout);
            MyViewPager viewPager = headView.findViewById(R.id.viewPager);
            ImageView ivSet = headView.findViewById(R.id.ivSet);
            ivSet.setImageResource(R.drawable.ic_three_dot);
            // throttleFirst drops further taps within one second of an accepted one, so a quick
            // double tap opens the menu once.
            RxView.clicks(ivSet).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                showDialog(ivSet);
            });


            // Types run 1 to 3 by tab position; only the last tab, type 3, receives the head list,
            // and the other two get null.
            for (int i = 0; i < dataStr.length; i++) {
                int type = i + 1;
                if (i == dataStr.length - 1) {//本季
                    headFragments.add(EducationMasterHeadFragment.getInstance(type, (ArrayList) headDataList));
                } else {
                    headFragments.add(EducationMasterHeadFragment.getInstance(type, null));
                }
            }
            MyFragmentSatePagerAdapter pagerAdapter = new MyFragmentSatePagerAdapter(getChildFragmentManager(), headFragments, dataStr);
            viewPager.setAdapter(pagerAdapter);
            // Setting the limit to the page count lets the pager keep every page beside the
            // current one instead of discarding distant pages.
            viewPager.setOffscreenPageLimit(headFragments.size());
            tabLayout.setTabData(dataStr);
            // This listener and the page listener below keep the tab bar and pager in step both
            // ways: a tap moves the pager, a swipe moves the selected tab.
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
            // Opens on the third page, the one built with data.
            viewPager.setCurrentItem(2);
            adapter.addFooterView(headView);
        } else {
            // Only index 2 is refreshed, since it is the only head fragment that was given data.
            EducationMasterHeadFragment fragment = (EducationMasterHeadFragment) headFragments.get(2);
            fragment.refreshData(headDataList);
        }
    }

    private void initMgrData(List<SchoolHomeMasterBean.DataBean.EducationArrayBean> mgrDataList) {
        if (mgrView == null) {
            mgrView = getLayoutInflater().inflate(R.layout.fm_education_master_list, (ViewGroup) recyclerView.getParent(), false);
            TextView tvTitle = mgrView.findViewById(R.id.tvTitle);
            ConstraintLayout constraintLayout = mgrView.findViewById(R.id.constraintLayout);
            // This local grid shadows the outer recyclerView field; the decoration and adapter
            // below go on the section's own grid.
            RecyclerView recyclerView = mgrView.findViewById(R.id.recyclerView);
            tvTitle.setText("教务数据(本日)");
            // The decoration reads the current item count from the adapter, so refreshes through
            // setNewData are followed.
            DividerItemDecoration decoration = new DividerItemDecoration(context, mgrDataList.size());
            recyclerView.addItemDecoration(decoration);
            RecyclerViewUtil.setGirdView(context, recyclerView, 2);
            mgrAdapter = new EducationMasterBodyAdapter(mgrDataList);
            // Set before the adapter is attached, so from the first layout the decoration reads
            // the adapter's count instead of the fallback count.
            decoration.body = mgrAdapter;
            recyclerView.setAdapter(mgrAdapter);

            RxView.clicks(constraintLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                // Tapping the section's constraintLayout opens the web page for this section's
                // model code.
                goMasterWeb(context, "jwsj");
            });
            adapter.addFooterView(mgrView);
        } else {
            // Later loads only replace the grid's items; the view, decoration and click handler
            // built earlier are reused.
            mgrAdapter.setNewData(mgrDataList);
        }
    }

    private void initRecruitData(List<SchoolHomeMasterBean.DataBean.EducationArrayBean> recruitDataList) {
        if (recruitView == null) {
            recruitView = getLayoutInflater().inflate(R.layout.fm_education_master_list, (ViewGroup) recyclerView.getParent(), false);
            TextView tvTitle = recruitView.findViewById(R.id.tvTitle);
            ImageView image = recruitView.findViewById(R.id.image);
            ConstraintLayout constraintLayout = recruitView.findViewById(R.id.constraintLayout);
            RecyclerView recyclerView = recruitView.findViewById(R.id.recyclerView);
            // Same build as initMgrData, with its own title, icon, model code and adapter field.
            tvTitle.setText("招生数据(本日)");
            image.setImageResource(R.drawable.ic_edu_recruit);

            DividerItemDecoration decoration = new DividerItemDecoration(context, recruitDataList.size());
            recyclerView.addItemDecoration(decoration);
            RecyclerViewUtil.setGirdView(context, recyclerView, 2);
            recruitAdapter = new EducationMasterBodyAdapter(recruitDataList);
            decoration.body = recruitAdapter;
            recyclerView.setAdapter(recruitAdapter);

            RxView.clicks(constraintLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                goMasterWeb(context, "zssj");
            });
            adapter.addFooterView(recruitView);
        } else {
            recruitAdapter.setNewData(recruitDataList);
        }
    }

    private void initFinanceData(List<SchoolHomeMasterBean.DataBean.EducationArrayBean> financeDataList) {
        if (financeView == null) {
            financeView = getLayoutInflater().inflate(R.layout.fm_education_master_list, (ViewGroup) recyclerView.getParent(), false);
            // Copies the params made at inflation into LinearLayout params so margins can be set:
            // dip2px(13) at both sides, dip2px(10) on top and dip2px(30) below, giving this card a
            // larger bottom gap than the others.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(financeView.getLayoutParams());
            layoutParams.setMargins(DensityUtil.dip2px(13),DensityUtil.dip2px(10),DensityUtil.dip2px(13),DensityUtil.dip2px(30));
            financeView.setLayoutParams(layoutParams);
            TextView tvTitle = financeView.findViewById(R.id.tvTitle);
            ImageView image = financeView.findViewById(R.id.image);
            ConstraintLayout constraintLayout = financeView.findViewById(R.id.constraintLayout);
            RecyclerView recyclerView = financeView.findViewById(R.id.recyclerView);
            tvTitle.setText("财务数据(本日)");
            image.setImageResource(R.drawable.ic_edu_recruit);
            DividerItemDecoration decoration = new DividerItemDecoration(context, financeDataList.size());
            recyclerView.addItemDecoration(decoration);
            RecyclerViewUtil.setGirdView(context, recyclerView, 2);
            financeAdapter = new EducationMasterBodyAdapter(financeDataList);
            decoration.body = financeAdapter;
            recyclerView.setAdapter(financeAdapter);

            RxView.clicks(constraintLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                goMasterWeb(context, "cwsj");
            });
            adapter.addFooterView(financeView);
        } else {
            // As in the other grids, a refresh only swaps the item list.
            financeAdapter.setNewData(financeDataList);
        }
    }

    /**
     * Draws grid lines for a two-column grid. count is the item total, passed in as spanCount.
     * Even positions form the left column and get a right line. Positions in the last row get no
     * bottom line, e.g. count 6: positions 0 to 3 get one, 4 and 5 do not.
     */
    private class DividerItemDecoration extends Y_DividerItemDecoration {
        /**
         * Fallback item total, used only while body is unset.
         */
        private int count;
        /**
         * Set by the section builder right after construction; once set, its getItemCount replaces
         * count.
         */
        private RecyclerView.Adapter<?> body;

        private DividerItemDecoration(@NonNull Context context, int spanCount) {
            super(context);
            count = spanCount;
        }

        @NonNull
        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider;
            Y_DividerBuilder builder = new Y_DividerBuilder();
            divider = builder.create();
            // New side lines are built on every call, all in lightYellow from the fragment's
            // resources; the two bottom lines differ only in their last two arguments.
            Y_SideLine rightSideLine = new Y_SideLine(true, getResources().getColor(R.color.lightYellow), 0.5f, 15, 15);
            Y_SideLine topSideLine = new Y_SideLine(true, getResources().getColor(R.color.lightYellow), 0.5f, 30, 0);
            Y_SideLine bottomSideLine = new Y_SideLine(true, getResources().getColor(R.color.lightYellow), 0.5f, 0, 30);
            if (itemPosition % 2 == 0) {
                //右边线
                divider.setRightSideLine(rightSideLine);
            }
            // 最后一行不画底部线
            int total = body != null ? body.getItemCount() : count;
            // The row index is itemPosition / 2 and the last row index is (total - 1) / 2. With
            // total 5 the last row is 2, so positions 0 to 3 get a bottom line, while position 4,
            // alone in the last row, gets none but still gets its right line. With total 0 or 1
            // the limit is 0 and no item gets a bottom line.
            if (itemPosition / 2 < (total - 1) / 2) {
                // The left column uses the line named topSideLine as its bottom line.
                if (itemPosition % 2 == 0) {
                    //左列底部线
                    divider.setBottomSideLine(topSideLine);
                }
                if (itemPosition % 2 != 0) {
                    //右列底部线
                    divider.setBottomSideLine(bottomSideLine);
                }
            }
            return divider;
        }
    }

    private void showDialog(View view) {
        // The popup is built once and anchored to the view passed on that first call; later calls
        // reuse it.
        if (popupView == null) {
            popupView = (EducationMasterPopupView) new XPopup.Builder(context)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                            // The chosen row is read when the popup closes: index 0, 1 and 2 open
                            // the students, teachers and parent pages, and -1 or any other value
                            // opens nothing.
                            int index = popupView.getIndex();
                            if (index > -1) {
                                if (index == 0) {
                                    goMasterWeb(context, "students");
                                } else if (index == 1) {
                                    goMasterWeb(context, "teachers");
                                } else if (index == 2) {
                                    goMasterWeb(context, "parent");
                                }
                            }
                        }
                    })
                    .asCustom(new EducationMasterPopupView(context));
        }
        popupView.show();
    }

    /**
     * Static, so it needs only a Context; every web page opened in this class, from sections and
     * popup alike, goes through it.
     */
    public static void goMasterWeb(Context context, String model) {
        String url = "https://www.school-portal.example/Castle/parents/%s?schoolId=%s";
        // The model code fills the first placeholder and the stored manager school id the second;
        // an empty string is passed as the last argument.
        XzbUtils.goWebActivity(context, String.format(url, model, UserSpUtils.getManagerSchoolId()), "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the base class's onBackRefresh() returns true; any section already
        // built then takes its refresh branch, so no view is built twice.
        if (onBackRefresh()) {
            loadData();
        }
    }

}
