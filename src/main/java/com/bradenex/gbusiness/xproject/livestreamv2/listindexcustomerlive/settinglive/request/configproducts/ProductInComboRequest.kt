/*
 * Pairs a product id with a number for one combo item serialized by Gson.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request.configproducts

import com.google.gson.annotations.SerializedName

data class ProductInComboRequest(

    @SerializedName(value = "number")
    var number: String? = "",

    @SerializedName(value = "product_id")
    var productId : String? = ""
)
