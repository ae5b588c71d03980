/*
 * Every field defaults to null, so one class can hold either the image fields with person_info, or
 * only error_code and error_msg.
 */
package com.dalderix.qingmei.main.model

data class BaiduChangeBgModel(
    val foreground: String? = null,
    val labelmap: String? = null,
    val log_id: Long? = null,
    val person_info: List<PersonInfo>? = null,
    val person_num: Int? = null,
    val scoremap: String? = null,
    val error_msg: String? = null,
    val error_code: Int? = null
)
