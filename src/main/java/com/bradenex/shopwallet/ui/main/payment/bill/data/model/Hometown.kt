/*
 * Holds a single nullable value string parsed from the JSON key value.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class Hometown (
    @SerializedName("value")
    val value: String? = null
)
