package com.pelletro.statistics_number.AD.TouTiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.pelletro.statistics_number.R;

/**
 * Holds the ad SDK's manager. It is initialised once, with the app id setting, after consent.
 */
public class TTAdManagerHolder {
    private static TTAdManager sTTAdManager;

    public static TTAdManager get() {
        return sTTAdManager;
    }

    public static void init(Context context) {
        if (sTTAdManager == null) {
            sTTAdManager = new TTAdManager(context, context.getString(R.string.t_appid));
        }
    }
}
