/*
 * Holds a date value as an unparsed string plus its nullable "qualified" flag.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class Date(
    @SerializedName("qualified")
    val qualified: Boolean? = null,
    @SerializedName("value")
    val value: String? = null
)
