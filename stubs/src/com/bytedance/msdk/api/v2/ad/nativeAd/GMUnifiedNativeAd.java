// Stand-in for the GroMore ad SDK's GMUnifiedNativeAd (the SDK is not served here).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads feed ads for one ad unit. Every load fills: the callback gets as many ads as the slot
 * asks for, on the main thread, like the real SDK's callbacks.
 */
public class GMUnifiedNativeAd {
    private final String adUnitId;
    private final List<String> adLoadInfoList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        List<GMNativeAd> ads = new ArrayList<>();
        for (int i = 1; i <= adSlot.getAdCount(); i++) {
            GMAdEcpmInfo ecpm = new GMAdEcpmInfo("stand-in", adUnitId, "0");
            ads.add(new GMNativeAd("Ad " + i, "Stand-in feed ad " + i + " for " + adUnitId, ecpm));
        }
        adLoadInfoList.add(adUnitId + ": " + ads.size() + " ad(s) loaded");
        handler.post(() -> callback.onAdLoaded(ads));
    }

    /**
     * One line per load made by this object, oldest first.
     */
    public List<String> getAdLoadInfoList() {
        return adLoadInfoList;
    }

    /**
     * Drops the callbacks of loads that have not reported yet.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
