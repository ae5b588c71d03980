// Stand-in for the GroMore ad SDK's GMSettingConfigCallback (the SDK is not served here).
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
