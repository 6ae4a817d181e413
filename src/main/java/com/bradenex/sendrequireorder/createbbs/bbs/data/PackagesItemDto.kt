/*
 * Gson-mapped package delivery details: customer coordinates as doubles, delivery date and time
 * strings, a time slot number and a package id.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data

import com.google.gson.annotations.SerializedName

/**
 * deliveryTimeSlot alone is non-null with no default, so Kotlin callers must always supply it.
 */
data class PackagesItemDto(

	@field:SerializedName("cus_lat")
	val customerLat: Double? = null,

	@field:SerializedName("cus_lng")
	val customerLong: Double? = null,

	@field:SerializedName("delivery_time")
	val deliveryTime: String? = null,

	@field:SerializedName("delivery_date")
	val deliveryDate: String? = null,

	@field:SerializedName("delivery_range_time")
	val deliveryRangeTime: String? = null,

	@field:SerializedName("delivery_time_slot")
	val deliveryTimeSlot: Int,

	@field:SerializedName("pkg_id")
	val pkgId: String? = null
)
