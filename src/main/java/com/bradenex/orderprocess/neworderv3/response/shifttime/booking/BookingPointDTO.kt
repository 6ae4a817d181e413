package com.bradenex.orderprocess.neworderv3.response.shifttime.booking

import com.google.gson.annotations.SerializedName

/**
 * The booking held for a pick slot's node: its temp id, the user it is booked for and the COD
 * (pick staff) id that will collect.
 */
class BookingPointDTO {
    @SerializedName("tmp_id")
    var tempId: String? = null

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("cod_id")
    var codId: String? = null
}
