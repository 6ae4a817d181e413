package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/**
 * The reviews of one kind (pleased or displeased, by the query) split by what they are about: the
 * shop, the talk with it, the product, the packing; each with its change.
 */
class SubReviewsSummaryDTO {
    @SerializedName("data")
    val data: Data? = null

    class Data {
        @SerializedName("shop") val shop: String? = null
        @SerializedName("interaction") val interaction: String? = null
        @SerializedName("product") val product: String? = null
        @SerializedName("pack") val pack: String? = null
        @SerializedName("delta_shop") val deltaShop: String? = null
        @SerializedName("delta_interaction") val deltaInteraction: String? = null
        @SerializedName("delta_product") val deltaProduct: String? = null
        @SerializedName("delta_pack") val deltaPack: String? = null
    }
}
