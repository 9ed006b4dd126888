/*
 * Keeps a process-wide list of open activities in the order they were pushed, so code anywhere can
 * find the current or a typed activity and finish groups of them. The list changes only through
 * push, remove and the finish methods, and the newest entry counts as current. Each finish method
 * calls finish() on an activity and drops its entry in the same pass.
 */
package app.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityStack {

    /**
     * Shared static list; index 0 is the oldest push and the last index is the newest.
     */
    private static final List<Activity> activityStack = new ArrayList<>();

    public static void push(Activity activity) {
        activityStack.add(activity);
    }

    public static void finishAll() {
        if (activityStack.size() > 0) {
            Iterator<Activity> iterator = activityStack.iterator();
            //通知细粒度移除
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                // Finishing and removal happen in one step; removal goes through the iterator so
                // the loop can drop entries without a ConcurrentModificationException.
                activity.finish();
                //当次关闭并删除
                iterator.remove();
            }
        }
    }

    /**
     * 关闭除指定Activity以外的所有Activity
     */
    public static void finishAllExcept(Activity except) {
        if (activityStack.size() > 0) {
            Iterator<Activity> iterator = activityStack.iterator();
            //通知细粒度移除
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                // Compares by identity, so only that exact instance stays; if it was never pushed,
                // every entry is finished.
                if (activity != except) {
                    activity.finish();
                    //当次关闭并删除
                    iterator.remove();
                }
            }
        }
    }

    public static <T> void finishAllExceptType(Class<T> type) {
        if (activityStack.size() > 0) {
            Iterator<Activity> iterator = activityStack.iterator();
            //通知细粒度移除
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                // isAssignableFrom keeps instances of the type and of its subclasses; e.g. passing
                // Activity.class keeps every entry.
                if (!type.isAssignableFrom(activity.getClass())) {
                    activity.finish();
                    //当次关闭并删除
                    iterator.remove();
                }
            }
        }
    }

    public static <T> Activity findActivity(Class<T> type) {
        if (activityStack.size() > 0) {
            for (Activity activity : activityStack) {
                // Scans from the oldest push, so with two matches the earlier one is returned;
                // null if none match.
                if (type.isAssignableFrom(activity.getClass())) {
                    return activity;
                }
            }
        }
        return null;
    }

    public static Activity currentActivity() {
        if (activityStack.size() > 0) {
            // The last pushed activity is treated as the current one.
            return activityStack.get(activityStack.size() - 1);
        }

        return null;
    }

    public static void remove(Activity activity) {
        // Does nothing if the activity is not in the list.
        activityStack.remove(activity);
    }
}
