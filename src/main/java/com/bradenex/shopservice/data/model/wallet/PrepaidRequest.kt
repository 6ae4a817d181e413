/*
 * Sends paid debt bills and orders as PaidModel lists, under plural keys unlike PrepaidModel's.
 */
package com.bradenex.shopservice.data.model.wallet

import com.google.gson.annotations.SerializedName

data class PrepaidRequest(
    @SerializedName("paid_debt_bills")
    var paidDebtBill: List<PaidModel>? = null,
    @SerializedName("paid_orders")
    var paidOrders: List<PaidModel>? = null,
)
