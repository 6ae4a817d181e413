/*
 * Gson-mapped record of one order transaction: each property is filled from the JSON key named in
 * its annotation, and all are nullable with null defaults, so a key missing from the response
 * leaves that property null instead of failing the parse.
 */
package com.bradenex.orderprocess.mm.data.response

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so callers can change a parsed instance in place; equals, hashCode and copy
 * cover all fourteen.
 */
data class OrderTransactionDto(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("shopCode")
    var shopCode: String? = null,
    @SerializedName("packageOrder")
    var packageOrder: String? = null,
    @SerializedName("paidAt")
    var paidAt: String? = null,
    @SerializedName("paymentKey")
    var paymentKey: String? = null,
    @SerializedName("paymentName")
    var paymentName: String? = null,
    @SerializedName("paymentValue")
    var paymentValue: Long? = null,
    @SerializedName("transactionId")
    var transactionId: Long? = null,
    @SerializedName("suffix")
    var suffix: Int? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("withdrawStatus")
    var withdrawStatus: String? = null,
    @SerializedName("refId")
    var refId: String? = null,
    @SerializedName("requestId")
    var requestId: String? = null,
)
