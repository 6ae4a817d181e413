/*
 * This is the root of the response: two Boolean flags, which stay false when their keys are
 * missing, and the list of PickUp entries.
 */
package com.bradenex.orderprocess.neworderv3.response.shifttime

import com.google.gson.annotations.SerializedName

class PickTimeDTO {
    @SerializedName("is_pk_pick")
    var isPkPick = false

    @SerializedName("is_delayed_time")
    var isDelayedTime = false

    @SerializedName("pick_up")
    var pickUp: List<PickUp>? = null
}
