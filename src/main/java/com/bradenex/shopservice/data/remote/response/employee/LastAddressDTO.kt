package com.bradenex.shopservice.data.remote.response.employee

import com.google.gson.annotations.SerializedName

/** The address a customer last ordered to. */
class LastAddressDTO {
    @SerializedName("address") val address: String? = null
}
