package com.dalderix.qingmei.main.model

/**
 * @Description 百度基本返回类
 */
data class BaiDuBaseResponse<T>(
    val error_code: Int,
    val error_msg: String,
    val log_id: Long,
    val timestamp: Long,
    var result: T
)
