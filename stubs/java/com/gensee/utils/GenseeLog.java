// Stand-in for the Gensee live SDK (not served): the SDK's logger, written to the Android log.
package com.gensee.utils;

import android.util.Log;

public class GenseeLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
