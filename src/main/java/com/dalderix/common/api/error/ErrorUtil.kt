/*
 * Converts any Throwable into an ErrorResult, copying the code only from an ApiException and using
 * a fixed fallback message when the message is missing.
 */
package com.dalderix.common.api.error

import network.ApiException

object ErrorUtil {

    fun getError(e: Throwable): ErrorResult {
        val error = ErrorResult()
        if (e is ApiException) {
            error.code = e.code
        }
        error.errMsg = e.message
        // Covers both null and empty messages, so errMsg is never null or empty on return.
        if (error.errMsg.isNullOrEmpty()) {
            error.errMsg = "网络请求失败，请重试"
        }
        return error
    }


    /**
     * Same as the one-argument form, but also stores index.
     */
    fun getError(index: Int, e: Throwable): ErrorResult {
        val error = ErrorResult()
        error.index = index
        if (e is ApiException) {
            error.code = e.code
        }
        error.errMsg = e.message
        if (error.errMsg.isNullOrEmpty()) {
            error.errMsg = "网络请求失败，请重试"
        }
        return error
    }

}
