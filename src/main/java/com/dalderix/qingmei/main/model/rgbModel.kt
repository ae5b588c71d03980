/*
 * Mutable red, green and blue channel values, each held as Long.
 */
package com.dalderix.qingmei.main.model

data class rgbModel(
    var r: Long,
    var g: Long,
    var b: Long
)
