package cn.quamenix.yalpuz.utils;

import android.app.Activity;

import java.util.Stack;

// Keeps the open screens; BaseActivity removes each one when it is destroyed.
public class ActivityManager {
    private static ActivityManager instance;
    /**
     * Only removal is shown; removing an activity that is not in the stack does nothing.
     */
    private final Stack<Activity> activities = new Stack<>();

    /**
     * synchronized so that two threads never create two instances.
     */
    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
