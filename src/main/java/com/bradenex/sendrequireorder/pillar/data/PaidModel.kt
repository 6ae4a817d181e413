/*
 * Describes one paid order or bill entry as Gson reads it from JSON, keeping money and identifier
 * fields as strings.
 */
package com.bradenex.sendrequireorder.pillar.data

import com.google.gson.annotations.SerializedName

/**
 * Amounts such as debt_money, amount and ship_money stay as text, so callers must parse them
 * before any arithmetic, and any absent key stays null.
 */
data class PaidModel(
    @SerializedName("order")
    var order : String? = null,
    @SerializedName("bill_id")
    var billId : String? = null,
    @SerializedName("debt_money")
    var debtMoney : String? = null,
    @SerializedName("code")
    var code : String? = null,
    @SerializedName("paid")
    var paid : Boolean? = null,
    @SerializedName("amount")
    var amount : String? = null,
    @SerializedName("customer_info")
    var customerInfo : String? = null,
    @SerializedName("ship_money")
    var shipMoney : String? = null,
)
