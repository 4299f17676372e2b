package com.ralderix.xzb.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class BaseTools {

    /**
     * The app's versionName from the manifest; "" if it can't be read.
     */
    public static String getVersionName() {
        Context context = Utils.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
