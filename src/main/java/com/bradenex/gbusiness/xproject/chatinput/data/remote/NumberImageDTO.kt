package com.bradenex.gbusiness.xproject.chatinput.data.remote

import com.google.gson.annotations.SerializedName

/** How many images an album holds, as the server counts them. */
data class NumberImageDTO(
    @SerializedName("total") val total: String? = null
)
