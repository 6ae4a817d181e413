package com.bradenex.shopservice.data.remote.request.social

import com.google.gson.annotations.SerializedName

/** An image uploaded for a question; ghtk_path is where the server keeps it. */
class ImageObj {
    @SerializedName("ghtk_path")
    var ghtk_path: String? = null

    @SerializedName("image_id")
    var imageId: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("path")
    var path: String? = null
}
