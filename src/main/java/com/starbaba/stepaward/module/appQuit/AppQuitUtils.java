/*
 * Records when and from which screen the user left the app; on return it logs how long they were
 * away and clears the page.
 */
package com.starbaba.stepaward.module.appQuit;

import android.app.Activity;

import com.starbaba.stepaward.business.utils.AppStateUtils;
import com.starbaba.stepaward.business.utils.LogUtils;

public final class AppQuitUtils {

    public static long leaveTime;
    public static String leavePage;

    public static void onLeaveApp(Activity activity) {
        leaveTime = System.currentTimeMillis();
        leavePage = activity.getLocalClassName();
    }

    public static void onBackToApp(Activity activity) {
        // Away time is the current millis minus the stored leave time, e.g. left at 1000 and back
        // at 6000 logs "away for 5000 ms".
        LogUtils.debug(AppStateUtils.TAG, "away for " + (System.currentTimeMillis() - leaveTime) + " ms");
        leavePage = null;
    }
}
