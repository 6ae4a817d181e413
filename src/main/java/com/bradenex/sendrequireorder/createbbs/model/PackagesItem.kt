/*
 * Maps pkg_order and two delivery coordinates from JSON. The coordinates are typed Any?, so Gson
 * keeps whatever JSON type arrives.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.google.gson.annotations.SerializedName

data class PackagesItem(

	@field:SerializedName("pkg_order")
	val pkgOrder: Int? = null,

	@field:SerializedName("delivery_long")
	val deliveryLong: Any? = null,

	@field:SerializedName("delivery_lat")
	val deliveryLat: Any? = null
)
