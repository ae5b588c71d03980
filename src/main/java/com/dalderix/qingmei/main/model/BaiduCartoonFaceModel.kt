/*
 * Every field is nullable, so either the image fields or the error fields can be absent.
 */
package com.dalderix.qingmei.main.model

data class BaiduCartoonFaceModel(
    val log_id: Long? = null,
    val image: String? = null,
    val error_msg: String? = null,
    val error_code: Int? = null
)
