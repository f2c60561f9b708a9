/*
 * App-wide static flags shared between screens, plus hooks run on returning to the app and on
 * leaving it.
 */
package com.starbaba.stepaward.business.utils;

import android.app.Activity;

import com.xm.ark.adcore.core.AdCoreManager;

public final class AppStateUtils {

    public static final String TAG = "AppState";

    public static boolean isMainActivity;
    public static boolean backgroundToForeground;
    public static boolean isFromSign;

    public static void onHotStart(Activity activity) {
        // Hands the activity to the ad SDK to show its hot-start splash.
        AdCoreManager.showHotStartSplash(activity);
    }

    public static void onAppLeave() {
        // Only this flag is cleared; isMainActivity and isFromSign keep their values.
        backgroundToForeground = false;
    }
}
