package com.gensee.fastsdk.demo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the live-class screens, opened before a class is joined.
 */
public class PrefUtil {

    private static SharedPreferences preferences;

    public static void initPref(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("gensee_fastsdk", Context.MODE_PRIVATE);
    }
}
