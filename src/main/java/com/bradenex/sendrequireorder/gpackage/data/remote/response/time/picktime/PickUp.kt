package com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One pick-up day of a pick-time lookup: its time nodes and cart.
 */
class PickUp {
    @SerializedName("nodes")
    var nodes: List<Nodes>? = null

    @SerializedName("cart")
    var cart: Cart? = null

    @SerializedName("work_shift")
    var workShift = 0

    /** The pick-up's own text, which the time rows show. */
    @SerializedName("name")
    var name: String? = null

    @SerializedName("date")
    var date: Date? = null
}
