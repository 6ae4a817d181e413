package com.bradenex.shopservice.data.remote.response.customer

import com.google.gson.annotations.SerializedName

/** One level of a parsed address (province, district, ward, street ...). */
class AddressDTO {
    @SerializedName("id") val id: String? = null
    @SerializedName("name") val name: String? = null
}
