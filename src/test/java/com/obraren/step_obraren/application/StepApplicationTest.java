/*
 * Robolectric tests that start StepApplication and check its effects through state recorded by the
 * SDK classes: the parameters and callbacks it registers, the resident notification, token
 * handling over EventBus, and whether a return from the background triggers a hot start. Before
 * each test, the guide is marked finished and the register day is set to a past day, so a hot
 * start is allowed unless a test changes those values.
 */
package com.obraren.step_obraren.application;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.provider.Settings;

import com.obraren.step_obraren.StringDecoder;
import com.obraren.tool.router.RouterManager;
import com.starbaba.stepaward.business.event.LoginEvent;
import com.starbaba.stepaward.business.net.bean.account.LoginResultBean;
import com.starbaba.stepaward.business.utils.AppStateUtils;
import com.starbaba.stepaward.module.appQuit.AppQuitUtils;
import com.starbaba.stepaward.module.logout.BeforeLogoutHandler;
import com.starbaba.stepaward.module.main.MainActivity;
import com.starbaba.stepaward.module.sign.SignActivity;
import com.xm.ark.adcore.core.AdCoreManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import unnamed.ActivityStackManager;
import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class StepApplicationTest {

    /** On the handler's filter list. */
    public static class LoginActivity extends Activity {
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private void setChannel(String channel) {
        // Writes into Robolectric's package info, so the next ChannelUtils read sees this string
        // unchanged.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString("CHANNEL", channel);
    }

    @Before
    public void finishGuideBeforeToday() {
        // A past day never equals today, so RegisterDayHelper reports that today is not the
        // register day.
        setGuideAndRegisterDay(true, "2000-01-01");
    }

    private void setGuideAndRegisterDay(boolean finished, String day) {
        // commit finishes the write before returning, so the next read sees it.
        app.getSharedPreferences("guide_reward", 0).edit().putBoolean("finish_guide", finished).commit();
        // Putting a null string removes the key, so the next isRegisterDay call stores today as
        // the register day.
        app.getSharedPreferences("register_day", 0).edit().putString("day", day).commit();
    }

    private static boolean hotStartOnReturn(ActivityController<?> controller) {
        // Stopping the only started activity drops the start count to zero, which counts as
        // leaving the app; restart runs onStart again, which is reported as a return.
        controller.pause().stop().restart();
        return AppStateUtils.backgroundToForeground;
    }

    @Test
    public void appStartsAndOpensMainActivity() {
        // Expects the initializer to pass the app's display name to the SDK.
        assertEquals("Step Obraren", AdCoreManager.params.get("appName"));
        // setup drives create, start and resume, so MainActivity must launch without errors.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The test expects decrypt to return its argument unchanged.
        assertEquals("aGlkZGVu", StringDecoder.decrypt("aGlkZGVu"));
    }

    @Test
    public void startConfiguresTheAdSdkAndStartsModules() throws Exception {
        // Set before the provider is called, because the header reads the device id at call time
        // rather than at startup.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "d1");
        assertEquals(BeforeLogoutHandler.class, AdCoreManager.params.get("logoutHandlerClass"));
        // The expected string relies on the key order following the put order in
        // RequestHeaderUtils.
        assertEquals("{\"deviceId\":\"d1\",\"channel\":\"1\",\"productId\":\"YOUR_PRODUCT_ID\"}",
                ((Callable<?>) AdCoreManager.params.get("requestHeaderProvider")).call().toString());
        ((Runnable) AdCoreManager.params.get("popupClickCallback")).run();
        // Robolectric records a started intent instead of launching it, so the test checks its
        // target class.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(RouterManager.getInstance().getArkModuleService().started);
    }

    @Test
    public void residentNotificationOnlyOutsideTheNaturalChannel() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Startup ran outside the natural channel, so the first notification is the resident one.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Step Obraren", shadowOf(notification).getContentTitle());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Clears the notifications so the size check below counts only what the second onCreate
        // posts.
        manager.cancelAll();
        setChannel(AppConfig.NATURAL_CHANNEL);
        app.onCreate();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void loginEventsKeepTheUserTokenInStep() {
        LoginResultBean bean = new LoginResultBean();
        bean.setToken("first");
        EventBus bus = EventBus.getDefault();
        // Only a type 3 event whose payload is a LoginResultBean should change the token; the
        // string payload and the type 1 event below must leave "first" in place.
        bus.post(new LoginEvent(3, bean));
        bus.post(new LoginEvent(3, "not a bean"));
        bus.post(new LoginEvent(1, null));
        assertEquals("first", AdCoreManager.userToken);
        // The before-logout event is expected to clear the token to an empty string.
        new BeforeLogoutHandler().run();
        assertEquals("", AdCoreManager.userToken);
    }

    @Test
    public void hotStartOnReturnUnlessFilteredNaturalNewOrOnTheRegisterDay() {
        // Starting on SignActivity leaves the handler outside its main flow.
        ActivityController<SignActivity> sign = Robolectric.buildActivity(SignActivity.class).setup();
        assertFalse(ActivityLifecycleHandler.inMainFlow);
        // MainActivity starts and stops while SignActivity is still started, so the count never
        // reaches zero and no leave is reported.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        // Left during the main flow: the return is filtered and ends the flow.
        assertFalse(hotStartOnReturn(sign));
        sign.pause().stop();
        assertTrue(ActivityStackManager.isInBackground);
        // getLocalClassName strips the app package only from classes inside it; SignActivity's
        // package differs, so the full name is expected.
        assertEquals(SignActivity.class.getName(), AppQuitUtils.leavePage);
        sign.restart();
        assertTrue(AppStateUtils.backgroundToForeground && AppStateUtils.isFromSign && !ActivityStackManager.isInBackground);
        // The hot start should hand the returning activity to the SDK's splash.
        assertSame(sign.get(), AdCoreManager.splashActivity);

        setChannel(AppConfig.NATURAL_CHANNEL);
        // The natural channel suppresses the hot start.
        assertFalse(hotStartOnReturn(sign));
        setChannel("1");
        setGuideAndRegisterDay(false, "2000-01-01");
        // An unfinished guide suppresses the hot start even on a past register day.
        assertFalse(hotStartOnReturn(sign));
        // The first day asked is the register day.
        setGuideAndRegisterDay(true, null);
        // Both returns are evaluated because the first is false; the first stores today as the
        // register day and the second still matches it.
        assertFalse(hotStartOnReturn(sign) || hotStartOnReturn(sign));
        finishGuideBeforeToday();
        sign.pause().stop();
        // After leaving, the first activity started is the filtered LoginActivity, so the return
        // must not be treated as a hot start.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertFalse(AppStateUtils.backgroundToForeground);
    }
}
