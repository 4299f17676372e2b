/*
 * Hosts three fragment tabs in a ViewPager (courses, fees and packages), each with a custom tab
 * view. The add icon in the title bar opens the add screen that matches the selected tab. Passing
 * null to each screen's startActivity requests add mode rather than edit.
 */
package com.ralderix.xzb.ui.education.manager.tuition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityTablayoutBinding;
import com.ralderix.xzb.ui.education.manager.tuition.fragment.CourseFragment;
import com.ralderix.xzb.ui.education.manager.tuition.fragment.DiscountFragment;
import com.ralderix.xzb.ui.education.manager.tuition.fragment.FeesFragment;
import com.ralderix.xzb.view.FragmentAdapter;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CourseFeesActivity extends BaseActivity<CourseChargeViewModel, ActivityTablayoutBinding> {
    /**
     * Titles are matched to fragmentList by position, so both lists must stay in the same order.
     */
    private List<String> titles = Arrays.asList("课程", "学杂费", "套餐");

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CourseFeesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablayout);
        showContentView();
        setTitle("课程/学杂费");
        setImageRight(R.drawable.ic_add_black);
        initView();
        initClick();
    }

    private void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CourseFragment.getInstance(null));
        fragmentList.add(FeesFragment.getInstance(null));
        fragmentList.add(DiscountFragment.getInstance(null));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // Setting the limit to the fragment count keeps all three pages alive, so switching tabs
        // does not rebuild them.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        // Custom views are set after setupWithViewPager has created the tabs; because of that, the
        // first tab's text has to be marked selected by hand.
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_course_info);
            if (i == 0)
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(titles.get(i));
        }
        // Tapping a tab moves the pager to that position; the reselect and unselect callbacks do
        // nothing.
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
    }

    @SuppressLint("CheckResult")
    private void initClick() {
        // Only the first tap in each one-second window opens an add screen.
        RxView.clicks(getView(R.id.ivRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> showDialog());
    }

    private void showDialog() {
        // Position 0 opens the course form and 1 the fee form; any other value, including -1 when
        // no tab is selected, opens the package form.
        int index = bindingView.tabLayout.getSelectedTabPosition();
        if (index == 0) {
            CourseAddActivity.startActivity(this, null);
        } else if (index == 1) {
            FeesAddActivity.startActivity(this, null);
        } else {
            DiscountAddActivity.startActivity(this, null);
        }
    }
}
