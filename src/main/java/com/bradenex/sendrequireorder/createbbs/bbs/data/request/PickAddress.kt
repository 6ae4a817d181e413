/*
 * Pickup location as nested JSON: Int province, district, ward and hamlet ids, then Double
 * latitude and longitude.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data.request

import com.google.gson.annotations.SerializedName

/**
 * Any of these may be left null.
 */
data class PickAddress(
    @SerializedName("province_id")
    var provinceId: Int? = null,
    @SerializedName("district_id")
    var districtId: Int? = null,
    @SerializedName("ward_id")
    var wardId: Int? = null,
    @SerializedName("hamlet_id")
    var hamletId: Int? = null,
    @SerializedName("pick_lat")
    var pickLat: Double? = null,
    @SerializedName("pick_long")
    var pickLong: Double? = null,
)
