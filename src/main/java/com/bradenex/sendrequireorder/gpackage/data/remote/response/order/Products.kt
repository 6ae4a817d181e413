/*
 * Gson-mapped model for one product line in an order response, either a single product or a combo
 * whose items arrive in the nested products list. Alternate names let the same class read payloads
 * that send name, id, product_images or retail_prices instead of the primary keys.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can
 * build through it, so keys absent from the JSON keep these defaults, e.g. weight stays 0.0 and
 * images an empty list.
 */
data class Products(
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("weight") val weight: Double? = 0.0,
    @SerializedName(
        value = "product_name", alternate = ["name"]
    ) val productName: String? = null,
    @SerializedName(
        value = "product_id", alternate = ["id"]
    ) val product_id: String? = null,
    @SerializedName("money") val money: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("combo_name") val comboName: String? = null,
    @SerializedName("combo_id") val comboId: String? = null,
    @SerializedName("combo_quantity") val comboQuantity: String? = null,
    @SerializedName("combo_weight") val comboWeight: String? = null,
    @SerializedName("products") val product: List<ProductItemInCombo>? = null,
    @SerializedName("length") val length: String? = null,
    @SerializedName("width") val width: String? = null,
    @SerializedName("height") val height: String? = null,
    @SerializedName(
        value = "images", alternate = ["product_images"]
    ) val images: ArrayList<String> = arrayListOf(),
    @SerializedName("image") val image: String? = null,
    @SerializedName("tags") val tags: ArrayList<Tags>? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("exists") val exists: Boolean? = null,
    @SerializedName(
        value = "price", alternate = ["retail_prices"]
    ) val price: String? = null,
)
