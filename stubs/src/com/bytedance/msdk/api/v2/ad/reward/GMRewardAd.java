// Stand-in for the GroMore ad SDK's GMRewardAd (the SDK is not served here).
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

/**
 * One reward video for one ad unit. Every load fills, and showing plays the video through to the
 * end at once. All callbacks are posted to the main thread.
 */
public class GMRewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GMAdEcpmInfo showEcpm;
    private boolean ready;
    private GMRewardedAdListener rewardAdListener;

    public GMRewardAd(Activity activity, String adUnitId) {
        showEcpm = new GMAdEcpmInfo("stand-in", adUnitId, "0");
    }

    /**
     * The ad counts as ready from the load callback on, so either callback may show it.
     */
    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        handler.post(() -> {
            ready = true;
            callback.onRewardVideoAdLoad();
        });
        handler.post(callback::onRewardVideoCached);
    }

    /**
     * True from load until shown: an ad shows once.
     */
    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        rewardAdListener = listener;
    }

    /**
     * Ignored: the stand-in never offers a second video, so this listener would never be called.
     */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    /**
     * Reports show, complete, verify and close in that order. An ad that is not ready reports
     * onRewardedAdShowFail instead.
     */
    public void showRewardAd(Activity activity) {
        GMRewardedAdListener listener = rewardAdListener;
        boolean wasReady = ready;
        ready = false;
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (!wasReady) {
                listener.onRewardedAdShowFail(new AdError(-1, "reward ad is not ready"));
                return;
            }
            listener.onRewardedAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(new RewardItem() {
                @Override
                public boolean rewardVerify() {
                    return true;
                }

                @Override
                public Map<String, Object> getCustomData() {
                    return new HashMap<>();
                }
            });
            listener.onRewardedAdClosed();
        });
    }

    /**
     * Network, ad unit and price; the price is "0" here.
     */
    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
