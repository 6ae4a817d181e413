/*
 * Carries a pickup event's batch, pickup location, courier identity and pickup timing as a
 * Gson-mapped value, with @SerializedName tying snake_case JSON keys to camelCase properties.
 */
package com.example.gchat.internalchat.conversationdetails.dto

import com.example.gchat.data.remote.dto.MapRouteDTO
import com.google.gson.annotations.SerializedName

data class RouteXfastDto(
    @SerializedName("event") val event: String?,
    @SerializedName("batch_id") val batchId: String?,
    @SerializedName("pick_lat") var pickLat: String?,
    @SerializedName("pick_lng") var pickLng: String?,
    @SerializedName("cod_id") val codId: String?,
    @SerializedName("cod_avatar") val codAvatar: String?,
    @SerializedName("cod_fullname") val codFullName: String?,
    @SerializedName("date_to_delay_pick") val dateToDelayPick: String?,
    @SerializedName("pick_time_slot") val pickTimeSlot: String?,
    @SerializedName("pick_work_shift") val pickWorkShift: String?,
    @SerializedName("pick_time") val pickTime: String?,
    var latCod: Double?,
    var lngCod: Double?,
    var msgId: String?,
    var mapRouteDto: MapRouteDTO?,
    var isValidData: Boolean = false
)
