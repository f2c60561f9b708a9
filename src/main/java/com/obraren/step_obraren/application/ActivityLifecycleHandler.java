/*
 * Reacts to app lifecycle callbacks. It tracks created and destroyed activities in
 * ActivityStackManager and flags the background state when the app is left. When the app returns
 * to the foreground, it runs hot-start handling unless the returning activity is filtered out. The
 * static inMainFlow flag is shared across these callbacks: onActivityCreated sets it when a launch
 * or main activity is created, onLeaveApp clears it for those, and the foreground filter treats it
 * as a reason to skip and then resets it. Filtering combines a reflective module check with
 * substring matches on the activity's local class name.
 */
package com.obraren.step_obraren.application;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.starbaba.stepaward.business.utils.AppStateUtils;
import com.starbaba.stepaward.business.utils.LogUtils;
import com.starbaba.stepaward.module.appQuit.AppQuitUtils;
import com.starbaba.stepaward.module.dialog.guide.GuideRewardUtils;
import com.starbaba.stepaward.module.dialog.sign.SignInDialogActivity;
import com.starbaba.stepaward.module.lauch.RegisterDayHelper;
import com.starbaba.stepaward.module.main.MainActivity;
import com.starbaba.stepaward.module.sign.SignActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStackManager;
import unnamed.AppConfig;
import unnamed.AppLifecycleProvider;

@Route(path = "/activity_manager/provider/mallProviderService")
public class ActivityLifecycleHandler implements AppLifecycleProvider {

    private List<Class<?>> excludedClasses = new ArrayList<>();

    public static boolean leavingApp = false;
    /**
     * Set when LaunchActivity, MainActivity or LaunchAdActivity is created. Cleared when any other
     * activity is created, when one of those three leaves, or after a filtered foreground return.
     * While it is set, shouldFilterActivity returns true, so the hot-start path is skipped.
     */
    public static boolean inMainFlow = false;

    /**
     * Returns true when a foreground return should not count as a hot start. It checks in order
     * the reflective module test, the inMainFlow flag, then substring matches on the local class
     * name. For example, "ui.LSActivity" matches the "LSActivity" entry.
     */
    private boolean shouldFilterActivity(Activity act) {
        if (isOaActivity(act)) {
            return true;
        }
        if (inMainFlow) {
            return true;
        }
        String currentActName = act.getLocalClassName();
        if (currentActName.contains("huyimagicoapath")) {
            LogUtils.debug("filtertest", "needToFilter true, current act = " + currentActName);
            return true;
        }
        // Matching uses contains, so the package-prefix entries filter any activity whose local
        // class name includes them. getLocalClassName strips the package only for classes inside
        // the app's own package, so activities from other packages keep their full names here.
        String[] actNameList = {"LSActivity"
                , "com.bytedance"
                , "net.keep"
                , "com.qq"
                , "com.fanjun.keeplive.activity"
                , "LaunchActivity", "LaunchAdActivity", "AliasMainActivity", "WallPaperAnimActivity",
                "NotifyTopPushActivity", "PortraitADActivity","LoginActivity","com.github.common"};


        for (String name : actNameList) {
            if (currentActName.contains(name)) {

                LogUtils.debug("filtertest", "needToFilter true, current act = " + currentActName);
                return true;
            }
        }


        LogUtils.debug("filtertest", "needToFilter false, current act = " + currentActName);
        return false;
    }

    // 通过反射查询外部模块，判断是否属于该模块的页面
    private boolean isOaActivity(Activity activity) {
        // Activities whose class name lacks the app's package name return false at once, without
        // any reflective lookup.
        if (!activity.getClass().getName().contains(activity.getPackageName())) {
            return false;
        }

        boolean isOa = false;
        try {
            // The class and its static isOA(Activity) method are looked up by name on every call.
            // If either is absent or the call throws one of the caught exceptions, the stack trace
            // is printed and false is returned.
            Method method = Class.forName("cn.b.decent.A")
                    .getMethod("isOA", Activity.class);
            isOa = (Boolean) method.invoke(null, activity);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return isOa;
    }

    @Override
    public void init(Context context) {
    }


    /**
     * A filtered activity only resets inMainFlow and returns. Otherwise the hot-start steps run
     * only when all three conditions below hold.
     */
    @Override
    public void onBackToForeground(Activity act) {
        if (shouldFilterActivity(act)) {
            inMainFlow = false;
            return;
        }


        // Kept though unread: isRegisterDay() here records the register day on the first return.
        String hotStartLog = AppStateUtils.TAG + "热启动   自然量：：：" + AppConfig.isNaturalChannel() + ":::是否是新人:::" + !GuideRewardUtils.isFinishGuide() + "：：注册当日：：" + RegisterDayHelper.INSTANCE.isRegisterDay();

        // Example: a user outside the natural channel who finished the guide and returns on a
        // later day than the register day takes this path. A natural-channel user never does.
        if (!AppConfig.isNaturalChannel() && GuideRewardUtils.isFinishGuide() && !RegisterDayHelper.INSTANCE.isRegisterDay()) {
            inMainFlow = false;
            // Clears the background flag that onLeaveApp set, before the guide and quit helpers
            // are notified of the return.
            ActivityStackManager.isInBackground = false;
            GuideRewardUtils.backToApp();
            AppQuitUtils.onBackToApp(act);

            // These AppStateUtils flags are set before onHotStart runs, so they describe this
            // return when it does.
            AppStateUtils.isMainActivity = act instanceof MainActivity;
            //从后台切换到前台
            AppStateUtils.backgroundToForeground = true;

            //是否来自签到页面
            AppStateUtils.isFromSign = (act instanceof SignActivity)
                    || (act instanceof SignInDialogActivity);

            AppStateUtils.onHotStart(act);
        }

    }


    /**
     * Every created activity rewrites inMainFlow: true for launch or main names, false otherwise.
     * The flag therefore reflects the most recently created activity.
     */
    @Override
    public void onActivityCreated(Activity act) {
        String actName = act.getLocalClassName();
        if (actName.contains("LaunchActivity") || actName.contains("MainActivity") || actName
                .contains("LaunchAdActivity")) {
            inMainFlow = true;
        } else {
            inMainFlow = false;
        }
        // Only activities whose local class name contains "com.obraren" are added to the stack.
        // Removal in onActivityDestroyed is attempted for every activity.
        if (actName.contains("com.obraren")) {
            ActivityStackManager.getInstance().addActivity(act);
        }
    }

    /**
     * Clears inMainFlow only when the leaving activity is a launch or main one. It then marks the
     * app as in the background, which onBackToForeground later clears on a hot start.
     */
    @Override
    public void onLeaveApp(Activity act) {
        String actName = act.getLocalClassName();
        if (actName.contains("LaunchActivity") || actName.contains("MainActivity") || actName
                .contains("LaunchAdActivity")) {
            inMainFlow = false;
        }
        ActivityStackManager.isInBackground = true;
        AppQuitUtils.onLeaveApp(act);
        AppStateUtils.onAppLeave();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // 页面销毁退出
        ActivityStackManager.getInstance().removeActivity(activity);
    }
}
