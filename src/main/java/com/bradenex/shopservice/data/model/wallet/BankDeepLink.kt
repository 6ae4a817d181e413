/*
 * Describes one bank entry parsed by Gson, with each field bound to the JSON key in its
 * SerializedName.
 */
package com.bradenex.shopservice.data.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so absent keys leave them null.
 */
data class BankDeepLink (
    @SerializedName("bankCode")
    val bankCode: String? = null,
    @SerializedName("appName")
    val appName: String? = null,
    @SerializedName("isSupport")
    val isSupport: Boolean? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null,
    @SerializedName("bankName")
    val bankName: String? = null,
    @SerializedName("bankLogo")
    val bankLogo: String?  = null
)
