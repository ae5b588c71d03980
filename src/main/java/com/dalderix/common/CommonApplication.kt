/*
 * Sets the static context and initialises Utils in onCreate. Reading context before then throws.
 */
package com.dalderix.common

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

open class CommonApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        Utils.init(this)
    }

    companion object {
        lateinit var context: Context
    }
}
