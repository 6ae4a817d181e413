/*
 * Holds an order's nested resign date, reason and type as nullable strings, with no format checks.
 */
package com.example.gchat.data.remote.dto.offerhr

import com.google.gson.annotations.SerializedName

data class ResignInfoDto (
    @SerializedName("resign_date")
    val resignDate: String?,
    @SerializedName("resign_reason")
    val resignReason: String?,
    @SerializedName("resign_type")
    val resignType: String?
)
