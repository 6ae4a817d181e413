/*
 * Holds one order line, read from the "orders" array of DetailPackageDTO.
 */
package com.bradenex.orderprocess.`object`.order

import com.google.gson.annotations.SerializedName

/**
 * Quantity arrives as a String, while weight is a Double.
 */
data class OrderDTO (
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("weight")
    val weight: Double? = null,
    @SerializedName("quantity")
    val quantity: String? = null,
    @SerializedName("package_id")
    val package_id: String? = null,
)
