// Stand-in for the Gensee live SDK (not served): holds the application context the SDK's screens take resources from.
package com.gensee.fastsdk.util;

import android.content.Context;

public class ResManager {
    private static final ResManager INS = new ResManager();
    private Context context;

    public static ResManager getIns() {
        return INS;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
