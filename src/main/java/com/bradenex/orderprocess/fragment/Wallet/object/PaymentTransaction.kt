/*
 * Describes one payment entry as Gson reads it, with every property nullable and defaulting to
 * null, so missing JSON keys leave nulls rather than failing.
 */
package com.bradenex.orderprocess.fragment.Wallet.`object`

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentTransaction (
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("paymentName")
    @Expose
    var paymentName: String? = null,
    @SerializedName("subTransCode")
    @Expose
    var subTransCode: String? = null,
    @SerializedName("shopCode")
    @Expose
    var shopCode: String? = null,
    @SerializedName("amount")
    @Expose
    var amount: Double? = null,
    @SerializedName("paidAt")
    @Expose
    var paidAt: String? = null,
    @SerializedName("withdrawStatus")
    @Expose
    var withdrawStatus: String?  = null,
    @SerializedName("paymentKey")
    @Expose
    var paymentKey: String? = null,
    @SerializedName("refId")
    @Expose
    var refId: Int? = null
)
