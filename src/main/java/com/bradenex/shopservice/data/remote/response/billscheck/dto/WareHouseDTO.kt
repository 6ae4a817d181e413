/*
 * Carries a warehouse record read by Gson, with all fields nullable, and maps it to a
 * WareHouseModel.
 */
package com.bradenex.shopservice.data.remote.response.billscheck.dto

import com.bradenex.shopservice.data.remote.response.billscheck.WareHouseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WareHouseDTO(
    @Expose @SerializedName("shop_warehouse_id") val wareHouseId: Int?,
    @Expose @SerializedName("station_id") val stationId: Int?,
    @Expose @SerializedName("station_name") val stationName: String?,
    @Expose @SerializedName("station_code") val stationCode: String?,
) {
    /**
     * Nulls become defaults: ids turn to 0 and name and code to empty strings, so a missing
     * station_id gives stationId 0.
     */
    fun convertToModel() = WareHouseModel(
        wareHouseId = wareHouseId ?: 0,
        stationId = stationId ?: 0,
        stationName = stationName ?: "",
        stationCode = stationCode ?: ""
    )
}
