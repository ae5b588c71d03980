// Stand-in for the GroMore ad SDK's GMRewardedAdLoadCallback (the SDK is not served here).
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

/**
 * A successful load reports onRewardVideoAdLoad and then onRewardVideoCached; a failed one
 * reports only onRewardVideoLoadFail.
 */
public interface GMRewardedAdLoadCallback {
    void onRewardVideoAdLoad();

    void onRewardVideoCached();

    void onRewardVideoLoadFail(AdError adError);
}
