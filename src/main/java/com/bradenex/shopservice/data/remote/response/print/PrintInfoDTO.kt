/*
 * Gson model grouping print details for an order: shelf, delivery cart, station and transfer
 * station, most with an id and a display name.
 */
package com.bradenex.shopservice.data.remote.response.print

import com.google.gson.annotations.SerializedName

class PrintInfoDTO {
    @SerializedName("alias")
    var alias: String? = null

    @SerializedName("shelf_name")
    var shelfName: String? = null

    @SerializedName("deliver_cart_id")
    var deliverCartId: String? = null

    @SerializedName("deliver_cart_alias")
    var deliverCartAlias: String? = null

    /**
     * A non-null Int defaulting to 0, so a missing station_id reads as 0 and cannot be told apart
     * from a real zero.
     */
    @SerializedName("station_id")
    var stationId: Int = 0

    @SerializedName("station_name")
    var stationName: String? = null

    /**
     * Same as stationId: 0 when the key is absent.
     */
    @SerializedName("transfer_station_id")
    var transferStationId: Int = 0

    @SerializedName("transfer_station_name")
    var transferStationName: String? = null

    @SerializedName("type_id")
    var typeId: String? = null

    @SerializedName("order")
    var order: String? = null
}
