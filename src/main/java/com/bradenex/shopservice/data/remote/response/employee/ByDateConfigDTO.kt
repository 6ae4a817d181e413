package com.bradenex.shopservice.data.remote.response.employee

import com.google.gson.annotations.SerializedName

/** Pay by day: the salary, its period and the closing day. */
class ByDateConfigDTO {
    @SerializedName("salary") val salary: Long = 0L
    @SerializedName("period") val period: String? = null
    @SerializedName("closing_date") val closingDate: Int = 0
}
