/*
 * Holds a bill payment result parsed by Gson; amounts are kept as strings and every field is
 * mutable.
 */
package com.bradenex.shopservice.data.model.wallet

import com.google.gson.annotations.SerializedName

data class PaidModel (
    @SerializedName("order")
    var order: String? = null,
    @SerializedName("bill_id")
    var billId: String? = null,
    @SerializedName("debt_money")
    var debtMoney: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("paid")
    var paid: Boolean? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("customer_info")
    var customerInfo: String? = null,

    var totalMoney: String? = null

)
