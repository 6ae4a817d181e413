/*
 * Gson fills these properties by reflection, while private setters leave them read-only to other
 * Kotlin code.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

class EstimateDTO {

	@SerializedName("date")
	var date : String? = null
		private set

	@SerializedName("desc")
	var desc : String? = null
		private set

	@SerializedName("pkg_order")
	var pkgOrder : String? = null
		private set

	@SerializedName("time")
	var time : String? = null
		private set

	/**
	 * Non-null Int, so a missing time_slot or work_shift reads as 0.
	 */
	@SerializedName("time_slot")
	var timeSlot : Int = 0
		private set

	@SerializedName("work_shift")
	var workShift : Int = 0
		private set
}
