/*
 * Holds one package address record read from JSON through Gson, with all seventeen fields as
 * nullable strings that default to null. The region and street ids are also strings, so compare
 * them as text rather than numbers.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

data class PackageAddressReturnDTO(
    @SerializedName("uid")
    val uid: String? = null,

    @SerializedName("package_order")
    val package_order: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("tel")
    val tel: String? = null,

    @SerializedName("province")
    val province: String? = null,

    @SerializedName("province_id")
    val province_id: String? = null,

    @SerializedName("district")
    val district: String? = null,

    @SerializedName("district_id")
    val district_id: String? = null,

    @SerializedName("ward")
    val ward: String? = null,

    @SerializedName("ward_id")
    val ward_id: String? = null,

    @SerializedName("street")
    val street: String? = null,

    @SerializedName("street_id")
    val street_id: String? = null,

    @SerializedName("first_address")
    val first_address: String? = null,

    @SerializedName("last_address")
    val last_address: String? = null,

    @SerializedName("hamlet")
    val customerHamlet: String? = null,

    @SerializedName("specific")
    val specific: String? = null
)
