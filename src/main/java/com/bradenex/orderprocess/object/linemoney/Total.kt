/*
 * Holds the money totals of an order line as parsed from JSON with Gson, where each property reads
 * the snake_case key named in its SerializedName annotation. Every amount is a nullable Int that
 * defaults to null, so a key missing from the payload stays null rather than reading as zero.
 */
package com.bradenex.orderprocess.`object`.linemoney

import com.google.gson.annotations.SerializedName

/**
 * Because it is a data class, two totals with the same amounts are equal, and copy can change one
 * amount while keeping the rest.
 */
data class Total(
    @SerializedName("return_debt") val returnDebt: Int? = null,
    @SerializedName("total_fee") val totalFee: Int? = null,
    @SerializedName("paid_wallet_money") val paidWalletMoney: Int? = null,
    @SerializedName("audit_mon") val auditMon: Int? = null,
    @SerializedName("aud_total") val audTotal: Int? = null,
    @SerializedName("pick_mon") val pickMon: Int? = null,
    @SerializedName("au_refund_money") val auRefundMoney: Int? = null,
    @SerializedName("transfer_fee") val transferFee: Int? = null,
    @SerializedName("audit_refund_total") val auditRefundTotal: Int? = null,
    @SerializedName("insurance_fee") val insuranceFee: Int? = null,
    @SerializedName("refund_money") val refundMoney: Int? = null,
    @SerializedName("cashback") val cashback: Int? = null
)
