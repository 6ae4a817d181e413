/*
 * Gson model for one image attached to an order; each key listed as an alternate is accepted on
 * read only.
 */
package com.bradenex.shopservice.data.remote.response.order.base

import com.google.gson.annotations.SerializedName

open class ImageOrderDTO {
    @SerializedName(value = "image_id", alternate = ["id"])
    var imageId: String? = null
    @SerializedName("url")
    var url: String? = null
    @SerializedName("content")
    var content: String? = null
    /**
     * Defaults to an empty string when neither key is sent.
     */
    @SerializedName(value = "origin_name", alternate = ["name"])
    var originName: String = ""
}
