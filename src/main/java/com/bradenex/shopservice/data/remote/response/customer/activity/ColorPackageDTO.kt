package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/** The warning colours of the asked orders. */
class ColorPackageDTO {
    @SerializedName("data")
    val data: List<ColorPackageItemDTO>? = null
}
