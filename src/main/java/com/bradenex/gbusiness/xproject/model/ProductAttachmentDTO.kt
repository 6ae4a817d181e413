package com.bradenex.gbusiness.xproject.model

import com.google.gson.annotations.SerializedName

/** An image or video attached to a post. */
class ProductAttachmentDTO {
    @SerializedName("url")
    var url: String? = null

    @SerializedName("type")
    var type: String? = null
}
