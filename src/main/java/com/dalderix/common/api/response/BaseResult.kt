/*
 * A generic response wrapper; because T is covariant, a BaseResult<Sub> can be used as a
 * BaseResult<Super>.
 */
package com.dalderix.common.api.response

data class BaseResult<out T>(
    val msg: String? = null, val code: Int = 0, val data: T? = null, val succ: Boolean
)
