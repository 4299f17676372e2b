// Stand-in for FlycoTabLayout 2.1 (not served), as in the code's modified copy: a tab's title, its two
// icons (0 = none) and whether it is shown (setTabShow).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

    void setTabShow(boolean show);

    boolean isTabShow();
}
