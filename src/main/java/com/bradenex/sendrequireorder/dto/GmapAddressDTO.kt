/*
 * Gson model of a map address record. lat, lng and the hnd_type and customer_coordinate fields are
 * typed Any?, so their runtime type follows the JSON: numbers arrive as Double, text as String.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class GmapAddressDTO(

	@field:SerializedName("osm_id")
	val osmId: Int? = null,

	@field:SerializedName("lng")
	val lng: Any? = null,

	@field:SerializedName("customer_coordinate_id")
	val customerCoordinateId: Any? = null,

	@field:SerializedName("hnd_type_id")
	val hndTypeId: Any? = null,

	@field:SerializedName("hnd_type_name")
	val hndTypeName: Any? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("lat")
	val lat: Any? = null
)
