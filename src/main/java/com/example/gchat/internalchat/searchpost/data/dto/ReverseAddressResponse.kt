package com.example.gchat.internalchat.searchpost.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The answer of a reverse address lookup: the administrative levels (province, district, ward ...)
 * that hold the point; type "0" is the province.
 */
data class ReverseAddressResponse(
    @SerializedName("list_5lv_data")
    var list5LvData: List<AddressLevel> = emptyList()
) {
    data class AddressLevel(
        @SerializedName("address_id")
        var addressId: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("type")
        var type: String? = null
    )
}
