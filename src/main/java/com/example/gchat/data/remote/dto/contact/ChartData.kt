/*
 * Gson-mapped holder that pairs a nullable string id with nullable chart format data.
 */
package com.example.gchat.data.remote.dto.contact

import com.google.gson.annotations.SerializedName

data class ChartData(
    @SerializedName("formatData")
    val formatData: FormatData?,
    @SerializedName("id")
    val id: String?
)
