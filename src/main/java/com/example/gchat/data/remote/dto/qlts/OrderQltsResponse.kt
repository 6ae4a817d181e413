/*
 * Bundles an order reply into the order, its assets, station, user and employee position, each
 * parsed by Gson from the exact keys in the annotations.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

data class OrderQltsResponse(
    @SerializedName("EmpPosition")
    var empPosition: QltsEmpPositionDto?,
    @SerializedName("Order")
    var order: QltsOrderDto?,
    @SerializedName("orderAssets")
    var orderAssets: List<QltsOrderAssetDto>?,
    @SerializedName("Station")
    var station: QltsStationDto?,
    @SerializedName("User")
    var user: QltsUserDto?
)
