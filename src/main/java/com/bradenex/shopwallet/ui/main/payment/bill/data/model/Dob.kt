package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

/**
 * Same shape as Name: a value plus a nullable qualified flag.
 */
data class Dob (
    @SerializedName("qualified")
    val qualified: Boolean? = null,
    @SerializedName("value")
    val value: String? = null
)
