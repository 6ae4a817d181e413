/*
 * Gson model of one product line. Every field is nullable and stays null when its key is absent.
 */
package com.bradenex.sendrequireorder.createbbs.remote

import com.google.gson.annotations.SerializedName

/**
 * Three fields accept two keys each: image or product_images, product_id or product_code, and name
 * or product_name. If both keys appear, Gson keeps the last one read.
 */
data class ProductSession(
	@SerializedName(
		alternate = ["product_images"],
		value = "image",
	)
	val image: List<String>? = null,

	@SerializedName(
		"quantity"
	)
	val quantity: Int? = null,

	@SerializedName(
		"item_money"
	)
	val itemMoney: Int? = null,

	@SerializedName(
		alternate = ["product_code"],
		value = "product_id",
	)
	val productId: String? = null,

	@SerializedName(
		alternate = ["product_name"],
		value = "name"
	)
	val name: String? = null,

	@SerializedName(
		"length"
	)
	val length: Int? = null,

	@SerializedName(
		"width"
	)
	val width: Int? = null,

	@SerializedName(
		"weight"
	)
	val weight: Double? = null,

	@SerializedName(
		"height"
	)
	val height: Int? = null
)
