/*
 * Holds one pick option bound by Gson through SerializedName keys, with every property a var so it
 * can be changed after parsing.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * isXfast, hasInsurance and includeVat are Int defaulting to 0, but isFragile is a Boolean
 * defaulting to null, so a missing key leaves it distinct from false.
 */
data class PickOption(
    @SerializedName("cost_id") var costId: String? = "",
    @SerializedName("is_xfast") var isXfast: Int? = 0,
    @SerializedName("station_name") var stationName: String? = "",
    @SerializedName("is_fragile") var isFragile: Boolean? = null,
    @SerializedName("station_id") var stationId: String? = "",
    @SerializedName("has_insurance") var hasInsurance: Int? = 0,
    @SerializedName("quick_audit") var quickAudit: String? = "",
    @SerializedName("include_vat") var includeVat: Int? = 0,
    @SerializedName("modified") var modified: String? = "",
    @SerializedName("id") var id: String? = "",
    @SerializedName("package_id") var packageId: String? = "",
    @SerializedName("pick_option") var pickOption: String? = ""

)
