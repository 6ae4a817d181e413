/*
 * Holds one pick-up entry read from JSON through Gson, where the @field:SerializedName keys name
 * snake_case fields such as work_shift.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.google.gson.annotations.SerializedName

data class PickUpItem(

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("work_shift")
	val workShift: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("time")
	val time: List<TimeItem?>? = null,

	@field:SerializedName("type")
	val type: String? = null
)
