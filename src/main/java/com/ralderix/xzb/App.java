/*
 * Application subclass whose onCreate passes the application context to Utils.init once, before
 * any screen is created.
 */
package com.ralderix.xzb;

import android.app.Application;

import com.ralderix.xzb.utils.Utils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
