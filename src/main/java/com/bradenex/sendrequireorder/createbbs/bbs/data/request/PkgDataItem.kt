/*
 * Describes one package in a request as a Gson-mapped data class. It carries weight, id, declared
 * value, tag ids, the customer's province, district, ward and hamlet ids, and the customer's
 * coordinates. Every field is nullable and defaults to null, so callers can fill in any subset.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data.request

import com.google.gson.annotations.SerializedName

data class PkgDataItem(
    @SerializedName("weight") var weight: Double? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("value") var value: Long? = null,
    @SerializedName("tags") var tags: List<Int>? = null,
    @SerializedName("customer_province_id") var customerProvinceId: String? = null,
    @SerializedName("customer_district_id") var customerDistrictId: String? = null,
    @SerializedName("customer_ward_id") var customerWardId: String? = null,
    @SerializedName("customer_hamlet_id") var customerHamletId: String? = null,
    @SerializedName("customer_address_lat") var customerAddressLat: Double? = null,
    @SerializedName("customer_address_long") var customerAddressLong: Double? = null
)
