/*
 * Groups a delay reply's addresses with separate lists of pick and deliver work shifts, all read
 * by Gson.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.delay

import com.google.gson.annotations.SerializedName

/**
 * Each list stays null, not empty, when its key is absent.
 */
data class DelayAddress(

	@field:SerializedName("addresses")
	val addresses: List<AddressesItem>? = null,

	@field:SerializedName("pick_work_shifts")
	val pickWorkShifts: List<WorkShifts>? = null,

	@field:SerializedName("deliver_work_shifts")
	val deliverWorkShifts: List<WorkShifts>? = null
)
