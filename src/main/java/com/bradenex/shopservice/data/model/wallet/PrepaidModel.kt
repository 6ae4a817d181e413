/*
 * Holds a Gson-mapped prepaid summary: PaidModel lists of paid debt bills and paid orders, plus
 * paid and unpaid order and bill totals kept as strings, with any missing key leaving its field
 * null.
 */
package com.bradenex.shopservice.data.model.wallet

import com.google.gson.annotations.SerializedName

data class PrepaidModel(
    @SerializedName("paid_debt_bill")
    var paidDebtBill: List<PaidModel>? = null,
    @SerializedName("paid_order_amount")
    var paidOrderAmount: String? = null,
    @SerializedName("paid_bill_amount")
    var paidBillAmount: String? = null,
    @SerializedName("unpaid_order_amount")
    var unpaidOrderAmount: String? = null,
    @SerializedName("unpaid_bill_amount")
    var unpaidBillAmount: String? = null,
    @SerializedName("paid_order")
    var paidOrders: List<PaidModel>? = null,
)
