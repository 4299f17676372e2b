// Stand-in for FlycoTabLayout 2.1 (not served): a tab bar from CustomTabEntity items; with a
// FragmentActivity and container it shows the fragment of the current tab and hides the others.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends BaseTabLayout {
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null or empty tab data is not rejected here, unlike the library, which throws
     * IllegalStateException; null fails with a NullPointerException when the tabs are built.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        setEntities(tabEntities);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities, FragmentActivity activity, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.fragments = fragments;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) transaction.add(containerId, fragment);
            transaction.hide(fragment);
        }
        transaction.commit();
        setEntities(tabEntities);
        showFragment();
    }

    @Override
    public void setCurrentTab(int position) {
        super.setCurrentTab(position);
        showFragment();
    }

    private void showFragment() {
        if (fragments == null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == current) transaction.show(fragments.get(i));
            else transaction.hide(fragments.get(i));
        }
        transaction.commit();
    }
}
