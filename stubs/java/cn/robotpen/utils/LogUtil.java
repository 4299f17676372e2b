// Stand-in for the Robotpen SDK (not served): its debug log, written through android.util.Log.
package cn.robotpen.utils;

import android.util.Log;

public class LogUtil {

    public static void show(String tag, String msg) {
        Log.d(tag, msg);
    }
}
