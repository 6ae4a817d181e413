/*
 * Gson-mapped set of eleven chart series, each a nullable list of ChartDataDTO entries read from
 * the snake_case JSON key in its annotation.
 */
package com.example.gchat.data.remote.dto.contact

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check each list, because Gson leaves a series that is missing from the JSON as
 * null rather than an empty list.
 */
data class FormatData(
    @SerializedName("age_ranges")
    val ageRanges: List<ChartDataDTO>?,
    @SerializedName("buying_cycle")
    val buyingCycle: List<ChartDataDTO>?,
    @SerializedName("channel_types")
    val channelTypes: List<ChartDataDTO>?,
    @SerializedName("cus_review")
    val cusReview: List<ChartDataDTO>?,
    @SerializedName("genders")
    val genders: List<ChartDataDTO>?,
    @SerializedName("pkg_count")
    val pkgCount: List<ChartDataDTO>?,
    @SerializedName("received_speed")
    val receivedSpeed: List<ChartDataDTO>?,
    @SerializedName("repurchase_rate")
    val repurchaseRate: List<ChartDataDTO>?,
    @SerializedName("spending")
    val spending: List<ChartDataDTO>?,
    @SerializedName("success_rate")
    val successRate: List<ChartDataDTO>?,
    @SerializedName("verify_address")
    val verifyAddress: List<ChartDataDTO>?
)
