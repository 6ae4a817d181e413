/*
 * Pairs a product's numeric id with its name, both nullable and read from snake_case JSON keys.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("product_id")
    val productId: Long?,
    @SerializedName("product_name")
    val productName: String?,
)
