/*
 * Wraps the JSON object under the "Shop" key as a ShopDTO.
 */
package com.bradenex.orderprocess.`object`.order

import com.google.gson.annotations.SerializedName

data class ShopDataDTO (
    @SerializedName("Shop")
    val shop: ShopDTO? = null
)
