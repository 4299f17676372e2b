// Stand-in for JPush (not served; push is a host service): accepts alias calls and remembers the alias.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        Log.d("JPush", "setAlias " + sequence + ": " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        Log.d("JPush", "deleteAlias " + sequence);
    }

    public static String getAlias() {
        return alias;
    }
}
