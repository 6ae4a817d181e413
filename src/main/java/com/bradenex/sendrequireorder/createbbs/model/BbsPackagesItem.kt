/*
 * Describes one package for a route request, with Gson mapping each Kotlin property to the
 * snake_case JSON key in its annotation.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.google.gson.annotations.SerializedName

/**
 * The coordinates are typed Any, so Gson accepts any JSON value type for them, unlike the Int ids.
 */
data class BbsPackagesItem(

	@field:SerializedName("cus_lat")
	var cusLat: Any? = null,

	@field:SerializedName("cus_did")
	var cusDid: Int? = null,

	@field:SerializedName("cus_hid")
	var cusHid: Int? = null,

	@field:SerializedName("cus_wid")
	var cusWid: Int? = null,

	@field:SerializedName("cus_lng")
	var cusLng: Any? = null,

	@field:SerializedName("pkg_id")
	var pkgId: String? = null,

	@field:SerializedName("cus_pid")
	var cusPid: Int? = null
)
