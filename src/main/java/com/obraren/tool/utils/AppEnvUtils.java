/*
 * Environment values: a fixed product id, and test-server mode tied to the app's debuggable flag.
 */
package com.obraren.tool.utils;

import unnamed.AppConfig;

public final class AppEnvUtils {

    public static String getProductId() {
        return "YOUR_PRODUCT_ID";
    }

    public static boolean isTestServer() {
        return AppConfig.isLogEnabled();
    }
}
