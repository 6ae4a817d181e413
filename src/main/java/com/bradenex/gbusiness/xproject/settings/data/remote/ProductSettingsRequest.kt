package com.bradenex.gbusiness.xproject.settings.data.remote

import com.google.gson.annotations.SerializedName

/**
 * A product (type 1) or combo that a livestream sells, as saved: only the fields of its kind are
 * sent, the others stay null.
 */
class ProductSettingsRequest {
    @SerializedName("money") var money: Int = 0
    @SerializedName("code") var code: String? = null
    @SerializedName("type") var type: Int = 1
    @SerializedName("product_id") var productId: Int? = null
    @SerializedName("product_name") var productName: String? = null
    @SerializedName("quantity") var quantity: Int? = null
    @SerializedName("weight") var weight: Double? = null
    @SerializedName("combo_id") var comboId: String? = null
    @SerializedName("combo_name") var comboName: String? = null
    @SerializedName("combo_weight") var comboWeight: Double? = null
    @SerializedName("combo_quantity") var comboQuantity: Int? = null
    @SerializedName("image") var image: String? = null
}
