/*
 * dp2px rounds half up, so 10 dp at density 2.75 gives 28. A null context uses the system display
 * metrics.
 */
package util

import android.content.Context
import android.content.res.Resources

object DimensionUtils {
    fun dp2px(context: Context?, dp: Float): Int =
        (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()

    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
