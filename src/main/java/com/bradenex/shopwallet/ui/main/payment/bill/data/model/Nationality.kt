/*
 * Holds a nationality value string and its nullable qualified flag, both read from JSON.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class Nationality (
    @SerializedName("qualified")
    val qualified: Boolean? = null,
    @SerializedName("value")
    val value: String? = null
)
