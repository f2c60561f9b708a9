/*
 * Reads the guide-reward preferences: whether the guide is finished, and a counter of returns to
 * the app.
 */
package com.starbaba.stepaward.module.dialog.guide;

import android.content.Context;
import android.content.SharedPreferences;

import com.obraren.step_obraren.application.StepApplication;

public final class GuideRewardUtils {

    /**
     * Needs StepApplication.onCreate to have run, since it reaches the context through
     * getInstance.
     */
    private static SharedPreferences prefs() {
        return StepApplication.getInstance().getSharedPreferences("guide_reward", Context.MODE_PRIVATE);
    }

    public static boolean isFinishGuide() {
        return prefs().getBoolean("finish_guide", false);
    }

    public static void backToApp() {
        // Reads the current count and writes it back one higher, so successive calls store 1, 2,
        // 3; apply updates the in-memory value at once.
        prefs().edit().putInt("back_to_app", prefs().getInt("back_to_app", 0) + 1).apply();
    }
}
