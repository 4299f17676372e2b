/*
 * A process-wide singleton whose methods all synchronize on the one instance. addActivity appends
 * a reference with no duplicate check. finishActivity(cls) finishes and unregisters matching live
 * entries and prunes cleared references on the way. finishAllActivity finishes every live entry
 * and then empties the list.
 */
package com.ralderix.xzb.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Remembers registered activities so a later screen can close them. Held weakly, so a screen
 * that finished by itself is simply dropped.
 */
public class FinishActivityManager {

    private static final FinishActivityManager manager = new FinishActivityManager();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private FinishActivityManager() {
    }

    public static FinishActivityManager getManager() {
        return manager;
    }

    public synchronized void addActivity(Activity activity) {
        // Adding the same activity twice stores two references, and both are removed by a later
        // finish.
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every registered activity of the given class.
     */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null) {
                it.remove();
            } else if (activity.getClass().equals(cls)) {
                it.remove();
                // An activity already finishing is only unregistered, not finished again.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (WeakReference<Activity> ref : activities) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
