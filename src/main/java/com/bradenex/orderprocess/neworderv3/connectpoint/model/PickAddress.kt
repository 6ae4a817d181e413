/*
 * Holds a pick-up address, with its ids as strings and its coordinates, for Gson to read from or
 * write to the snake_case keys in the annotations.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

class PickAddress {
    @SerializedName("pick_district_id")
    var pickDistrictId: String? = null

    @SerializedName("pick_first_address")
    var pickFirstAddress: String? = null

    @SerializedName("pick_hamlet_id")
    var pickHamletId: String? = null

    /**
     * The coordinates are nullable Doubles, so a missing location stays null rather than 0.0.
     */
    @SerializedName("pick_lat")
    var pickLat: Double? = null

    @SerializedName("pick_lng")
    var pickLng: Double? = null

    @SerializedName("pick_province_id")
    var pickProvinceId: String? = null

    @SerializedName("pick_street_id")
    var pickStreetId: String? = null

    @SerializedName("pick_ward_id")
    var pickWardId: String? = null

    @SerializedName("shop_id")
    var shopId: String? = null

    @SerializedName("source_id")
    var sourceId: String? = null
}
