/*
 * Holds a gender value string with a nullable qualified flag, both read from JSON.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class Gender (
    @SerializedName("qualified")
    val qualified: Boolean? = null,
    @SerializedName("value")
    val value: String? = null
)
