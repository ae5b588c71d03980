/*
 * Classifies the screen as closer to 4:3 (returns 0) or to 16:9 (returns 1) by its long-to-short
 * side ratio; a tie goes to 4:3.
 */
package app.util

import android.content.Context

import kotlin.math.abs

/**手机屏幕判断 */
object ScreenRatio {
    var RATIO_4_3 = 4.0 / 3.0
    var RATIO_16_9 = 16.0 / 9.0 // 1.77777 对应 1920 * 1080

    fun detectRatio(context: Context): Int {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        val ratio = 1.0 * screenHeight.coerceAtLeast(screenWidth) / screenHeight.coerceAtMost(screenWidth)

        val deltaRatio43 = abs(ratio - RATIO_4_3)
        val deltaRatio169 = abs(ratio - RATIO_16_9)
        // Example: 1080x2340 gives about 2.17, which is 0.39 from 16/9 and 0.83 from 4/3, so the
        // result is 1.
        return if (deltaRatio43 <= deltaRatio169) {
            0
        } else {
            1
        }
    }
}
