package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

/** The shop as a scenario's preview shows it. */
class InfoDTO {
    @SerializedName("name")
    var name: String? = null
}
