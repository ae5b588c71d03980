package com.dalderix.qingmei.main.model

/**
 * @Description 百度人像通用数据
 */
data class BaiDuCommonModel(
    val log_id: Long,
    val image: String
)
