/*
 * Tracks the running activities in one process-wide list, oldest first, so other code can fetch
 * the newest one or ask whether any activity of a class is alive.
 */
package statusbar;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive now, in start order; the application pushes and removes them.
 */
public final class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    /**
     * Removes only the first matching entry; an activity that was never pushed leaves the list
     * unchanged.
     */
    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Uses isInstance, so subclasses of cls match too, and scans the whole list.
     */
    public boolean contains(Class<?> cls) {
        for (Activity activity : activities) {
            if (cls.isInstance(activity)) return true;
        }
        return false;
    }

    /**
     * Returns the last pushed activity that is still in the list, or null when the list is empty.
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
