/*
 * Hosts the app's four main tabs: the home, lesson, educational and profile fragments sit under a
 * bottom tab layout that swaps them in the fl_change container, with titles and icons taken from
 * parallel arrays by position. onCreate inflates the data-bound layout first, because building the
 * tabs reads views from the binding. Each tab selection restyles the status and navigation bars,
 * and the back key sends the task to the background instead of closing it.
 */
package com.ralderix.xzb.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.TabEntity;
import com.ralderix.xzb.databinding.ActivityMainBinding;
import com.ralderix.xzb.ui.main.fragment.EducationalFragment;
import com.ralderix.xzb.ui.main.fragment.HomeNewFragment;
import com.ralderix.xzb.ui.main.fragment.LessonNewFragment;
import com.ralderix.xzb.ui.main.fragment.MeFragment;

import java.util.ArrayList;

@SuppressLint("CheckResult")
public class MainTestActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    /**
     * initView reads titles, unselected icons and selected icons by the same index i, so all three
     * arrays must keep the order of mFragments; the loop runs mTitles.length times, so neither
     * icon array may be shorter.
     */
    private String[] mTitles = {"首页", "在线备课", "教务系统", "我的"};
    private int[] mIconUnSelectIds = {R.drawable.tab_home, R.drawable.tab_bk, R.drawable.tab_educational, R.drawable.tab_me};
    private int[] mIconSelectIds = {R.drawable.tab_home_pre, R.drawable.tab_bk_pre, R.drawable.tab_educational_pre, R.drawable.tab_my_pre};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Last selected tab position; it starts at 0, so the home tab is selected when initView
     * finishes.
     */
    private int currentTabIndex = 0;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainTestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads toolBar and tabLayout from the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        initView();
    }

    private void initView() {
        // Bar styling for the first screen; each later tab selection re-initialises the bars with
        // its own settings.
        ImmersionBar.with(this).barColor(R.color.colorPrimary).statusBarDarkFont(true).navigationBarDarkIcon(true).fitsSystemWindows(true).init();
        binding.toolBar.setVisibility(View.GONE);
        // This order decides which fragment each tab index shows, and it must match mTitles.
        mFragments.add(HomeNewFragment.getInstance());
        mFragments.add(LessonNewFragment.getInstance());
        mFragments.add(EducationalFragment.getInstance());
        mFragments.add(MeFragment.getInstance());

        for (int i = 0, len = mTitles.length; i < len; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }

        // Given the activity, the container id fl_change and the fragment list, the tab layout
        // switches the shown fragment itself when a tab is picked.
        binding.tabLayout.setTabData(mTabEntities, this, R.id.fl_change, mFragments);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTabIndex = position;
                // Index 0 gets a primary-coloured status bar. Index 1 draws under a transparent
                // status bar, uses toolBar as the title bar and turns fitsSystemWindows off.
                // Indexes 2 and 3 share an orange status bar.
                if (position == 0) {
                    ImmersionBar.with(MainTestActivity.this)
                            .statusBarColor(R.color.colorPrimary)
                            .fitsSystemWindows(true).init();
                } else if (position == 1) {
                    ImmersionBar.with(MainTestActivity.this).titleBar(binding.toolBar).statusBarColor(R.color.transparent).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true)
                            .fitsSystemWindows(false).init();
                } else {
                    ImmersionBar.with(MainTestActivity.this).statusBarColor(R.color.colorOrange).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        /** 默认选中Tab */
        binding.tabLayout.setCurrentTab(currentTabIndex);
    }

    /**
     * Returning true for BACK marks the key as handled, so the default handling is skipped and the
     * activity stays alive in the background.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下BACK时将应用移到后台
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        moveTaskToBack(false);


    }
}
