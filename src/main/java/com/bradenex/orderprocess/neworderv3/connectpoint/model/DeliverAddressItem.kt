/*
 * Mutable Gson-mapped delivery address: area ids are strings, while coordinates and weight are
 * nullable doubles, each under a customer_-prefixed or plain JSON key.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

class DeliverAddressItem {
    @SerializedName("customer_district_id")
    var customerDistrictId: String? = null

    @SerializedName("customer_first_address")
    var customerFirstAddress: String? = null

    @SerializedName("customer_hamlet_id")
    var customerHamletId: String? = null

    /**
     * Stays null until set or parsed, so a missing customer_lat reads as null rather than 0.0.
     */
    @SerializedName("customer_lat")
    var customerLat: Double? = null

    @SerializedName("customer_lng")
    var customerLng: Double? = null

    @SerializedName("customer_province_id")
    var customerProvinceId: String? = null

    @SerializedName("customer_street_id")
    var customerStreetId: String? = null

    @SerializedName("customer_ward_id")
    var customerWardId: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("weight")
    var weight: Double? = null
}
