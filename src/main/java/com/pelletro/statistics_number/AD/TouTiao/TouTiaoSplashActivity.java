/*
 * Shows a full-screen splash ad from the Bytedance ad SDK and finishes itself once the ad flow
 * ends. onCreate hides the title, makes the window full screen, inflates the layout and gets a
 * TTAdNative from TTAdManagerHolder before starting the asynchronous request in loadSplashAd.
 * Errors, timeouts, skips, the end of the countdown and a view that cannot be attached all go
 * through goToMainActivity. That method reports to ADSDK.mOnADResultListener, clears the container
 * and finishes. mForceGoMain is set in onStop and read in onResume, so an activity that comes back
 * after being stopped leaves instead of staying on the splash.
 */
package com.pelletro.statistics_number.AD.TouTiao;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.pelletro.statistics_number.AD.ADSDK;
import com.pelletro.statistics_number.R;
import com.pelletro.statistics_number.StatisticsNumberApplication;
import com.pelletro.statistics_number.Utils.LogUtil;

public class TouTiaoSplashActivity extends Activity {
    /**
     * Starts false, becomes true after the first onStop, and is never reset.
     */
    private boolean mForceGoMain;
    /**
     * Passed as the last argument of loadSplashAd as the request timeout; onTimeout runs when it
     * lapses.
     */
    private static final int AD_TIME_OUT = 5000;//开屏广告的超时时间
    private TTAdNative mTTAdNative;
    private FrameLayout mSplashContainer;
    private static final String TAG = "TouTiaoSplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_toutiao);



        // Must be set before loadSplashAd, because both onSplashAdLoad and goToMainActivity use
        // the container.
        mSplashContainer = findViewById(R.id.splash_container);

        //初始化sdk
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(this);

        loadSplashAd();
    }

    @Override
    protected void onResume() {
        // The check runs before super.onResume, so a resumed activity that was stopped earlier
        // finishes right away.
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain=true;
    }

    /**
     * Builds the slot from getSpashID, allows deep links and asks for 1080x1920 images, then
     * registers one listener that handles every load result.
     */
    private void loadSplashAd() {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(getSpashID())
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .build();
        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // showToast has an empty body, so the message is dropped and only the navigation
                // has an effect.
                showToast(message);
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                showToast("开屏广告加载超时");
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (ad == null) {
                    return;
                }
              //获取SplashView
                View view = ad.getSplashView();
                // The ad view is attached only if the container exists and the activity is not
                // already finishing. removeAllViews keeps at most one splash view in the
                // container.
                if (view != null && mSplashContainer != null && !TouTiaoSplashActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                   mSplashContainer.addView(view);
                } else {
                    goToMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        showToast("开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        showToast("开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        showToast("开屏广告跳过");
                        // Skipping and the end of the countdown both leave the splash the same
                        // way.
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        showToast("开屏广告倒计时结束");
                        goToMainActivity();
                    }
                });

                // The download listener is attached only to ads whose interaction type is a
                // download.
                if(ad.getInteractionType()== TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // onDownloadActive can fire many times per download, and this flag limits
                        // the "downloading" toast to the first call.
                        boolean hasShow=false;
                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow){
                                showToast("下载中...");
                                hasShow=true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast("下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast("下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            showToast("下载完成...");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            showToast("安装完成...");
                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    //跳转到主页面
    private void goToMainActivity() {
        // Runs on every exit path, so the listener gets result(true, "") whether the ad showed,
        // failed, timed out or was skipped.
        if (ADSDK.mOnADResultListener!=null){
            ADSDK.mOnADResultListener.result(true,"");
        }
        mSplashContainer.removeAllViews();
        //结束当前Activity
        this.finish();
    }

    private void showToast(String msg) {
    }
    /**
     * Static, so it reads the id through the application context from StatisticsNumberApplication
     * instead of this activity.
     */
    public static String getSpashID() {
        LogUtil.d(TAG,"AD类型————————————TT开屏");
        return ADSDK.getT_SPLASH_ID(StatisticsNumberApplication.getContext());
    }
}
