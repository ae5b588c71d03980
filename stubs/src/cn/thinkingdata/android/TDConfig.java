// Stand-in for the ThinkingData analytics SDK's TDConfig (the SDK is not served here).
package cn.thinkingdata.android;

import android.content.Context;

/**
 * Which project events belong to and how they are sent. The stand-in sends nothing, so the server
 * url and mode are only kept.
 */
public class TDConfig {
    public enum ModeEnum {
        NORMAL,
        DEBUG
    }

    final Context context;
    final String appId;
    final String serverUrl;
    ModeEnum mode = ModeEnum.NORMAL;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig(context, appId, serverUrl);
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }
}
