/*
 * Builds the JSON header for network requests from the device id, the manifest channel and the
 * product id, reading each value again on every call.
 */
package com.obraren.tool.network;

import android.app.Application;

import com.obraren.tool.utils.AppEnvUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChannelUtils;
import unnamed.DeviceUtils;

public final class RequestHeaderUtils {

    public static JSONObject getHeader(Application app) throws JSONException {
        // org.json drops a key whose value is null, so a null device id leaves deviceId out rather
        // than writing null.
        return new JSONObject()
                .put("deviceId", DeviceUtils.getDeviceId())
                .put("channel", ChannelUtils.getChannel(app))
                .put("productId", AppEnvUtils.getProductId());
    }
}
