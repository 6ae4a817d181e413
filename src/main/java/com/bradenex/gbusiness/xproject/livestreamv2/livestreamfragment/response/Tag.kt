package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response

import com.google.gson.annotations.SerializedName

/** A tag of a customer in the channel list. */
data class Tag(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null
)
