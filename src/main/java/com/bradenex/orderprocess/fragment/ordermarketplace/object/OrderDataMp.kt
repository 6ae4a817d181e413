/*
 * Gson wrapper that reads the top-level "data" array into OrderInfoMp objects.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

import com.google.gson.annotations.SerializedName

data class OrderDataMp(
	@field:SerializedName("data")
	var data: List<OrderInfoMp>? = null
)
