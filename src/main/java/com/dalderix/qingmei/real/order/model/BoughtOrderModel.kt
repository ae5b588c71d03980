/*
 * Immutable data holder for one bought order's payment details, compared and copied by field
 * value.
 */
package com.dalderix.qingmei.real.order.model

data class BoughtOrderModel(
    val createTime: String,
    val payChannel: String,
    val payOrderId: Long,
    val payedTime: String,
    val productName: String,
    val realTotalFee: Int,
    val refundStatus: String
)
