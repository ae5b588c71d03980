package com.dalderix.qingmei.real.model

/**
 * Both fields default to null, so an absent user_info reads as a new user who is not a member.
 */
data class UserInfoModel(
    val userId: String? = null,
    val isMember: String? = null
)
