// Stand-in for the GroMore ad SDK's Logger (the SDK is not served here).
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
