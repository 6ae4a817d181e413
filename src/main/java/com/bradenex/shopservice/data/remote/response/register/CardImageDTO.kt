/*
 * Gson model for one card image: its url plus a nullable image_order number.
 */
package com.bradenex.shopservice.data.remote.response.register

import com.google.gson.annotations.SerializedName

class CardImageDTO(
	@SerializedName("url")
	var url: String? = null,
	@SerializedName("image_order")
	val imageOrder: Int? = null,
)
