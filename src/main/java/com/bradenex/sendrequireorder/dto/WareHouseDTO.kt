/*
 * Gson model of a warehouse pickup contact and address, held as string IDs plus coordinates.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; Gson then keeps "" for
 * absent keys, while an explicit JSON null still yields null.
 */
class WareHouseDTO(
    @SerializedName("fullname")
    var fullName: String? = "",

    @SerializedName("tel")
    var tel: String? = "",

    @SerializedName("province_id")
    var provinceId: String? = "",

    @SerializedName("district_id")
    var districtId: String? = "",

    @SerializedName("ward_id")
    var wardId: String? = "",

    @SerializedName("street_id")
    var streetId: String? = "",

    @SerializedName("first_address")
    var firstAddress: String? = "",

    @SerializedName("hamlet_id")
    var hamletId: String? = "",

    @SerializedName("pick_lat")
    var pickLat: String? = "",

    @SerializedName("pick_lng")
    var pickLng: String? = ""
)
