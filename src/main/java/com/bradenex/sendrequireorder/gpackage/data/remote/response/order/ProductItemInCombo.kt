/*
 * Maps one product entry from JSON. Gson writes fields by reflection, so private setters and
 * private vals still receive the parsed values.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

class ProductItemInCombo {
    @SerializedName("product_id")
    var product_id: String? = null
        private set

    @SerializedName("quantity")
    val quantity: String = ""

    @SerializedName("weight")
    private val weight: String = ""

    /**
     * Accepts either "product_name" or "name", just as the field below accepts "product_code" or
     * "code".
     */
    @SerializedName(value = "product_name", alternate = ["name"])
    private val productName: String = ""

    @SerializedName(value = "product_code", alternate = ["code"])
    private val product_code: String = ""
}
