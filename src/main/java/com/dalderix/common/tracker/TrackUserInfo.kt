/*
 * Holds the user profile values that TDTracker.updateUserInfo sends as user properties.
 */
package com.dalderix.common.tracker

data class TrackUserInfo(
    val country: String,
    val province: String,
    val city: String,
    val chanel: String,
    val vip_statue: Boolean,
    val total_pay_amount: Int,
    val total_ad_click: Int,
    val total_ad_revenue: Int,
)
