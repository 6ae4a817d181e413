package com.bradenex.shopservice.data.remote.response.customer

import com.google.gson.annotations.SerializedName

/** A customer tag of the shop's CRM. */
data class CrmTagNewDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("color") val color: String? = null
)
