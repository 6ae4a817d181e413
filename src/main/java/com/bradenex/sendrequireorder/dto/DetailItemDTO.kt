/*
 * Gson model pairing an address id with a name; absent JSON keys stay null.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class DetailItemDTO(

	@field:SerializedName("address_id")
	val addressId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null
)
