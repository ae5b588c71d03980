package com.dalderix.qingmei.main.model

// 订单信息
data class PayOrderInfo(
    val executeTime: String,
    val payOrderId: Number,
    val payParam: WeChatPay,
    val payStr: String,
    val prePayNo: String
)
