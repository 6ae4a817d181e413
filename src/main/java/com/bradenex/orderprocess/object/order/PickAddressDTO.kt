/*
 * Holds one pickup address of a shop, read from the "PickAddress" array in ShopDTO: names, address
 * strings at several levels, region ids and a phone number.
 */
package com.bradenex.orderprocess.`object`.order

import com.google.gson.annotations.SerializedName

/**
 * Regions come as id and name pairs (province, district, ward, street, hamlet). Every parameter
 * defaults to null, so Kotlin emits a no-argument constructor that Gson can use, and any missing
 * key simply stays null.
 */
data class PickAddressDTO (
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("fullname")
    val fullname: String? = null,
    @SerializedName("first_address")
    val firstAddress: String? = null,
    @SerializedName("fullname_first_address")
    val fullNameFirstAddress: String? = null,
    @SerializedName("full_address")
    val fullAddress: String? = null,
    @SerializedName("fullname_full_address")
    val fullNameFullAddress: String? = null,
    @SerializedName("province_id")
    val provinceId: Int? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("district_id")
    val districtId: Int? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("ward_id")
    val wardId: Int? = null,
    @SerializedName("ward")
    val ward: String? = null,
    @SerializedName("street_id")
    val streetId: Int? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("hamlet")
    val hamlet: String? = null,
    @SerializedName("hamlet_id")
    val hamletId: Int? = null,
    @SerializedName("last_address")
    val lastAddress: String? = null,
    @SerializedName("tel")
    val tel: String? = null
)
