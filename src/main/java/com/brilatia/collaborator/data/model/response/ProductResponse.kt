/*
 * Describes a product with its properties, images, sales and profit totals and referral terms, as
 * Gson fills them from the JSON keys named in the annotations.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Referral reward arrives both as a Long ref_money amount and as a Double ref_money_percent; type
 * here is an Int, while ProductInfoResponse keeps type as a String.
 */
data class ProductResponse(
    @SerializedName("properties")
    var properties: ArrayList<PropertiesResponse> = arrayListOf(),
    @SerializedName("sells")
    var sells: Long? = null,
    @SerializedName("profits")
    var profits: Long? = null,
    @SerializedName("product_id")
    var productId: Long? = null,
    @SerializedName("full_name")
    var fullName: String? = null,
    @SerializedName("product_images")
    var productImages: ArrayList<String> = arrayListOf(),
    @SerializedName("ref_money")
    var refMoney: Long? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("bonus_per_interaction")
    var bonusPerInteraction: Long? = null,
    @SerializedName("ref_money_percent")
    var refMoneyPercent: Double? = null
)
