package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/** A product of a package in a customer's session. */
class EcomProductDTO {
    @SerializedName("name") val name: String? = null
}
