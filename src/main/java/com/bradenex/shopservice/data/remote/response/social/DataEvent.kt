package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** What a shop-wide event carries. */
data class DataEvent(
    @SerializedName("id") var id: String? = null
)
