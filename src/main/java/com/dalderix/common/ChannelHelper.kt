package com.dalderix.common

import com.blankj.utilcode.util.Utils

/** The build's channel and whether it runs against the sandbox, from res/values/settings.xml. */
object ChannelHelper {

    class Config(private val channel: String, private val sandbox: Boolean) {
        fun channel(): String = channel

        fun isSandbox(): Boolean = sandbox
    }

    fun config(): Config {
        val res = Utils.getApp().resources
        return Config(res.getString(R.string.channel), res.getBoolean(R.bool.is_sandbox))
    }
}
