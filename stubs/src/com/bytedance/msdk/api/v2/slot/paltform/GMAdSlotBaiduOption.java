// Stand-in for the GroMore ad SDK's GMAdSlotBaiduOption (the SDK is not served here).
package com.bytedance.msdk.api.v2.slot.paltform;

/**
 * Baidu settings for a slot. The app sets none.
 */
public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
