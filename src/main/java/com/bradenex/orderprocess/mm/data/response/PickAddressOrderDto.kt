/*
 * Gson-mapped pickup address with getFullAddress, which joins the parts into one comma-separated
 * line.
 */
package com.bradenex.orderprocess.mm.data.response

import com.google.gson.annotations.SerializedName

data class PickAddressOrderDto(
    @SerializedName("id")
    val hubCode: Int? = null,
    @SerializedName("first_address")
    val address: String? = null,
    @SerializedName("hamlet")
    val hamletName: String? = null,
    @SerializedName("ward")
    var wardName: String? = null,
    @SerializedName("street")
    var streetName: String? = null,
    @SerializedName("district")
    var districtName: String? = null,
    @SerializedName("province")
    var provinceName: String? = null,
) {
    /**
     * Parts go in the order address, optional hamlet, street or else ward, district, province;
     * e.g. address "12 A", no hamlet, empty street, ward "W1", district "D1", province "P1" gives
     * "12 A, W1, D1, P1".
     */
    fun getFullAddress(): String {
        var fullAddress: String = ""
        // A null address still adds ", ", so the result then starts with a comma.
        fullAddress += "${address.orEmpty()}, "
        if (!hamletName.isNullOrEmpty())
            fullAddress += "$hamletName, "
        fullAddress += if (streetName.isNullOrEmpty()) {
            "${wardName.orEmpty()}, "
        } else {
            "$streetName, "
        }
        fullAddress += "${districtName.orEmpty()}, "
        fullAddress += provinceName.orEmpty()
        return fullAddress
    }
}
