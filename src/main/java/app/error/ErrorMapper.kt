/*
 * Turns any Throwable into an ErrorInfo, taking the code from an ApiException and using a fixed
 * retry message when there is none.
 */
package app.error

import network.ApiException

/**
 * 友好的错误提示
 **/
object ErrorMapper {
    fun toErrorInfo(e: Throwable): ErrorInfo {
        val errorInfo = ErrorInfo()
        // 服务器请求失败
        if (e is ApiException) {
            errorInfo.code = e.code
        }
        errorInfo.message = e.message
        if (errorInfo.message.isNullOrEmpty()) {
            errorInfo.message = "网络请求失败，请重试"
        }
        return errorInfo
    }
}
