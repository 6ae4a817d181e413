/*
 * Holds a phone string and its status string, read by Gson from JSON.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class PhoneNumbersItem(
    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("status")
    val status: String? = null
)
