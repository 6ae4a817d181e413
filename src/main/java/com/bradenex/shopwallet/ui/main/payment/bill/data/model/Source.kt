/*
 * Holds a nullable qualified flag and a value string, read by Gson from JSON.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("qualified")
    val qualified: Boolean? = null,

    @SerializedName("value")
    val value: String? = null
)
