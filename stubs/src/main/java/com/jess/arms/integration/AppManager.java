// Stand-in for MVPArms' AppManager (not served by any registry): the list of created activities.
package com.jess.arms.integration;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    private final List<Activity> activities = new ArrayList<>();

    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every tracked activity. */
    public synchronized void killAll() {
        for (Activity a : new ArrayList<>(activities)) a.finish();
        activities.clear();
    }
}
