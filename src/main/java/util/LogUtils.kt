/*
 * Writes debug and info log lines under one shared tag.
 */
package util

import android.util.Log

object LogUtils {
    private const val TAG = "qingmei"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
