/*
 * Holds a warehouse tied to a station id, name and code, with an isSelected flag that starts
 * false.
 */
package com.bradenex.shopservice.data.remote.response.billscheck

data class WareHouseModel(
    var wareHouseId: Int = 0,
    var stationId: Int = 0,
    var stationName: String = "",
    var stationCode: String = "",
    var isSelected: Boolean = false
)
