/*
 * Gson-mapped address split into province, district, ward, street and hanlet levels, each a
 * nullable name paired with its id from snake_case JSON keys.
 */
package com.bradenex.shopservice.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable but has no default, so callers must pass all ten values, null where
 * unknown.
 */
data class AddressLoginModel(
    @SerializedName("province")
    var province: String?,

    @SerializedName("province_id")
    var provinceId: String?,

    @SerializedName("district")
    var district: String?,

    @SerializedName("district_id")
    var districtId: String?,

    @SerializedName("ward")
    var ward: String?,

    @SerializedName("ward_id")
    var wardId: String?,

    @SerializedName("street")
    var street: String?,

    @SerializedName("street_id")
    var streetId: String?,

    @SerializedName("hanlet")
    var hanlet: String?,

    @SerializedName("hanlet_id")
    var hanletId: String?
)
