/*
 * Describes the delivery side of a shift check: region ids, first address line, coordinates,
 * parcel weight and an id, each written by Gson under its annotated key.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request.shift

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are typed Any?, so Gson writes whatever runtime value is assigned, number
 * or string.
 */
data class DeliverAddress(
    @SerializedName("customer_lat")
    var customerLat: Any? = null,
    @SerializedName("customer_district_id")
    var customerDistrictId: Int? = null,
    @SerializedName("customer_ward_id")
    var customerWardId: Int? = null,
    @SerializedName("customer_street_id")
    var customerStreetId: Int? = null,
    @SerializedName("weight")
    var weight: Double? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("customer_hamlet_id")
    var customerHamletId: Int? = null,
    @SerializedName("customer_lng")
    var customerLng: Any? = null,
    @SerializedName("customer_province_id")
    var customerProvinceId: Int? = null,
    @SerializedName("customer_first_address")
    var customerFirstAddress: String? = null
)
