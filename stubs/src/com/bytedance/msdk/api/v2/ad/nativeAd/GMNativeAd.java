// Stand-in for the GroMore ad SDK's GMNativeAd (the SDK is not served here).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.GMAdEcpmInfo;

/**
 * One feed ad: the text to show and the price it was filled at.
 */
public class GMNativeAd {
    private final String title;
    private final String description;
    private final GMAdEcpmInfo showEcpm;

    public GMNativeAd(String title, String description, GMAdEcpmInfo showEcpm) {
        this.title = title;
        this.description = description;
        this.showEcpm = showEcpm;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    /**
     * Nothing to release: the ad holds only its text and price.
     */
    public void destroy() {
    }
}
