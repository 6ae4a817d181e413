/*
 * Gson-mapped product line of a package, where every field is nullable and stays null when its key
 * is absent.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

/**
 * Quantity and package order are read as strings, while weight is parsed as a Double.
 */
data class ProductsItem(
    @SerializedName("quantity") val quantity: String? = null,
    @SerializedName("pkg_order") val pkgOrder: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("weight") val weight: Double? = null,
    @SerializedName("package_id") val packageId: String? = null,
    @SerializedName("product_name") val productName: String? = null
)
