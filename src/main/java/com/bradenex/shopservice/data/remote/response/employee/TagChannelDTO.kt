package com.bradenex.shopservice.data.remote.response.employee

import com.google.gson.annotations.SerializedName

/** A tag on a customer's conversation. */
class TagChannelDTO {
    @SerializedName("id") val id: String? = null
    @SerializedName("name") val name: String? = null
}
