/*
 * Starts the tracker after the common setup. It passes "true" as a string when is_not_first_open
 * is unset or false. context forwards to CommonApplication's.
 */
package com.dalderix.qingmei

import android.content.Context
import cache.SpUtils
import com.dalderix.common.CommonApplication
import com.dalderix.common.tracker.TDTracker

class MainApplication : CommonApplication() {

    override fun onCreate() {
        super.onCreate()
        val isFirst = !SpUtils.getInstance().getBoolean("is_not_first_open")
        TDTracker.initThinkingDataSDK(this, isFirst.toString())
    }

    companion object {
        val context: Context
            get() = CommonApplication.context
    }
}
