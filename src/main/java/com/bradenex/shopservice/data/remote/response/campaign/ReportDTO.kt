package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

/** A report about a customer as the server sends it, with the keys of the employee ReportDTO. */
class ReportDTO {
    @SerializedName("id") val id: Int = 0
    @SerializedName("title") val title: String? = null
    @SerializedName("type") val type: String? = null
}
