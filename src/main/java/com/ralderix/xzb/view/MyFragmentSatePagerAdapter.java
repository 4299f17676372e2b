/*
 * Serves fragments from a list by position, with an optional title array for tab bars; the
 * two-argument constructor passes null titles.
 */
package com.ralderix.xzb.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages fragments, saving the state of pages that leave the offscreen limit; titles are optional.
 */
public class MyFragmentSatePagerAdapter extends FragmentStatePagerAdapter {
    private List<? extends Fragment> fragments;
    /**
     * May be null or shorter than the fragment list.
     */
    private String[] titles;

    public MyFragmentSatePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm, fragments, null);
    }

    public MyFragmentSatePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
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
        // A null array, or a position past its end, gives a null title. For example, three
        // fragments with two titles leave the third tab without one.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
