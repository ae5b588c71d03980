// Stand-in for the GroMore ad SDK's GMAdSlotNative (the SDK is not served here).
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdmobNativeAdOptions;

/**
 * What a feed ad request asks for. The ad count defaults to 1.
 */
public class GMAdSlotNative {
    private final GMAdSlotBaiduOption baiduOption;
    private final GMAdSlotGDTOption gdtOption;
    private final GMAdmobNativeAdOptions admobNativeAdOptions;
    private final int adStyleType;
    private final int imageAdWidth;
    private final int imageAdHeight;
    private final int adCount;
    private final boolean bidNotify;

    private GMAdSlotNative(Builder builder) {
        baiduOption = builder.baiduOption;
        gdtOption = builder.gdtOption;
        admobNativeAdOptions = builder.admobNativeAdOptions;
        adStyleType = builder.adStyleType;
        imageAdWidth = builder.imageAdWidth;
        imageAdHeight = builder.imageAdHeight;
        adCount = builder.adCount;
        bidNotify = builder.bidNotify;
    }

    public GMAdSlotBaiduOption getGMAdSlotBaiduOption() {
        return baiduOption;
    }

    public GMAdSlotGDTOption getGMAdSlotGDTOption() {
        return gdtOption;
    }

    public GMAdmobNativeAdOptions getAdmobNativeAdOptions() {
        return admobNativeAdOptions;
    }

    public int getAdStyleType() {
        return adStyleType;
    }

    public int getImageAdWidth() {
        return imageAdWidth;
    }

    public int getImageAdHeight() {
        return imageAdHeight;
    }

    public int getAdCount() {
        return adCount;
    }

    public boolean isBidNotify() {
        return bidNotify;
    }

    public static class Builder {
        private GMAdSlotBaiduOption baiduOption;
        private GMAdSlotGDTOption gdtOption;
        private GMAdmobNativeAdOptions admobNativeAdOptions;
        private int adStyleType;
        private int imageAdWidth;
        private int imageAdHeight;
        private int adCount = 1;
        private boolean bidNotify;

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            baiduOption = option;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            gdtOption = option;
            return this;
        }

        public Builder setAdmobNativeAdOptions(GMAdmobNativeAdOptions options) {
            admobNativeAdOptions = options;
            return this;
        }

        public Builder setAdStyleType(int adStyleType) {
            this.adStyleType = adStyleType;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            imageAdWidth = width;
            imageAdHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
