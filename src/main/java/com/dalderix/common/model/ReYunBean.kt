/*
 * An immutable wrapper holding one Info, whose result string sits one level deeper.
 */
package com.dalderix.common.model

data class ReYunBean(
    val info: Info
)
