/*
 * Groups PickUpItem entries with an is_delayed_time flag; absent JSON keys leave null.
 */
package com.bradenex.sendrequireorder.createbbs.model

import com.google.gson.annotations.SerializedName

data class PickupBbs(

	@field:SerializedName("pick_up")
	val pickUp: List<PickUpItem?>? = null,

	@field:SerializedName("is_delayed_time")
	val isDelayedTime: Boolean? = null
)
