/*
 * This is one pick_up entry, grouping its Nodes with its cart info.
 */
package com.bradenex.orderprocess.neworderv3.response.shifttime

import com.google.gson.annotations.SerializedName

import java.util.Date

class PickUp {
    @SerializedName("nodes")
    var nodes: List<Nodes>? = null

    @SerializedName("cart_info")
    var cartInfo: CartInfo? = null

    @SerializedName("work_shift")
    var workShift = 0

    /**
     * Unlike the String dates in Nodes, Gson must parse this value into a Date.
     */
    @SerializedName("date")
    var date: Date? = null
}
