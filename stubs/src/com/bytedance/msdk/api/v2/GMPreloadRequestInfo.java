// Stand-in for the GroMore ad SDK's GMPreloadRequestInfo (the SDK is not served here).
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

/**
 * One slot and the ad unit ids to preload it for.
 */
public class GMPreloadRequestInfo {
    private final GMAdSlotNative adSlot;
    private final List<String> primeRitList;

    public GMPreloadRequestInfo(GMAdSlotNative adSlot, List<String> primeRitList) {
        this.adSlot = adSlot;
        this.primeRitList = primeRitList;
    }

    public GMAdSlotNative getAdSlot() {
        return adSlot;
    }

    public List<String> getPrimeRitList() {
        return primeRitList;
    }
}
