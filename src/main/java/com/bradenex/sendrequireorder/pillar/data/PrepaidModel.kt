/*
 * Summarises a payment result as Gson reads it: lists of paid debt bills and paid orders, each a
 * PaidModel, plus paid and unpaid totals for orders and bills as strings.
 */
package com.bradenex.sendrequireorder.pillar.data

import com.google.gson.annotations.SerializedName

/**
 * Both lists stay null rather than empty when their keys are absent, so callers must handle null
 * before iterating.
 */
data class PrepaidModel(
    @SerializedName("paid_debt_bill")
    var paidDebtBill : List<PaidModel>? = null,
    @SerializedName("paid_order_amount")
    var paidOrderAmount : String? = null,
    @SerializedName("paid_bill_amount")
    var paidBillAmount : String? = null,
    @SerializedName("unpaid_order_amount")
    var unpaidOrderAmount : String? = null,
    @SerializedName("unpaid_bill_amount")
    var unpaidBillAmount : String? = null,
    @SerializedName("paid_order")
    var paidOrders : List<PaidModel>? = null,
)
