/*
 * Outcome of a repository call: either the returned data or the failure's exception.
 */
package com.dalderix.qingmei.main.activity.base.net

/*
 * 结果
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()
    data class Error<out T>(val exception: Exception) : Result<T>()

}
