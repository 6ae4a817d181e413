/*
 * Carries a shop's pickup location as Gson-mapped fields: the shop id, the province, district,
 * ward, hamlet and street ids, the first address line and the coordinates, each bound to its
 * snake_case JSON key.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request.shift

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin generates a no-argument constructor and any key
 * missing from the JSON leaves its property null.
 */
data class PickAddress(
    @SerializedName("shop_id")
    var shopId: String? = null,
    @SerializedName("pick_district_id")
    var pickDistrictId: Int? = null,
    @SerializedName("pick_hamlet_id")
    var pickHamletId: Int? = null,
    @SerializedName("pick_lat")
    var pickLat: Double? = null,
    @SerializedName("pick_street_id")
    var pickStreetId: Int? = null,
    @SerializedName("pick_lng")
    var pickLng: Double? = null,
    @SerializedName("pick_ward_id")
    var pickWardId: Int? = null,
    @SerializedName("pick_first_address")
    var pickFirstAddress: String? = null,
    @SerializedName("pick_province_id")
    var pickProvinceId: Int? = null
)
