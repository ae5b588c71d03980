package com.dalderix.qingmei.main.model

/**
 * @Description 支付宝返回数据
 */
data class AlipayResultInfo(
    val code: Int? = null,
    val msg: String? = null,
    val sub_code: String? = null,
    val sub_msg: String? = null
)
