package com.bradenex.shopservice.data.remote.request.scenario

import com.google.gson.annotations.SerializedName

/**
 * One message of a scenario step: text, an image or video by url, or a product. type is "text",
 * "image", "video" or "product".
 */
class MessagesRequest {
    @SerializedName("type")
    var type: String? = null
    @SerializedName("text")
    var text: String? = null
    @SerializedName("url")
    var url: String? = null
    @SerializedName("file_id")
    var file_id: String? = null
    @SerializedName("product_id")
    var product_id: String? = null
}
