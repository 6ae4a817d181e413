/*
 * Holds one pick address entry parsed by Gson from a remote response: hub identity and type, the
 * address and its administrative names and ids down to hamlet, street and corner, contact name and
 * phone, and coordinates. Every property is nullable with a null default, so keys missing from the
 * JSON stay null.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress

import com.google.gson.annotations.SerializedName

/**
 * Coordinates and the flags is_corner and is_shop_updated arrive as strings, while is_main alone
 * maps to Boolean, so callers must parse the string values themselves; JSON key tel is exposed as
 * pickTel.
 */
data class Data(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("hub_type")
    var hubType: String? = null,
    @SerializedName("hub_code")
    var hubCode: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("province_name")
    var provinceName: String? = null,
    @SerializedName("district_name")
    var districtName: String? = null,
    @SerializedName("is_main")
    var isMain: Boolean? = null,
    @SerializedName("district_id")
    var districtId: String? = null,
    @SerializedName("province_id")
    var provinceId: String? = null,
    @SerializedName("lat")
    var lat: String? = null,
    @SerializedName("lng")
    var lng: String? = null,
    @SerializedName("ward_id")
    var wardId: String? = null,
    @SerializedName("street_id")
    var streetId: String? = null,
    @SerializedName("tel")
    var pickTel: String? = null,
    @SerializedName("fullname")
    var fullname: String? = null,
    @SerializedName("ward_name")
    var wardName: String? = null,
    @SerializedName("street_name")
    var streetName: String? = null,
    @SerializedName("hamlet_name")
    var hamletName: String? = null,
    @SerializedName("is_corner")
    var isCornerAddress: String? = null,
    @SerializedName("corner")
    var corner: String? = null,
    @SerializedName("is_shop_updated")
    var isShopUpdated: String? = null,
    @SerializedName("hamlet_id")
    var hamletId: String? = null,
    @SerializedName("corner_id")
    var cornerId: String? = null,
    @SerializedName("first_address")
    var firstAddress: String? = null
)
