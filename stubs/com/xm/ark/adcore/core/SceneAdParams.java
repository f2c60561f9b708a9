/* Stand-in for the ad SDK's configuration: keeps every value it is given. */
package com.xm.ark.adcore.core;

import org.json.JSONObject;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class SceneAdParams {

    private final Map<String, Object> values = new HashMap<>();

    public static Builder builder() {
        SceneAdParams params = new SceneAdParams();
        return (Builder) Proxy.newProxyInstance(Builder.class.getClassLoader(), new Class<?>[] {Builder.class},
                (proxy, method, args) -> {
                    if (args == null) {
                        return params;
                    }
                    params.values.put(method.getName(), args[0]);
                    return proxy;
                });
    }

    public Object get(String name) {
        return values.get(name);
    }

    public interface Builder {
        Builder productId(Object value);
        Builder mainActivityClass(Object value);
        Builder logoutHandlerClass(Object value);
        Builder netMode(Object value);
        Builder locationConfig(Object value);
        Builder adSilenceConfig(Object value);
        Builder channel(Object value);
        Builder appVersionName(Object value);
        Builder appVersionCode(Object value);
        Builder logEnabled(Object value);
        Builder appName(Object value);
        Builder upgradeUrl(Object value);
        Builder storeProductId(Object value);
        Builder deviceId(Object value);
        Builder wxAppId(Object value);
        Builder sdkExtraConfig(Object value);
        Builder gameCenterAppId(Object value);
        Builder gdtAppId(Object value);
        Builder abTestBucket(Object value);
        Builder csjSandboxConfig(Object value);
        Builder flipCardCompat(Object value);
        Builder baiduAppId(Object value);
        Builder dspConfig(Object value);
        Builder homeFeedConfig(Object value);
        Builder secondaryFeedConfig(Object value);
        Builder tertiaryFeedConfig(Object value);
        Builder signFeedConfig(Object value);
        Builder signListFeedConfig(Object value);
        Builder quaternaryFeedConfig(Object value);
        Builder rewardVideoConfig(Object value);
        Builder marketConfig(Object value);
        Builder rewardVideoSupportConfig(Object value);
        Builder splashConfig(Object value);
        Builder firstOpenBackgroundMask(Object value);
        Builder clickRewardText(Object value);
        Builder backgroundPopupStat(Object value);
        Builder gdtNewClickStyle(Object value);
        Builder rsaPublicKey(Object value);
        Builder csjReviewPackage(Object value);
        Builder entertainmentAppKey(Object value);
        Builder shenmaAppId(Object value);
        Builder notifyLaunchDesktop(Object value);
        Builder loginFreeChannels(Object value);
        Builder huaweiSwitch(Object value);
        Builder popupClickCallback(Runnable value);
        Builder requestHeaderProvider(Callable<JSONObject> value);
        SceneAdParams build();
    }
}
