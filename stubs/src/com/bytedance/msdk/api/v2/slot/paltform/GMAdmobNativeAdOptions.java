// Stand-in for the GroMore ad SDK's GMAdmobNativeAdOptions (the SDK is not served here).
package com.bytedance.msdk.api.v2.slot.paltform;

/**
 * AdMob settings for a native slot. The app sets none.
 */
public class GMAdmobNativeAdOptions {
}
