/* Stand-in for the ad SDK's core: keeps what it is given. */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.app.Application;

public final class AdCoreManager {

    public static SceneAdParams params;
    public static String userToken;
    public static Activity splashActivity;

    public static void init(Application app, SceneAdParams sceneAdParams) {
        params = sceneAdParams;
    }

    public static void updateUserToken(String token) {
        userToken = token;
    }

    public static void showHotStartSplash(Activity activity) {
        splashActivity = activity;
    }
}
