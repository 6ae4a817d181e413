/*
 * Describes one product inside a combo as Gson reads it: code, name, quantity and weight.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.requestsetting

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and mutable.
 */
data class ProductInComboResponse(
    @SerializedName("product_code")
    var productCode: String?,
    @SerializedName("product_name")
    var productName: String?,
    @SerializedName("quantity")
    var quantity: Int?,
    @SerializedName("weight")
    var weight: Float?
)
