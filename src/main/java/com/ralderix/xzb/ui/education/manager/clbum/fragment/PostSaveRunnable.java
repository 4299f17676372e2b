/*
 * Runs on the worker thread started after a clear conflict check and posts a SaveRunnable to the
 * main looper, so save() runs on the UI thread.
 */
package com.ralderix.xzb.ui.education.manager.clbum.fragment;

import android.os.Handler;
import android.os.Looper;

class PostSaveRunnable implements Runnable {
    final AddCourseRuleFragment fragment;

    PostSaveRunnable(AddCourseRuleFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void run() {
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new SaveRunnable(this));
    }
}
