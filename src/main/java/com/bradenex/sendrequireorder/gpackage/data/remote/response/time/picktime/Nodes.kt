/*
 * Describes one pickup time slot read from JSON by Gson. It holds the slot id, pick date,
 * departure and arrival times, and ids linking the slot to a user, an address and temporary
 * records. Every property is nullable and starts at null.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime

import com.google.gson.annotations.SerializedName

import java.util.Date

class Nodes {
    @SerializedName("slot_id")

    var slotId: Int? = null

    @SerializedName("pick_date")

    var pickDate: String? = null

    @SerializedName("departure_time")

    var departureTime: String? = null

    @SerializedName("arrival_time")

    var arrivalTime: String? = null

    @SerializedName("user_id")

    var userId: String? = null

    @SerializedName("tmp_id")

    var tmpId: String? = null

    @SerializedName("pick_address_id")

    var pickAddressId: String? = null

    @SerializedName("tmp_node_id")

    var tmpNodeId: String? = null

    @SerializedName("pick_cod_id")

    var pickCodId: String? = null

    /**
     * Unlike pickDate, this is a java.util.Date, so Gson must parse it with its configured date
     * format.
     */
    @SerializedName("date")

    var date: Date? = null

}
