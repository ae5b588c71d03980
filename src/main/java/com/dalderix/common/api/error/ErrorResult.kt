/*
 * A mutable error record with defaults for every field, so Java callers can pass any leading
 * subset of arguments.
 */
package com.dalderix.common.api.error

class ErrorResult @JvmOverloads constructor(
    var code: Int = 0,
    var errMsg: String? = "",
    var show: Boolean = false,
    var index: Int = 0
)
