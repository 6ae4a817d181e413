/*
 * Holds one Gson-mapped address string together with its nullable "qualified" flag.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("qualified")
    val qualified: Boolean? = null,
    @SerializedName("value")
    val value: String? = null
)
