package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Test double of the ad network: every reward video request fails to load, as with no fill. */
public class NoFillAdManager extends TTAdManager {

    public NoFillAdManager(Context context) {
        super(context, "");
    }

    @Override
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context) {
            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                listener.onError(20001, "no fill");
            }
        };
    }
}
