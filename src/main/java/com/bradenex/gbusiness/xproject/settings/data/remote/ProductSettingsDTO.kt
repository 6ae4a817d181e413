package com.bradenex.gbusiness.xproject.settings.data.remote

import com.google.gson.annotations.SerializedName

/**
 * A product or combo (type "1" a product, else a combo) that a livestream sells, as the settings
 * answer it and as they are saved.
 */
class ProductSettingsDTO {
    @SerializedName("id") var id: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("product_name") var productName: String? = null
    @SerializedName("code") var code: String? = null
    @SerializedName("type") var type: String? = null
    @SerializedName("price") var price: Double? = null
    @SerializedName("weight") var weight: Double? = null
    @SerializedName("quantity") var quantity: Long? = null
    @SerializedName("combo_id") var comboId: String? = null
    @SerializedName("combo_name") var comboName: String? = null
    @SerializedName("combo_weight") var comboWeight: Double? = null
    @SerializedName("combo_quantity") var comboQuantity: Int? = null
    @SerializedName("image") var image: String? = null
    @SerializedName("images") var imageList: List<String>? = null
    @SerializedName("products") var products: List<ProductSettingsItemDTO>? = null
}
