/*
 * Holds the pick address sent when a booking is updated, as Gson-serialized snake_case fields. It
 * covers a source id, the province, district, ward, street and hamlet ids, a free-text first
 * address line and latitude and longitude. Every field is nullable and defaults to null, so fields
 * left unset stay null.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint

import com.google.gson.annotations.SerializedName

data class PickAddressUpdateBooking(
    @SerializedName("source_id")
    var sourceId: String? = null,
    @SerializedName("pick_province_id")
    var pickProvinceId: String? = null,
    @SerializedName("pick_district_id")
    var pickDistrictId: String? = null,
    @SerializedName("pick_ward_id")
    var pickWardId: String? = null,
    @SerializedName("pick_street_id")
    var pickStreetId: String? = null,
    @SerializedName("pick_hamlet_id")
    var pickHamletId: String? = null,
    @SerializedName("pick_first_address")
    var pickFirstAddress: String? = null,
    @SerializedName("pick_lat")
    var pickLat: Double? = null,
    @SerializedName("pick_lng")
    var pickLng: Double? = null
)
