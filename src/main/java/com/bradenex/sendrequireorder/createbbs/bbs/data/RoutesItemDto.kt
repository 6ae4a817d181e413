/*
 * Holds one route record parsed from JSON by Gson, with each property bound to its snake_case key
 * through @SerializedName. Every property is nullable and defaults to null, so a key absent from
 * the payload leaves that property null.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data

import com.google.gson.annotations.SerializedName

/**
 * The pick date, time, shift, slot, distance and from/to properties are var and can be reassigned
 * after parsing, while the identifiers, names and packages list are read-only.
 */
data class RoutesItemDto(
    @SerializedName("ss_id") val ssId: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("key_id") val keyId: String? = null,
    @SerializedName("pick_time") val pickTime: String? = null,
    @SerializedName("cod_id") val codId: String? = null,
    @SerializedName("packages") val packages: List<PackagesItemDto>? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("pick_date") var pickDate: String? = null,
    @SerializedName("pick_range_time") var pickRangeTime: String? = null,
    @SerializedName("pick_work_shift") var pickWorkShift: Int? = null,
    @SerializedName("total_distance") var totalDistance: Int? = null,
    @SerializedName("total_distance_transfer") var totalDistanceTransfer: Double? = null,
    @SerializedName("pick_time_slot") var pickTimeSlot: Int? = null,
    @SerializedName("from") var from: String? = null,
    @SerializedName("to") var to: String? = null
)
