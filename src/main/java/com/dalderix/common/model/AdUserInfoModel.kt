/*
 * An immutable pair of a channel string and an odId string.
 */
package com.dalderix.common.model

data class AdUserInfoModel(
    val channel: String, val odId: String
)
