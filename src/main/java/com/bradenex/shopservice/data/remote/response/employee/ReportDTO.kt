package com.bradenex.shopservice.data.remote.response.employee

import com.google.gson.annotations.SerializedName

/** A report about a customer as the server sends it. */
class ReportDTO {
    @SerializedName("id") val id: Int = 0
    @SerializedName("title") val title: String? = null
    @SerializedName("type") val type: String? = null
}
