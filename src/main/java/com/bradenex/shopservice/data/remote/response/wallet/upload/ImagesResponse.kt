package com.bradenex.shopservice.data.remote.response.wallet.upload

import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.google.gson.annotations.SerializedName

/** The images an upload stored, in the order they were sent. */
class ImagesResponse : CommonResponse() {
    @SerializedName("data")
    val data: List<ImageItem> = ArrayList()
}
