/*
 * Gson maps each property to the key in its SerializedName, so productName goes out as "name" and
 * money as "price". Every field, numbers included, is a nullable String that starts as null.
 */
package com.bradenex.sendrequireorder.campaign.remote.request

import com.google.gson.annotations.SerializedName

/**
 * One product of a campaign's order template, as [CampaignRequest] sends it.
 */
class ProductRequest {
    @SerializedName("name")
    var productName: String? = null
    @SerializedName("product_id")
    var productId: String? = null
    @SerializedName("quantity")
    var quantity: String? = null
    @SerializedName("weight")
    var weight: String? = null
    @SerializedName("price")
    var money: String? = null
    @SerializedName("length")
    var length: String? = null
    @SerializedName("height")
    var height: String? = null
    @SerializedName("width")
    var width: String? = null
}
