package com.bradenex.orderprocess.fragment.invoice.model

import com.google.gson.annotations.SerializedName

/**
 * One fee line of an invoice ("lineItems"): its name and amount in đồng.
 */
data class LineItem(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("amount")
    var amount: Double? = null
)
