package com.bradenex.glogin.mm.data.request

import com.google.gson.annotations.SerializedName

/**
 * The card's data as the shop confirmed it (the JSON keys are taken from the field names; no caller
 * shows them).
 */
data class ConfirmCardDataRequest(
    @SerializedName("address") val address: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("expired_date") val expiredDate: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("hometown") val hometown: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("nationality") val nationality: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("source") val source: String? = null
)
