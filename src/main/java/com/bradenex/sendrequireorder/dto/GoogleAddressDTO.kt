/*
 * Gson model of an address lookup result: a success flag, normalized and formatted address text,
 * and lat and lng as Int; absent keys stay null.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class GoogleAddressDTO(

	@field:SerializedName("normalized_address")
	val normalizedAddress: String? = null,

	@field:SerializedName("formatted_address")
	val formattedAddress: String? = null,

	@field:SerializedName("lng")
	val lng: Int? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("lat")
	val lat: Int? = null
)
