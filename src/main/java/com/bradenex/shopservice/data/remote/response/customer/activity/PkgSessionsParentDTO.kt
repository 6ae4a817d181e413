package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/** The packages of the asked orders, each with its customer and products. */
class PkgSessionsParentDTO {
    @SerializedName("data")
    val data: List<PkgSessionsDTO>? = null
}
