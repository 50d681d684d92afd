package com.pelletro.statistics_number.AD;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelletro.statistics_number.AD.TouTiao.TouTiaoRewardVideoActivity;
import com.pelletro.statistics_number.AD.TouTiao.TouTiaoSplashActivity;
import com.pelletro.statistics_number.R;

/**
 * Starts the splash or reward video ad screen and hands its result to the caller. The ad slot ids
 * are settings in res/values.
 */
public class ADSDK {
    /**
     * A value starting with "HW" hides the ad buttons, one starting with "HO" picks the *_brand
     * policy pages.
     */
    public static String nowCheckVersion = "";
    public static String appFlag = "statistics_number";
    public static boolean mIsGDT = false;
    public static OnADResultListener mOnADResultListener;

    private static final ADSDK instance = new ADSDK();

    public static ADSDK getInstance() {
        return instance;
    }

    /**
     * isSplash true shows the splash ad, false a reward video.
     */
    public void showAD(Activity activity, boolean isSplash, final OnADFinishListener onADFinishListener) {
        mOnADResultListener = new OnADResultListener() {
            @Override
            public void result(boolean isFinish, String msg) {
                onADFinishListener.result(isFinish);
            }
        };
        activity.startActivity(new Intent(activity, isSplash ? TouTiaoSplashActivity.class : TouTiaoRewardVideoActivity.class));
    }

    public static String getT_SPLASH_ID(Context context) {
        return context.getString(R.string.t_splash_id);
    }

    public static String getT_REWARD_VIDEO_ID1(Context context) {
        return context.getString(R.string.t_reward_video_id1);
    }

    public static String getT_REWARD_VIDEO_ID2(Context context) {
        return context.getString(R.string.t_reward_video_id2);
    }

    public static String getT_REWARD_VIDEO_ID3(Context context) {
        return context.getString(R.string.t_reward_video_id3);
    }

    public static String getT_REWARD_VIDEO_ID4(Context context) {
        return context.getString(R.string.t_reward_video_id4);
    }

    public static String getT_REWARD_VIDEO_ID5(Context context) {
        return context.getString(R.string.t_reward_video_id5);
    }

    public interface OnADResultListener {
        void result(boolean isFinish, String msg);
    }

    public interface OnADFinishListener {
        void result(boolean isFinish);
    }
}
