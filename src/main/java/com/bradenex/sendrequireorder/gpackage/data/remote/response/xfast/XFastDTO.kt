/*
 * Gson maps a booking response into nullable fields: booking id, delay and expiry times, distance,
 * COD details, an xteam list, pick and delivery origins and type.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.CodDTO
import com.google.gson.annotations.SerializedName

data class XFastDTO(
    @SerializedName("booking_id") var bookingId: String? = null,
    @SerializedName("date_to_delay_pick") var dateToDelayPick: String? = null,
    @SerializedName("date_to_delay_deliver") var dateToDelayDeliver: String? = null,
    @SerializedName("expired_at") var expiredAt: String? = null,
    @SerializedName("distance") var distance: String? = null,
    @SerializedName("cod") var codDTO : CodDTO? = null,
    @SerializedName("xteam") var xTeamObj: List<XTeamDTO>? = null,
    @SerializedName("picking_from") var pickingFrom: String? = null,
    @SerializedName("delivering_from") var deliveringFrom: String? = null,
    @SerializedName("xfast_type") var xFastType: String? = null,
    var isCreated: Boolean = false
)
