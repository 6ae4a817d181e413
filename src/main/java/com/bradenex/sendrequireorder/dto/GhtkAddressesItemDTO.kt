/*
 * Gson model of an address entry with id, name and a numeric type; missing keys stay null.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class GhtkAddressesItemDTO(

	@field:SerializedName("address_id")
	val addressId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("type")
	val type: Int? = null
)
