package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's manager: made once with the app id, it hands out ad loaders.
 */
public class TTAdManager {

    public TTAdManager(Context context, String appId) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
