/*
 * Shows one class's details from the bean passed in the intent: its name, its reported/total
 * count, and two tabs holding a student fragment and a roll-call record fragment. After the views
 * are set up, `loadData` fetches the class rule by the bean's id. When the rule's stop type is 1,
 * it fills in the date range and a weekly schedule line; any other stop type clears both fields.
 */
package com.ralderix.xzb.ui.education.coach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.CoachClassBean;
import com.ralderix.xzb.bean.CoachClassRuleBean;
import com.ralderix.xzb.databinding.ActivityCoachClassInfoBinding;
import com.ralderix.xzb.ui.education.coach.fragment.CallNameFragment;
import com.ralderix.xzb.ui.education.coach.fragment.StudentFragment;
import com.ralderix.xzb.utils.StringUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.FragmentAdapter;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 功能描述:班级详情
 */
public class ClassInfoActivity extends BaseActivity<CoachViewModel, ActivityCoachClassInfoBinding> {
    private static final String DATABEAN = "dataBean";
    private CoachClassBean.DataBean dataBean;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragmentList;
    private TextView textView1;
    /**
     * Tab labels, in the same order as `fragmentList`. The first label is replaced in `initView`
     * with the class's reported count.
     */
    private List<String> titles = Arrays.asList("学员(2)", "点名记录");

    public static void startActivity(Context context, CoachClassBean.DataBean itemBean) {
        context.startActivity(new Intent(context, ClassInfoActivity.class)
                .putExtra(DATABEAN, itemBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_class_info);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("班级详情");

        initView();
        initClick();
        loadData();
    }

    private void initView(){
        // The intent must carry the bean, because every later step, including `loadData`, reads
        // it.
        dataBean = getIntent().getParcelableExtra(DATABEAN);
        bindingView.tvCourseName.setText(dataBean.getClassName());
        // Progress shown as reported count over class size, e.g. 3 and 10 give "3/10".
        bindingView.tvProgress.setText(String.valueOf(dataBean.getReportedNum()).concat("/")
                .concat(String.valueOf(dataBean.getClassNum())));

        fragmentList = new ArrayList<>();
        fragmentList.add(StudentFragment.getInstance(dataBean));
        fragmentList.add(CallNameFragment.getInstance(dataBean));

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // The limit equals the fragment count, so both tab fragments stay alive while switching.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        // Gives each tab the custom layout and its label. The first tab's text is marked selected
        // to match the initial page.
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = bindingView.tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_course_info);
            if (i == 0) {
                tabAt.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            TextView textView = tabAt.getCustomView().findViewById(R.id.tab_text);
            textView.setText(titles.get(i));
        }
        // Keeps the pager in step with tab taps. The unselected and reselected events need no
        // handling.
        bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                bindingView.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        bindingView.viewPager.setCurrentItem(0);
        // Rewrites the first tab label with the real count, e.g. reported count 5 gives "学员(5)".
        TabLayout.Tab tabAt = bindingView.tabLayout.getTabAt(0);
        if (tabAt != null) {
            textView1 = Objects.requireNonNull(tabAt.getCustomView()).findViewById(R.id.tab_text);
            textView1.setText("学员(".concat(String.valueOf(dataBean.getReportedNum())).concat(")"));
        }
    }

    private void initClick(){}


    private void loadData() {
        // The local `dataBean` inside this callback is the rule bean. It shadows the class bean
        // field of the same name.
        viewModel.getClassRule(dataBean.getId()).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData() != null) {
                    CoachClassRuleBean.DataBean dataBean = bean.getData();
                    // Stop type 1 builds the date range from the start and end times, passed
                    // through `StringUtil.isNull`. The weekly days are turned into text with
                    // `XzbUtils` only when present, then formatted with `fm_week` together with
                    // the class begin and end times.
                    if (dataBean.getStopType() == 1) {
                        String type = "每周";
                        String date = StringUtil.isNull(dataBean.getStartTime()) + " -- "+ StringUtil.isNull(dataBean.getEndTime());
                        bindingView.tvDate.setText(date);

                        String weekStr = "";
                        if (!TextUtils.isEmpty(dataBean.getWeeklyClasses())) {
                            weekStr = XzbUtils.getWeekStr(XzbUtils.getWeekMap(), dataBean.getWeeklyClasses());
                        }
                        bindingView.tvDesc.setText(getString(R.string.fm_week, type, weekStr, dataBean.getBeginClassesTime(), dataBean.getEndClassesTime()));
                    } else {
                        bindingView.tvDate.setText("");
                        bindingView.tvDesc.setText("");
                    }
                }
            } else {
                // Shows the server message, or a network-error text when the response is null.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
