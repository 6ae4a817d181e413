/*
 * Gson maps a JSON shop object onto this class, matching each snake_case key named in
 * @SerializedName to a camelCase property.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so any key that is missing or null in the JSON
 * leaves its field null, including Int values such as isB2c.
 */
data class ShopNotificationDto(
    @SerializedName("code")
    var code: String?,
    @SerializedName("created")
    var created: String?,
    @SerializedName("district_id")
    var districtId: Int?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("first_address")
    var firstAddress: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("is_b2c")
    var isB2c: Int?,
    @SerializedName("last_address")
    var lastAddress: String?,
    @SerializedName("modified")
    var modified: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("order")
    var order: Int?,
    @SerializedName("province_id")
    var provinceId: Int?,
    @SerializedName("shop_status_id")
    var shopStatusId: Int?,
    @SerializedName("shop_type")
    var shopType: Int?,
    @SerializedName("station_id")
    var stationId: Int?,
    @SerializedName("tel")
    var tel: String?,
    @SerializedName("token")
    var token: String?,
    @SerializedName("ward_id")
    var wardId: Int?
)
