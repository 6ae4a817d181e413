/*
 * Describes one product as a Gson-mapped record whose fields are var, so callers can fill or edit
 * it after parsing.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null; images reads the product_images key, and weight alone is a Double.
 */
data class ProductsItem(

	@field:SerializedName("quantity")
	var quantity: Int? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("product_name")
	var productName: String? = null,

	@field:SerializedName("length")
	var length: Int? = null,

	@field:SerializedName("width")
	var width: Int? = null,

	@field:SerializedName("weight")
	var weight: Double? = null,

	@field:SerializedName("height")
	var height: Int? = null,

	@field:SerializedName("product_images")
	var images: List<String?>? = null,

	@field:SerializedName("product_code")
	var productCode: String? = null,

	@field:SerializedName("product_id")
	var productId: String? = null
)
