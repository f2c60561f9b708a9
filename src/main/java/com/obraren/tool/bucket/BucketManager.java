/*
 * Splits devices into bucket A or B by the device id's hash; floorMod keeps negative hash codes in
 * 0..1, so an even hash gives A and an odd one gives B.
 */
package com.obraren.tool.bucket;

import unnamed.DeviceUtils;

public final class BucketManager {

    private static final BucketManager INSTANCE = new BucketManager();

    public static BucketManager getInstance() {
        return INSTANCE;
    }

    public String getBucketConfig() {
        return Math.floorMod(String.valueOf(DeviceUtils.getDeviceId()).hashCode(), 2) == 0 ? "A" : "B";
    }
}
