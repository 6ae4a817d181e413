/*
 * Gson maps each snake_case JSON key to its camelCase property through @SerializedName. Every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor; Gson
 * uses it, and keys missing from the JSON keep these defaults.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * isFragile defaults to null while the other fields default to an empty string or zero, but an
 * explicit JSON null still overrides any default.
 */
data class PickOption(
    @SerializedName("cost_id")
    val costId: String? = "",
    @SerializedName("is_xfast")
    val isXfast: Int? = 0,
    @SerializedName("station_name")
    val stationName: String? = "",
    @SerializedName("is_fragile")
    val isFragile: Boolean? = null,
    @SerializedName("station_id")
    val stationId: String? = "",
    @SerializedName("has_insurance")
    val hasInsurance: Int? = 0,
    @SerializedName("quick_audit")
    val quickAudit: String? = "",
    @SerializedName("include_vat")
    val includeVat: Int? = 0,
    @SerializedName("modified")
    val modified: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("package_id")
    val packageId: String? = "",
    @SerializedName("pick_option")
    val pickOption: String? = "",
)
