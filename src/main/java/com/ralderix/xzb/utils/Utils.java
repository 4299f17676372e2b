package com.ralderix.xzb.utils;

import android.content.Context;

/**
 * Holds the application context, set once by the Application at start.
 */
public class Utils {

    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
