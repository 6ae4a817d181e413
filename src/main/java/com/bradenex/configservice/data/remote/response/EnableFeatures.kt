/*
 * Carries three optional feature switches; each stays null when the server omits it, so callers
 * must handle null separately from false.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

data class EnableFeatures(
    @SerializedName("mobile_new_screen_order")
    var mobileNewScreenOrder: Boolean? = null,
    @SerializedName("enable_xfast_now")
    var enableXfastNow: Boolean? = null,
    @SerializedName("enable_pick_deliver_immediately")
    var enablePickDeliverImmediately: Boolean? = null
)
