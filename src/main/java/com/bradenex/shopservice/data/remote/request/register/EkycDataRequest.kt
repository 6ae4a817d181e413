package com.bradenex.shopservice.data.remote.request.register

import com.google.gson.annotations.SerializedName

/**
 * The identity card's data that the user checked or corrected before confirming the eKYC (the JSON
 * keys are taken from the field names; no caller shows them).
 */
data class EkycDataRequest(
    @SerializedName("address") val address: String?,
    @SerializedName("id_number") val idNumber: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("date_expired") val dateExpired: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("hometown") val hometown: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("national") val national: String?,
    @SerializedName("date_provide") val dateProvide: String?,
    @SerializedName("address_provide") val addressProvide: String?
)
