/*
 * Top-level pickup payload: the available pickup options and a delayed-time flag.
 */
package com.bradenex.sendrequireorder.createbbs.remote

import com.google.gson.annotations.SerializedName

data class PickupBbsDto(
    @SerializedName("pick_up")
    val pickUp: List<PickUpItemDto>? = null,
    @SerializedName("is_delayed_time")
    val isDelayedTime: Boolean? = null
)
