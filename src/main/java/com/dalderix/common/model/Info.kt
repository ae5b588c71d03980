/*
 * An immutable wrapper around one result string, nested inside ReYunBean.
 */
package com.dalderix.common.model

data class Info(
    val result: String
)
