/*
 * Maps one product record from a JSON response onto Kotlin properties, with Gson matching each
 * snake_case key through its SerializedName annotation. Every field is nullable and has a default,
 * so callers must still handle null, because an explicit JSON null overrides the default.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor that Gson can use,
 * letting absent keys keep these defaults; fields typed Any receive Gson's generic maps, lists,
 * strings or doubles.
 */
data class FilterProductDTO(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("cost")
    val cost: Int? = 0,
    @SerializedName("description")
    val description: Any? = Any(),
    @SerializedName("dislikes")
    val dislikes: Int? = 0,
    @SerializedName("full_name")
    val fullName: String? = "",
    @SerializedName("has_characteristic")
    val hasCharacteristic: Boolean? = false,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("images")
    val images: List<String>? = listOf(),
    @SerializedName("likes")
    val likes: Int? = 0,
    @SerializedName("parent_characteristics")
    val parentCharacteristics: List<Any?>? = listOf(),
    @SerializedName("retail_prices")
    val retailPrices: Int? = 0,
    @SerializedName("sell")
    val sell: Int? = 0,
    @SerializedName("sub_products")
    val subProducts: List<Any?>? = listOf(),
    @SerializedName("total_available")
    val totalAvailable: Int? = 0,
    @SerializedName("total_freeze")
    val totalFreeze: Int? = 0,
    @SerializedName("total_out")
    val totalOut: Int? = 0,
    @SerializedName("total_sell")
    val totalSell: Int? = 0,
    @SerializedName("total_transfer")
    val totalTransfer: Int? = 0,
    @SerializedName("views")
    val views: Int? = 0,
    @SerializedName("weight")
    val weight: Double? = 0.0,
    @SerializedName("wholesale_prices")
    val wholesalePrices: Int? = 0
)
