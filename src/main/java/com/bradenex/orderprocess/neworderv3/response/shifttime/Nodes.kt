/*
 * Gson fills one node from the annotated JSON keys, and PickUp holds a list of these nodes. Every
 * field is a nullable String, so times, dates and ids stay as raw text and must be parsed before
 * they can be compared or used in arithmetic.
 */
package com.bradenex.orderprocess.neworderv3.response.shifttime

import com.google.gson.annotations.SerializedName

class Nodes {
    @SerializedName("arrival_time")
    var arrivalTime: String? = null

    @SerializedName("departure_time")
    var departureTime: String? = null

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("tmp_id")
    var tmpId: String? = null

    @SerializedName("pick_cod_id")
    var pickCodId: String? = null

    @SerializedName("pick_date")
    var pickDate: String? = null

    @SerializedName("pick_address_id")
    var pickAddressId: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("tmp_node_id")
    var tmpNodeId: String? = null

    @SerializedName("slot_id")
    var slotId: String? = null
}
