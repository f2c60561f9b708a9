/*
 * Singleton list of activities plus a static background flag, both held in plain unsynchronized
 * fields.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    /**
     * Static, so it is shared by all callers and is not tied to the list.
     */
    public static boolean isInBackground;

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Duplicates are kept, and remove takes out only the first equal entry, so adding the same
        // activity twice needs two removals.
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
