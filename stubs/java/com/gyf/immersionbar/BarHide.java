// Stand-in for ImmersionBar 3.0 (not served): which system bar to hide.
package com.gyf.immersionbar;

public enum BarHide {
    FLAG_HIDE_NAVIGATION_BAR
}
