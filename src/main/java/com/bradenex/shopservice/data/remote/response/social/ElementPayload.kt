package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** One card of a template attachment: a product with its image, title, subtitle and buttons. */
class ElementPayload {
    @SerializedName("product_id") var productId: String? = null
    @SerializedName("image_url") var image_url: String? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("subtitle") var subtitle: String? = null
    @SerializedName("buttons") var buttons: List<ButtonElement>? = null
}
