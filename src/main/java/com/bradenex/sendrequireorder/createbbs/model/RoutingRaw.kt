/*
 * Maps sort_type, pick_address_id and a packages list of PackagesItem from JSON; missing keys stay
 * null.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.google.gson.annotations.SerializedName

data class RoutingRaw(

	@field:SerializedName("sort_type")
	val sortType: Int? = null,

	@field:SerializedName("pick_address_id")
	val pickAddressId: Int? = null,

	@field:SerializedName("packages")
	val packages: List<PackagesItem?>? = null
)
