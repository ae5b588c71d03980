/*
 * Serializable bundle of WeChat payment parameters, all strings; the package field needs backticks
 * because it is a Kotlin keyword.
 */
package com.dalderix.qingmei.main.model

import java.io.Serializable

data class WeChatPay(
        val appId: String,
        val nonceStr: String,
        val `package`: String,
        val partnerid: String,
        val prepayid: String,
        val sign: String,
        val signType: String,
        val timeStamp: String
):Serializable
