/*
 * Gson target for one time range: a key string paired with a description, both nullable and
 * mutable.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response

import com.google.gson.annotations.SerializedName

data class TimeRangeDTO(

	@SerializedName("key")
	var key: String? = null,

	@SerializedName("description")
	var description: String? = null
)
