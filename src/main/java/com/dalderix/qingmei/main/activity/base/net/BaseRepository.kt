/*
 * Runs a suspend request and turns its BaseResponse, or the exception it throws, into a Result. A
 * code of 0 yields Success with the response data. Any other code becomes an Error, with fixed
 * messages for 400, 403, 404 and 500 and the server's msg otherwise.
 */
package com.dalderix.qingmei.main.activity.base.net

import android.util.Log
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeoutException

/*
 * 基础仓库
 */
open class BaseRepository {

    /**
     * Cancellation messages map to an Error with an empty message; for example, "Job was
     * cancelled" matches after lowercasing. Unknown-host, timeout and connect failures share one
     * network message.
     */
    private fun <T> handleException(e: Exception): Result<T> {
        val msg = e.message
        if (msg?.contains("StandaloneCoroutine was cancelled", true) == true) {
            return Result.Error(Exception(""))
        } else if (msg?.lowercase(Locale.getDefault())?.contains("job was cancelled") == true) {
            return Result.Error(Exception(""))
        } else if (e is UnknownHostException || e is TimeoutException || e is SocketTimeoutException || e is ConnectException) {
            return Result.Error(Exception("网络异常，请检查网络设置"))
        } else {
            return Result.Error(e)
        }
    }

    /**
     * 请求操作
     */
    suspend fun <T> call(block: suspend () -> BaseResponse<T>): Result<T> {
        try {
            val response = block()
            if (response.code == 0) {
                return Result.Success(response.data);
            } else {
                val msg = when (response.code) {
                    400 -> "请求无效"
                    403 -> "禁止访问"
                    404 -> "无法找到文件"
                    500 -> "内部服务器错误 "
                    else -> response.msg
                }
                return Result.Error(Exception(msg));
            }
        } catch (e: Exception) {
            // Catching Exception also catches coroutine cancellation, which handleException then
            // returns as an Error rather than rethrowing.
            Log.e("asdf",e.message.toString())
            return handleException(e)
        }
    }
}
