/*
 * Forms the JSON body of an add-address call, where each property maps to its snake_case key
 * through @SerializedName.
 */
package com.bradenex.shopservice.data.remote.request.customer

import com.google.gson.annotations.SerializedName

/** Adds a delivery address to a customer of a page conversation. */
class CustomerAddressRequest {
    /**
     * Every field starts null. With Gson's default settings, null fields are left out of the JSON,
     * so only the fields that were set are sent.
     */
    @SerializedName("uid") var uid: String? = null
    @SerializedName("pid") var pid: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("phone") var phone: String? = null
    @SerializedName("address") var address: String? = null
    @SerializedName("province") var province: String? = null
    /**
     * Each place level carries its name and its id as two separate strings. Nothing here keeps a
     * name and its id matched.
     */
    @SerializedName("province_id") var provinceId: String? = null
    @SerializedName("district") var district: String? = null
    @SerializedName("district_id") var districtId: String? = null
    @SerializedName("ward") var ward: String? = null
    @SerializedName("ward_id") var wardId: String? = null
    @SerializedName("hamlet") var hamlet: String? = null
    @SerializedName("hamlet_id") var hamletId: String? = null
    @SerializedName("corner") var corner: String? = null
    @SerializedName("corner_id") var cornerId: String? = null
    @SerializedName("default") var default: Boolean? = null
}
