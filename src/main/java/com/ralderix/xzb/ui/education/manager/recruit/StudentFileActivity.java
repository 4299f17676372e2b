/*
 * Shows three student lists (latent, reading, history) as pages of a ViewPager linked to a
 * TabLayout. The three fragments are created once with null arguments and kept in memory by
 * setting the offscreen limit to the page count. After setupWithViewPager creates the tabs, each
 * tab gets a custom layout whose text comes from titles at the same index. Selecting a tab moves
 * the pager to that position.
 */
package com.ralderix.xzb.ui.education.manager.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityTablayoutTopBinding;
import com.ralderix.xzb.ui.education.manager.recruit.fragment.HistoryFragment;
import com.ralderix.xzb.ui.education.manager.recruit.fragment.LatentFragment;
import com.ralderix.xzb.ui.education.manager.recruit.fragment.ReadingFragment;
import com.ralderix.xzb.view.FragmentAdapter;
import com.ralderix.xzb.viewmodel.manager.StudentFileViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc: 学员档案
 */
public class StudentFileActivity extends BaseActivity<StudentFileViewModel,ActivityTablayoutTopBinding> {

    private List<Fragment> fragmentList;
    private FragmentAdapter fragmentAdapter;
    /**
     * Order must match fragmentList, because tab i takes titles.get(i); more fragments than titles
     * would throw.
     */
    private List<String> titles = Arrays.asList("潜在学员","在读学员","历史学员");

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, StudentFileActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablayout_top);
        showContentView();
        setTitle("学员档案");

        initView();
        initClick();
    }

    private void initView() {
        fragmentList = new ArrayList<>();
        fragmentList.add(LatentFragment.getInstance(null));
        fragmentList.add(ReadingFragment.getInstance(null));
        fragmentList.add(HistoryFragment.getInstance(null));


        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the page count keeps all three fragments alive while switching tabs.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());
        // Tabs are created here from the adapter, so the loop below must run after this call or
        // getTabAt returns null.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);

        //使用自定义的布局文件，设置文本title
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
            // The custom view replaces the default tab view, so the title must be set on its
            // tab_text child.
            tab.setCustomView(R.layout.tab_course_info);
            if (i == 0) {
                // Marks the first tab's text as selected, because no select callback has run yet
                // for the initial tab.
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(titles.get(i));
        }
        bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step with a tapped tab; the unselect and reselect callbacks
                // do nothing.
                bindingView.viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Opens on the latent-student page, matching the tab marked selected above.
        bindingView.viewPager.setCurrentItem(0);
    }

    private void initClick() {

    }
}
