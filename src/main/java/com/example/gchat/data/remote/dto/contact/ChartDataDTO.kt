/*
 * Gson-mapped single chart entry in which every field except value is nullable; ratio and value
 * are mutable vars and can be changed after parsing.
 */
package com.example.gchat.data.remote.dto.contact

import com.google.gson.annotations.SerializedName

data class ChartDataDTO(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("ratio")
    var ratio: Double?,
    @SerializedName("ratio_delta")
    val ratioDelta: Double?,
    @SerializedName("value")
    var value: Int
)
