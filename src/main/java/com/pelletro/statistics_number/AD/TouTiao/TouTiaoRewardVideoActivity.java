/*
 * Gets the manager from TTAdManagerHolder, creates a TTAdNative with the application context and
 * passes a slot id from getPostID to loadAd. loadAd's listener stores the loaded ad in
 * mttRewardVideoAd and attaches interaction and download listeners. Either cache callback then
 * sets mIsLoaded and calls showAD. showAD needs both the stored ad and mIsLoaded, and it clears
 * the reference after showing, so the same ad plays at most once even though two cache callbacks
 * can each reach it.
 */
package com.pelletro.statistics_number.AD.TouTiao;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pelletro.statistics_number.AD.ADSDK;
import com.pelletro.statistics_number.R;
import com.pelletro.statistics_number.StatisticsNumberApplication;
import com.pelletro.statistics_number.Utils.LogUtil;
import com.pelletro.statistics_number.Utils.RandomUtil;

/**
 * Loads one reward video from a randomly picked slot and shows it as soon as it is cached. A failed
 * load and the close, complete, skip, error and reward verify callbacks all report to
 * ADSDK.mOnADResultListener and finish.
 */
public class TouTiaoRewardVideoActivity extends Activity {

    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Assigned only false in this class, so loadAd builds the plain AdSlot.
     */
    private boolean mIsExpress = false; //是否请求模版广告
    /**
     * Cleared when a new ad object arrives and set by either cache callback; showAD checks it
     * together with the ad reference.
     */
    private boolean mIsLoaded = false; //视频是否加载完成



    private static final String TAG = "TouTiaoRewardVideoActiv";
    /**
     * Set on the first download progress callback and cleared when the download returns to idle.
     */
    private boolean mHasShowDownloadActive = false;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video);


        // createAdNative gets the application context; the activity itself is passed only to
        // showRewardVideoAd.
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //创建TTAdNative对象
        mTTAdNative = ttAdManager.createAdNative(getApplicationContext());
        //加载广告
        initClickEvent();

    }

    /**
     * Called once from onCreate and requests a single ad from the slot that getPostID picks.
     */
    private void initClickEvent() {
            //加载广告
             loadAd(getPostID(), 1);



    }




    private String getPostID() {

        String ids = "";

        // Any value outside 1 to 4, including 5, falls to the default and uses slot 5. For
        // example, 3 logs TT激励3 and returns getT_REWARD_VIDEO_ID3.
        int post = RandomUtil.getRandomNum(1,5);
        switch (post) {
            case 1:
                LogUtil.d(TAG, "AD类型———————————TT激励1");
                ids = ADSDK.getT_REWARD_VIDEO_ID1(StatisticsNumberApplication.getContext());
                break;
            case 2:
                LogUtil.d(TAG, "AD类型———————————TT激励2");
                ids = ADSDK.getT_REWARD_VIDEO_ID2(StatisticsNumberApplication.getContext());
                break;
            case 3:
                LogUtil.d(TAG, "AD类型———————————TT激励3");
                ids = ADSDK.getT_REWARD_VIDEO_ID3(StatisticsNumberApplication.getContext());
                break;

            case 4:
                LogUtil.d(TAG, "AD类型———————————TT激励4");
                ids = ADSDK.getT_REWARD_VIDEO_ID4(StatisticsNumberApplication.getContext());
                break;

            default:
                LogUtil.d(TAG, "AD类型———————————TT激励5");
                ids = ADSDK.getT_REWARD_VIDEO_ID5(StatisticsNumberApplication.getContext());
                break;
        }
        return ids;
    }


    /**
     * If either the stored ad or the cache flag is missing, nothing happens. Nulling the reference
     * after showing turns later calls into no-ops.
     */
    private void showAD() {
        if (mttRewardVideoAd != null && mIsLoaded) {

            //展示广告，并传入广告展示的场景
            mttRewardVideoAd.showRewardVideoAd(TouTiaoRewardVideoActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            mttRewardVideoAd = null;
        }
    }

    /**
     * 加载广告
     *
     * @param codeId  广告位id
     */
    private void loadAd(String codeId, int orienta) {


        //创建广告请求参数AdSlot
        AdSlot adSlot = null;
        // An express slot also needs an accepted view size, 500 by 500 here; the plain slot
        // carries only the code id.
        if (mIsExpress) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    //模板广告需要设置期望的广告大小
                    .setExpressViewAcceptedSize(500, 500)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .build();
        }
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> " + "onError: " + code + ", " + message);
                // A load error reports true with an empty message, the same as a completed view,
                // and closes this screen.
                goToMainActivity();
            }

            //视频资源缓存完成后展示广告
            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> " + "onRewardVideoCached");
                mIsLoaded = true;
                showAD();
            }

            //广告素材加载完毕的回调
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> " + "onRewardVideoAdLoad");
                // A new ad object starts unloaded; only a later cache callback sets mIsLoaded and
                // shows it.
                mIsLoaded = false;
                mttRewardVideoAd = ad;
                //设置广告的交互回调
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    //视频广告展示回调
                    @Override
                    public void onAdShow() {
                    }

                    //视频广告全屏时，点击bar下载条回调
                    @Override
                    public void onAdVideoBarClick() {
                    }

                    //视频广告close关闭时回调
                    @Override
                    public void onAdClose() {

                            // Close, completion, error, reward verify and skip each call
                            // goToMainActivity on their own, so one playback can report and finish
                            // more than once.
                            goToMainActivity();

                    }

                    @Override
                    public void onVideoComplete() {

                            goToMainActivity();

                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> " + "rewardVideoAd error");

                            goToMainActivity();

                    }

                    // 视频广告奖励验证回调
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // The verify result is only logged; rewardVerify false still leads to
                        // goToMainActivity.
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e(TAG, "Callback --> " + logString);

                            goToMainActivity();

                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> " + "rewardVideoAd has onSkippedVideo");

                            goToMainActivity();

                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }
                });
                //设置下载相关监听
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }
                });
            }

            // This cache callback ignores its ad argument and relies on the reference stored in
            // onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached(final TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> " + "onRewardVideoCached");
                mIsLoaded = true;
                showAD();

            }
        });
    }


    /**
     * Maps 0, 1 and 2 to labels for an ordinary reward video, a Playable reward video and pure
     * Playable. Any other number, for example 7, gives the unknown label ending in type=7.
     */
    private String getAdType(int type) {
        switch (type) {
            case 0:
                return "普通激励视频，type=" + type;
            case 1:
                return "Playable激励视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }

    private void goToMainActivity() {
        // The listener is a static field on ADSDK; when it is null nothing is reported, but the
        // activity still finishes.
        if (ADSDK.mOnADResultListener != null) {
            // Always reports true and an empty string, whatever ended the ad.
            ADSDK.mOnADResultListener.result(true, "");
        }

        finish();

    }
}
