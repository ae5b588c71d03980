package com.dalderix.qingmei.main.activity.base.net

/**
 * 数据返回结果封装类
 */
data class BaseResponse<T>(
    var code: Int,
    var msg: String,
    var data: T,
    var succ: Boolean
)
