package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model

import com.google.gson.annotations.SerializedName

/**
 * One product of an app-shop order request; the size (cm) is sent for bulky (BBS) products only.
 */
class ProductAppShopDTO {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("quantity")
    var quantity: Int = 0

    @SerializedName("product_code")
    var productCode: String? = null

    @SerializedName("weight")
    var weight: Double = 0.0

    @SerializedName("height")
    var height: Int = 0

    @SerializedName("length")
    var length: Int = 0

    @SerializedName("width")
    var width: Int = 0
}
