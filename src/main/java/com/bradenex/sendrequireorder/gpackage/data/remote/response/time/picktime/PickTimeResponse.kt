/*
 * Top-level reply for a pickup-time request. It bundles the list of PickUp entries with booking
 * ids, a package type and delay flags plus a message. All fields are mutable and filled by Gson
 * from the snake_case keys.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime

import com.google.gson.annotations.SerializedName

/**
 * pickUp starts as an empty list so a reply without the key can be looped over directly. The flags
 * are nullable Booleans, so callers must treat null as distinct from false.
 */
data class PickTimeResponse(

        @SerializedName("pick_up")
        var pickUp: ArrayList<PickUp> = arrayListOf(),
        @SerializedName("is_pk_pick")
        var isPkPick: Boolean? = null,
        @SerializedName("package_type")
        var packageType: Int? = null,
        @SerializedName("booking_id")
        var bookingId: String? = null,
        @SerializedName("is_delayed_time")
        var isDelayedTime: Boolean? = null,
        @SerializedName("is_delay")
        var isDelay: Boolean? = null,
        @SerializedName("delay_message")
        var delayMessage: String? = null,
        @SerializedName("bbs_booking_id")
        var bbsBookingId: String? = null,
        @SerializedName("pkg_unique_id")
        var pkgUniqueId: String? = null,
        @SerializedName("xfast_link_point_booking_id")
        var xfastLinkPointBookingId: String? = null,
)
