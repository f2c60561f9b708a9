/*
 * App-level lifecycle callbacks: one-time init, per-activity create and destroy, and leaving the
 * foreground or coming back to it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AppLifecycleProvider {

    void init(Context context);

    void onBackToForeground(Activity act);

    void onActivityCreated(Activity act);

    void onLeaveApp(Activity act);

    void onActivityDestroyed(Activity act);
}
