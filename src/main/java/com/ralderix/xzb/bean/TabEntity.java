package com.ralderix.xzb.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of CommonTabLayout: title and the two icon resources (0 for a text-only tab). A tab
 * hidden with setTabShow(false) is not shown; tabs start shown.
 */
public class TabEntity implements CustomTabEntity {

    private String title;
    private int selectedIcon;
    private int unSelectedIcon;
    private boolean show = true;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    public TabEntity(String title, int selectedIcon, int unSelectedIcon, boolean show) {
        this(title, selectedIcon, unSelectedIcon);
        this.show = show;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    @Override
    public void setTabShow(boolean show) {
        this.show = show;
    }

    @Override
    public boolean isTabShow() {
        return show;
    }
}
