// Stand-in for JPush (not served; push is a host service): accepts the alias calls and logs them.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static void setAlias(Context context, int sequence, String alias) {
        Log.d("JPush", "setAlias " + sequence + ": " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.d("JPush", "deleteAlias " + sequence);
    }
}
