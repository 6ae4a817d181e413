package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/** What a logged activity had attached. */
class LogAttachmentsDTO {
    @SerializedName("images") val images: List<String>? = null
}
