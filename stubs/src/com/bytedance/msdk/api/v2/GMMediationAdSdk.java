// Stand-in for the GroMore ad SDK's GMMediationAdSdk (the SDK is not served here).
package com.bytedance.msdk.api.v2;

import android.app.Activity;

import java.util.List;

/**
 * The stand-in has no remote config to wait for, so the config always counts as loaded.
 */
public class GMMediationAdSdk {
    public static boolean configLoadSuccess() {
        return true;
    }

    /**
     * The config is already there, so the callback runs at once.
     */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callback.configLoad();
    }

    /**
     * Nothing to remove: registered callbacks have already run.
     */
    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }

    /**
     * Accepts the requests and does nothing: ads are made when they are loaded.
     */
    public static void preload(Activity activity, List<GMPreloadRequestInfo> requestInfos,
                               int parallelNum, int requestIntervalS) {
    }
}
