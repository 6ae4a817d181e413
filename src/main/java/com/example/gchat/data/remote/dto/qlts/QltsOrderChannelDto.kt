/*
 * Maps a JSON object tying an order to a channel onto nullable fields, using Gson SerializedName
 * keys.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

/**
 * orderCensor is typed Any?, so any JSON shape fits it.
 */
data class QltsOrderChannelDto(
    @SerializedName("channel_id")
    var channelId: String?,
    @SerializedName("order_censor")
    var orderCensor: Any?,
    @SerializedName("order_id")
    var orderId: String?,
    @SerializedName("order_status")
    var orderStatus: String?,
    @SerializedName("order_status_name")
    var orderStatusName: String?
)
