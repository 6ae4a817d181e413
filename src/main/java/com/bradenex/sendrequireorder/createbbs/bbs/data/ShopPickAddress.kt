/*
 * Holds one pickup-address record that Gson maps from JSON, with each property bound to a
 * snake_case key through @SerializedName. The class has no behaviour of its own: callers read its
 * fields after deserialization, and only hubType and hubCode can be reassigned afterwards.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also emits a no-argument constructor that Gson can
 * use; a key missing from the JSON leaves its property null instead of failing. Values such as lat
 * and lng are Strings and flags such as is_corner are nullable Ints, so callers must parse or
 * null-check them. Properties typed Any? hold whatever Gson produces, for example a Double for a
 * number or a map for an object. Data-class equals and hashCode use all properties, including
 * mutable hubType and hubCode, so reassigning them changes an instance's hash.
 */
data class ShopPickAddress(
    @SerializedName("hub_type")
    var hubType: String? = null,
    @SerializedName("hub_code")
    var hubCode: String? = null,
    @SerializedName("is_prefered")
    val isPrefered: Int? = null,
    @SerializedName("pick_cus_lat")
    val pickCusLat: String? = null,
    @SerializedName("hamlet")
    val hamlet: String? = null,
    @SerializedName("modified_username")
    val modifiedUsername: String? = null,
    @SerializedName("created_user_id")
    val createdUserId: String? = null,
    @SerializedName("ward")
    val ward: String? = null,
    @SerializedName("last_address")
    val lastAddress: String? = null,
    @SerializedName("pick_cus_lng")
    val pickCusLng: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("corner")
    val corner: String? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("modified")
    val modified: String? = null,
    @SerializedName("tel")
    val tel: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("corner_id")
    val cornerId: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("lat")
    val lat: String? = null,
    @SerializedName("is_corner")
    val isCorner: Int? = null,
    @SerializedName("pick_saturday")
    val pickSaturday: Any? = null,
    @SerializedName("hamlet_id")
    val hamletId: Int? = null,
    @SerializedName("lng")
    val lng: String? = null,
    @SerializedName("shop_update_corner")
    val shopUpdateCorner: Int? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("station_id")
    val stationId: Any? = null,
    @SerializedName("modified_user_id")
    val modifiedUserId: String? = null,
    @SerializedName("truck_support")
    val truckSupport: Any? = null,
    @SerializedName("shop_id")
    val shopId: String? = null,
    @SerializedName("created_username")
    val createdUsername: String? = null,
    @SerializedName("is_shop_updated")
    val isShopUpdated: Int? = null,
    @SerializedName("deleted")
    val deleted: Any? = null,
    @SerializedName("first_address")
    val firstAddress: String? = null,
    @SerializedName("province_id")
    val provinceId: Int? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("fullname")
    val fullname: String? = null,
    @SerializedName("district_id")
    val districtId: Int? = null,
    @SerializedName("update_hamlet_by")
    val updateHamletBy: Int? = null,
    @SerializedName("street_id")
    val streetId: Int? = null,
    @SerializedName("pick_sunday")
    val pickSunday: Any? = null,
    @SerializedName("ward_id")
    val wardId: Int? = null
)
