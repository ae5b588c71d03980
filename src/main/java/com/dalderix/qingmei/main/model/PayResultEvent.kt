package com.dalderix.qingmei.main.model

/**
 * 微信支付回调信息
 */
data class PayResultEvent(
        val errCode: Int
)
