package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** A comment under a post. */
data class GCommentDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("message") val message: String? = null
)
