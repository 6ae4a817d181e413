package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** The post a conversation started from. */
class Post {
    @SerializedName("id") var id: String? = null
    @SerializedName("message") var message: String? = null
}
