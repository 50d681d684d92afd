package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad SDK's splash ad: a blank view of one plain colour. Once its listener is set
 * it reports that it is shown, and after its countdown, while the view is still shown, that the
 * time is over.
 */
public class TTSplashAd {
    private static final long COUNTDOWN = 3000;
    /** Any type other than TTAdConstant.INTERACTION_TYPE_DOWNLOAD: the blank ad downloads nothing. */
    private static final int INTERACTION_TYPE_BROWSER = 2;
    private final View mSplashView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    TTSplashAd(Context context) {
        mSplashView = new View(context);
        mSplashView.setBackgroundColor(Color.rgb(63, 81, 181));
    }

    public View getSplashView() {
        return mSplashView;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(mSplashView, getInteractionType());
            }
        });
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The countdown belongs to the ad view: once the screen has removed it, it ends unseen.
                if (mSplashView.isAttachedToWindow()) {
                    listener.onAdTimeOver();
                }
            }
        }, COUNTDOWN);
    }

    /** The blank ad downloads nothing, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
