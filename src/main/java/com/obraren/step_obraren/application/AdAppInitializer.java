/*
 * Configures the app launcher for the ad core. onCreate lets the base launcher run first, then
 * registers an EventBus subscriber that keeps the ad core's user token in step with login events.
 * createSceneAdParams builds the full ad-core parameter set from environment, channel and device
 * helpers plus fixed values. initModules starts the router's module service, and afterCreate sets
 * up notifications only for non-natural channels.
 */
package com.obraren.step_obraren.application;

import android.app.Application;

import com.noah.tool.launch.AppLauncher;
import com.obraren.step_obraren.R;
import com.starbaba.stepaward.business.event.LoginEvent;
import com.starbaba.stepaward.business.net.bean.account.LoginResultBean;
import com.starbaba.stepaward.business.utils.PopupClickUtils;
import com.starbaba.stepaward.module.logout.BeforeLogoutHandler;
import com.starbaba.stepaward.module.main.MainActivity;
import com.starbaba.stepaward.module.notify.NotifyManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.core.AdCoreManager;
import com.obraren.tool.bucket.BucketManager;
import com.obraren.tool.network.RequestHeaderUtils;
import com.obraren.tool.router.RouterManager;
import com.obraren.tool.utils.AppEnvUtils;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig;
import unnamed.ArkModuleService;
import unnamed.ChannelUtils;
import unnamed.DeviceUtils;

public class AdAppInitializer extends AppLauncher {

    /**
     * Handles login events on the main thread. Event type 4 clears the ad core's token and type 3
     * sets it from the login result.
     */
    public static final class LogInOutSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handleLogInOut(LoginEvent logEvent) {
            // A null event is ignored, so no token change happens.
            if (logEvent == null) {
                return;
            }

            switch (logEvent.getType()) {
                case 4:
                    // Passes an empty token rather than null.
                    AdCoreManager.updateUserToken("");
                    break;
                case 3:
                    // The token is updated only when the payload is a LoginResultBean. Any other
                    // payload under type 3 leaves the previous token in place.
                    if (logEvent.getData() instanceof LoginResultBean) {
                        LoginResultBean bean = (LoginResultBean) logEvent.getData();
                        AdCoreManager.updateUserToken(bean.getToken());
                    }
                    break;
                // All other event types leave the token unchanged.
                default:
                    break;
            }
        }
    }

    @Override
    public void handleSource(String source) {
    }

    @Override
    public void initModules(Application app) {
        // A null app, or a router without an ArkModuleService, skips the module start silently.
        // Otherwise start is called with false as its second argument.
        if (app != null) {
            ArkModuleService service = RouterManager.getInstance()
                    .getArkModuleService();
            if (service != null) {
                service.start(app, false);
            }
        }
    }

    /**
     * Product id, channel, device id, bucket config and app name are read once, when the params
     * are built. The popup-click and request-header lambdas capture app and are evaluated only
     * when the ad core calls them.
     */
    @Override
    public SceneAdParams createSceneAdParams(Application app) {
        // netMode is 0 on the test server and 1 otherwise. The version name and code are fixed at
        // "2.0.1" and 201. The same product id feeds both productId and storeProductId. The final
        // switch is 1 only when the channel equals "1", the same value listed in
        // loginFreeChannels: channel "1" yields 1, and channel "7" yields 0.
        return SceneAdParams.builder()
                .productId(AppEnvUtils.getProductId())
                .mainActivityClass(MainActivity.class)
                .logoutHandlerClass(BeforeLogoutHandler.class)
                .netMode(AppEnvUtils.isTestServer() ? 0 : 1)
                .locationConfig("")
                .adSilenceConfig("")
                .channel(ChannelUtils.getChannel(app))
                .appVersionName("2.0.1")
                .appVersionCode(201)
                .logEnabled(AppConfig.isLogEnabled())
                .appName(app.getResources().getString(R.string.app_name))
                .upgradeUrl("")
                .storeProductId(AppEnvUtils.getProductId())
                .deviceId(DeviceUtils.getDeviceId())
                .wxAppId("YOUR_WECHAT_APP_ID")
                .sdkExtraConfig("")
                .gameCenterAppId("YOUR_GAME_CENTER_APP_ID")
                .gdtAppId("")
                .abTestBucket(BucketManager.getInstance().getBucketConfig())
                .csjSandboxConfig("")
                .popupClickCallback(() ->
                        PopupClickUtils.onPopupClick("_", app)
                )
                .requestHeaderProvider(() -> RequestHeaderUtils.getHeader(app))
                .flipCardCompat(false)
                .baiduAppId("YOUR_BAIDU_APP_ID")
                .dspConfig("")
                .homeFeedConfig("")
                .secondaryFeedConfig("")
                .tertiaryFeedConfig("")
                .signFeedConfig("")
                .signListFeedConfig("")
                .quaternaryFeedConfig("")
                .rewardVideoConfig("")
                .marketConfig("")
                .rewardVideoSupportConfig("")
                .splashConfig("")
                .firstOpenBackgroundMask(true)
                .clickRewardText("点击领取提现红包")
                .backgroundPopupStat(true)
                .gdtNewClickStyle(true)
                .rsaPublicKey("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALyxMfPpNma9/uJRo0vWI1wrKIa7Gb5pTwqt5A9DPKGPGHP67iD4Vhde1Vx7ltuiBpjdj/ZT79bU5ut1lSGnSj0CAwEAAQ==")
                .csjReviewPackage("")
                .entertainmentAppKey("YOUR_APP_KEY")
                .shenmaAppId("")
                .notifyLaunchDesktop(true)
                .loginFreeChannels(Collections.singletonList("1"))
                .huaweiSwitch(ChannelUtils.getChannel(app).equals("1") ? 1 : 0)
                .build();
    }

    @Override
    public void onCreate(Application application, boolean isDebug) {
        // The base onCreate runs before the subscriber is registered. Each call creates and
        // registers a new subscriber instance, so calling onCreate twice would update the token
        // twice per event.
        super.onCreate(application, isDebug);
        EventBus.getDefault().register(new LogInOutSubscriber());

        if (!isDebug) {
            initOtherSdks(application);
        }
    }

    @Override
    public void afterCreate(Application app) {
        // Runs after the base afterCreate. It uses the same natural-channel test that gates
        // hot-start handling in ActivityLifecycleHandler, so natural-channel installs get neither.
        super.afterCreate(app);
        if (!AppConfig.isNaturalChannel()) {
            NotifyManager.INSTANCE.setupNotification(app);
        }
    }

    private void initOtherSdks(Application application) {
    }
}
