/*
 * Opens MainActivity when a popup is clicked; FLAG_ACTIVITY_NEW_TASK is needed because the start
 * comes from an Application context, which has no task of its own.
 */
package com.starbaba.stepaward.business.utils;

import android.app.Application;
import android.content.Intent;

import com.starbaba.stepaward.module.main.MainActivity;

public final class PopupClickUtils {

    public static void onPopupClick(String source, Application app) {
        app.startActivity(new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
