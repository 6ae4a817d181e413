/*
 * Gson-mapped product entry with a code, name, quantity and weight, each nullable so any key may
 * be absent.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("product_code")
    var productCode: String?,
    @SerializedName("product_name")
    var productName: String?,
    @SerializedName("quantity")
    var quantity: Int?,
    @SerializedName("weight")
    var weight: Float?
)
