/*
 * Serves fragments from a list by position, with each title read from a parallel array at the same
 * index.
 */
package com.ralderix.xzb.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages fragments with one title per page.
 */
public class MyPagerTitleAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;
    /**
     * Must be non-null and at least as long as the fragment list; getPageTitle indexes it
     * directly, so a shorter array throws for the later pages.
     */
    private String[] titles;

    public MyPagerTitleAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
