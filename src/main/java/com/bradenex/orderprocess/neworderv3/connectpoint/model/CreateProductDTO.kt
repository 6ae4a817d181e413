/*
 * Gson-mapped product reply. product_id is read from "product_id" or from "id". If both keys
 * appear, Gson keeps the one parsed last.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

data class CreateProductDTO(

    @field:SerializedName(value = "product_id", alternate = ["id"])
    val product_id: String? = null,

    @field:SerializedName("exists")
    val exists: Boolean? = null
)
