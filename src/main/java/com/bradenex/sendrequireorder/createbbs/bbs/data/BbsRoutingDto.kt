package com.bradenex.sendrequireorder.createbbs.bbs.data

import com.google.gson.annotations.SerializedName

/**
 * Response of API routing for bbs service
 */
data class BbsRoutingDto(

	@field:SerializedName("booking_id")
	val bookingId: String? = null,

	@field:SerializedName("routes")
	val routes: List<RoutesItemDto>? = null
)
