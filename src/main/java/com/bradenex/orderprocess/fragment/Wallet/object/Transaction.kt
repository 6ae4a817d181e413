/*
 * Models one page of a paged payment listing: page counters, an ExtrasInfoTransaction totals
 * summary, and the PaymentTransaction rows in content.
 */
package com.bradenex.orderprocess.fragment.Wallet.`object`

import com.google.gson.annotations.SerializedName

data class Transaction (
    @SerializedName("totalPages")
    var totalPages: Int? = null,

    @SerializedName("totalElements")
    var totalElements: Int? = null,

    @SerializedName("size")
    var size: Int? = null,

    @SerializedName("number")
    var number: Int?= null,

    @SerializedName("extraInfo")
    var extraInfo: ExtrasInfoTransaction? = null,

    @SerializedName("content")
    var content: MutableList<PaymentTransaction>? = null
)
