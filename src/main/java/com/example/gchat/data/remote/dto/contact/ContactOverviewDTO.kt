/*
 * Gson-mapped contact overview holding nullable chart data, a change-chart flag and a version
 * number, any of which may be null.
 */
package com.example.gchat.data.remote.dto.contact

import com.google.gson.annotations.SerializedName

data class ContactOverviewDTO(
    @SerializedName("chart_data")
    val chartData: ChartData?,
    @SerializedName("is_change_chart")
    val isChangeChart: Boolean?,
    @SerializedName("version")
    val version: Int?
)
