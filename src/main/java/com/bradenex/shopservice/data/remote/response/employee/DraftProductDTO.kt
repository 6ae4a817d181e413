package com.bradenex.shopservice.data.remote.response.employee

import com.google.gson.annotations.SerializedName

/** A product of a draft order. */
class DraftProductDTO {
    @SerializedName("name") val name: String? = null
}
