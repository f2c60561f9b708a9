/*
 * Debug logging that writes only while the app is debuggable, checking that flag on every call.
 */
package com.starbaba.stepaward.business.utils;

import android.util.Log;

import unnamed.AppConfig;

public final class LogUtils {

    public static void debug(String tag, String msg) {
        if (AppConfig.isLogEnabled()) {
            Log.d(tag, msg);
        }
    }
}
