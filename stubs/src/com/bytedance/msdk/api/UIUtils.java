// Stand-in for the GroMore ad SDK's UIUtils (the SDK is not served here).
package com.bytedance.msdk.api;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class UIUtils {
    /**
     * Rounds to the nearest pixel, e.g. 40 dp at density 2.75 gives 110 px.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    /**
     * Screen width in dp, e.g. 1080 px at density 3 gives 360.
     */
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = metrics(context);
        return dm.widthPixels / dm.density;
    }

    // A null context falls back to the system resources.
    private static DisplayMetrics metrics(Context context) {
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        return res.getDisplayMetrics();
    }
}
