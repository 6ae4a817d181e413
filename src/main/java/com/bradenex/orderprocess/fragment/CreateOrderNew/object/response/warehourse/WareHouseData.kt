/*
 * Gson fills one warehouse record into these mutable properties, one per JSON key. Address levels
 * come as name strings with numeric ids. Coordinates, flags and several identifiers arrive as
 * strings.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.warehourse

import com.google.gson.annotations.SerializedName

class WareHouseData {

    @SerializedName("deleted")
    var deleted: String? = null

    @SerializedName("district")
    var district: String? = null

    /**
     * Defaults to 0 when the JSON omits district_id, so 0 cannot be told apart from a missing
     * value.
     */
    @SerializedName("district_id")
    var districtId: Int = 0

    @SerializedName("email")
    var email: String? = null

    @SerializedName("first_address")
    var firstAddress: String? = null

    @SerializedName("fullname")
    var fullname: String? = null

    @SerializedName("hamlet")
    var hamlet: String? = null

    @SerializedName("hamlet_id")
    var hamletId: Int = 0

    @SerializedName("id")
    var id: String? = null

    /**
     * Held as a string, so callers compare text rather than a Boolean.
     */
    @SerializedName("is_prefered")
    var isPrefered: String? = null

    @SerializedName("last_address")
    var lastAddress: String? = null

    /**
     * Coordinates are kept as strings and must be parsed before numeric use.
     */
    @SerializedName("lat")
    var lat: String? = null

    @SerializedName("lng")
    var lng: String? = null

    @SerializedName("pick_cus_lat")
    var pickCusLat: String? = null

    @SerializedName("pick_cus_lng")
    var pickCusLng: String? = null

    @SerializedName("province")
    var province: String? = null

    @SerializedName("province_id")
    var provinceId: Int = 0

    @SerializedName("shop_id")
    var shopId: String? = null

    @SerializedName("station_id")
    var stationId: String? = null

    @SerializedName("street")
    var street: String? = null

    /**
     * Unlike the other integer ids, street_id is nullable, so a missing value stays null instead
     * of 0.
     */
    @SerializedName("street_id")
    var streetId: Int? = null

    @SerializedName("tel")
    var tel: String? = null

    @SerializedName("ward")
    var ward: String? = null

    @SerializedName("ward_id")
    var wardId: Int = 0

}
