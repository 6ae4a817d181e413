/*
 * Holds one withdrawal record read from JSON by Gson, with each field bound to the key in its
 * SerializedName and marked with Expose.
 */
package com.bradenex.orderprocess.fragment.Wallet.`object`

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null and an instance can be built without arguments.
 */
data class WithdrawTransaction(
    @SerializedName(value = "id")
    @Expose
    var id: String? = null,

    @SerializedName(value = "paymentName")
    @Expose
    var paymentName: String? = null,

    @SerializedName(value = "shopCode")
    @Expose
    var shopCode: String? = null,

    @SerializedName(value = "paymentValue")
    @Expose
    var paymentValue: Double? = null,

    @SerializedName(value = "paidAt")
    @Expose
    var paidAt: String? = null,

    @SerializedName(value = "withdrawStatus")
    @Expose
    var withdrawStatus: String? = null,

    @SerializedName(value = "paymentKey")
    @Expose
    var paymentKey: String? = null,

    @SerializedName(value = "refId")
    @Expose
    var refId: Int? = null,

    @SerializedName(value = "requestId")
    @Expose
    var requestId: String? = null
)
