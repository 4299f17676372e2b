/*
 * Hosts a two-page screen where a tab strip and a ViewPager switch between a StudentFragment and a
 * TeacherFragment, each created with a null argument. onCreate sets the layout before calling
 * initView, because initView reads its views from bindingView. Tab labels are taken from titles by
 * index, so titles needs an entry for every fragment in fragmentList.
 */
package com.ralderix.xzb.ui.education.manager.vacate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityTablayoutTopBinding;
import com.ralderix.xzb.ui.education.manager.vacate.fragment.StudentFragment;
import com.ralderix.xzb.ui.education.manager.vacate.fragment.TeacherFragment;
import com.ralderix.xzb.view.FragmentAdapter;
import com.ralderix.xzb.viewmodel.manager.VacateViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VacateActivity extends BaseActivity<VacateViewModel, ActivityTablayoutTopBinding> {

    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragmentList;
    /**
     * Labels are matched to tabs by position: index 0 labels the first fragment added in initView
     * and index 1 labels the second.
     */
    private List<String> titles = Arrays.asList("学员", "教师");

    public static void startActivity(Context cxt) {
        cxt.startActivity(new Intent(cxt, VacateActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablayout_top);
        showContentView();
        setTitle("请假申请");
        initView();
        initClick();
    }

    private void initView() {
        fragmentList = new ArrayList<>();
        fragmentList.add(StudentFragment.getInstance(null));
        fragmentList.add(TeacherFragment.getInstance(null));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the page count keeps both fragments alive when swiping, so neither page
        // is rebuilt when it goes off screen.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());
        // setupWithViewPager creates the tabs from the adapter's pages, so the custom tab views
        // have to be attached afterwards in the loop below.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_course_info);
            if (i == 0) {
                // Only the first tab's text starts out selected, which matches the page shown by
                // setCurrentItem(0) at the end of this method.
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(titles.get(i));
        }
        bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab's index so the page follows the tab strip.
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

    private void initClick() {

    }
}
