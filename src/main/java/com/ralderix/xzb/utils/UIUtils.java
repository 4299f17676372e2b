/*
 * Reads a color resource and the screen size in pixels through the application context Utils
 * holds, so Utils.init must run first.
 */
package com.ralderix.xzb.utils;

import android.support.v4.content.ContextCompat;

public class UIUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Utils.getContext(), colorRes);
    }

    public static int getDisplayWidth() {
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return Utils.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
