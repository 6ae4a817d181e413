/*
 * Holds one order's channel, id and status code with its display name, each filled by Gson and
 * null when its key is missing.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

data class OrderQltsDto(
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
