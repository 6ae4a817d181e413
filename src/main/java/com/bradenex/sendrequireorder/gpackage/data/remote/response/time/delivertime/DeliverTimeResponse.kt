package com.bradenex.sendrequireorder.gpackage.data.remote.response.time.delivertime

import com.google.gson.annotations.SerializedName

/**
 * The deliver times of one way of transport: the shifts offered, whether a pick-fast booking is
 * held (xfast), the COD staff who picks up and the delay notice.
 */
data class DeliverTimeResponse(
    @SerializedName("deliver")
    var deliver: ArrayList<DeliverItem>? = null,
    @SerializedName("has_pkx")
    var hasPkx: Boolean? = null,
    @SerializedName("pick_cod")
    var pickCod: PickCod? = null,
    @SerializedName("is_delay")
    var isDelay: Boolean? = null,
    @SerializedName("delay_message")
    var delayMessage: String? = null
)
