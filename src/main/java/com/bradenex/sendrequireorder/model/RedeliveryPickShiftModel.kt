/*
 * Describes a redelivery shift with its time options and builds two strings from it: a display
 * label from the selected option's text and a shortened date, and a posting value that joins
 * dateTime with startTime.
 */
package com.bradenex.sendrequireorder.model

import java.text.SimpleDateFormat

data class RedeliveryPickShiftModel (

	var tmpId : String? = null,
	var userId : Long? = null,
	var date : String? = null,
	var dateTime: String ? = null,
	var workShift : Long? = null,
	var startTime : String? = null,
	var endTime : String? = null,
	var isFullSlot : Boolean? = null,
	var name : String? = null,
	var shift : String? = null,
	var time : List<TimeModel> = listOf(),

	var isSelected: Boolean = false
){

	fun getDisplayLockerDeliverText() : String {
		var delivertext = ""
		// Only the first selected option counts; if none is selected, the result stays empty.
		val selectedDate = time.firstOrNull{ t -> t.isSelected }

		selectedDate?.let {
			delivertext = selectedDate.text + " ngày " + (date?.let { d -> formatDate(d) } ?: "")
		}
		return delivertext
	}

	private fun formatDate(timeData: String): String {

		// Input must be day/month/year; the output drops the year, and any parse failure yields an
		// empty string.
		val inputSdf = SimpleDateFormat("dd/MM/yyyy")
		val outputSdf = SimpleDateFormat("dd/MM")

		return try {
			val date = inputSdf.parse(timeData)
			outputSdf.applyPattern("dd/MM")
			outputSdf.format(date)
		} catch (e: Exception) {
			println("FormatTime Exception ${e.message}")
			""
		}
	}

	/**
	 * Appends startTime after a space only when it is non-empty; otherwise dateTime is returned
	 * alone, possibly null.
	 */
	fun getPostStringDateIfNoChildTime(): String? {
		return if(startTime?.isNotEmpty() == true) {
			"$dateTime ${startTime}"
		} else {
			dateTime
		}
	}

}
