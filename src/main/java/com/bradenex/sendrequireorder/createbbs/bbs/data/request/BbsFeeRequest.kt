/*
 * Holds the body of a request that Gson turns into JSON under snake_case keys. Every field is
 * nullable and starts as null, so callers set only the values they have.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data.request

import com.google.gson.annotations.SerializedName

/**
 * Nothing here requires any field or checks that the fields agree with each other.
 */
data class BbsFeeRequest(
    @SerializedName("pkg_data")
    var pkgData: List<PkgDataItem>? = null,
    @SerializedName("total_distance")
    var totalDistance: Double? = null,
    @SerializedName("pick_address")
    var pickAddress: PickAddress? = null,
    @SerializedName("session_tags")
    var sessionTags: List<Int>? = null,
    @SerializedName("session_weight")
    var sessionWeight: Double? = null,
    @SerializedName("package_type")
    var packageType: String? = null,
    @SerializedName("sort_type")
    var sortType: Int? = null,
)
