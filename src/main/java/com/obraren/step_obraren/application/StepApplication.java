/*
 * Starts the app: stores the static instance, runs the ad initializer's onCreate with the
 * debuggable flag, prepares the lifecycle handler, registers for activity callbacks, then runs the
 * initializer's afterCreate. Activity create and destroy go straight to the handler, while starts
 * and stops are counted so that leaving the app and coming back can be detected.
 */
package com.obraren.step_obraren.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import unnamed.AppConfig;

public class StepApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until onCreate runs, and the static helpers that reach the context through getInstance
     * depend on it.
     */
    private static StepApplication instance;

    private final ActivityLifecycleHandler handler = new ActivityLifecycleHandler();
    private int startedCount;
    /**
     * Set only when the count drops to zero, so the first start at launch is not reported as a
     * return.
     */
    private boolean leftApp;

    public static StepApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the isLogEnabled call below, which reads this instance.
        instance = this;
        AdAppInitializer launcher = new AdAppInitializer();
        launcher.onCreate(this, AppConfig.isLogEnabled());
        handler.init(this);
        registerActivityLifecycleCallbacks(this);
        launcher.afterCreate(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        handler.onActivityCreated(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment tests the old count: going from 0 to 1 after a leave is a return, while
        // the 0 to 1 at launch is not, because leftApp is still false.
        if (startedCount++ == 0 && leftApp) {
            leftApp = false;
            handler.onBackToForeground(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) {
            leftApp = true;
            handler.onLeaveApp(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        handler.onActivityDestroyed(activity);
    }
}
