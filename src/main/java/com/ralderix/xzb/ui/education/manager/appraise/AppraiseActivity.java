/*
 * Hosts two tabbed pages, StudentFragment and TeacherFragment, in a ViewPager linked to a
 * TabLayout. Each tab has a custom layout whose text comes from titles by index. onCreate sets the
 * layout and the screen title before building the pages.
 */
package com.ralderix.xzb.ui.education.manager.appraise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityTablayoutTopBinding;
import com.ralderix.xzb.ui.education.manager.appraise.fragment.StudentFragment;
import com.ralderix.xzb.ui.education.manager.appraise.fragment.TeacherFragment;
import com.ralderix.xzb.view.FragmentAdapter;
import com.ralderix.xzb.viewmodel.manager.AppraiseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppraiseActivity extends BaseActivity<AppraiseViewModel, ActivityTablayoutTopBinding> {

    /**
     * Indexed by tab position, so this list must have at least as many entries as fragmentList.
     */
    private List<String> titles = Arrays.asList("学员评价", "家长反馈");
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragmentList;

    /**
     * Starts the screen with no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AppraiseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablayout_top);
        showContentView();

        setTitle("师生互评");

        initView();
        initClick();
    }

    private void initView() {
        //设置TabLayout
        fragmentList = new ArrayList<>();
        // Both pages are created with a null argument.
        fragmentList.add(StudentFragment.getInstance(null));
        fragmentList.add(TeacherFragment.getInstance(null));

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // An offscreen limit equal to the page count keeps both pages alive while switching tabs.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());
        // setupWithViewPager builds the tabs from the adapter, so the custom views are attached
        // afterwards in the loop below.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);

        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_course_info);
            // Marks the first tab's text as selected so it matches page 0, which is shown by
            // default.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_text);
            tabTextView.setText(titles.get(i));
        }
        // Selecting a tab only moves the pager to that page; the tab_text selected states are not
        // changed here.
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
        //设置默认显示fragment.
        bindingView.viewPager.setCurrentItem(0);
    }

    private void initClick() {
    }
}
