/*
 * Gson reads one order history entry: who created it, when, its type, description and status
 * change.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

/**
 * oldStatus is typed Any? so Gson accepts any JSON value there, while createdBy is a nested
 * object.
 */
data class QltsHistoryDto(
    @SerializedName("created")
    var created: String?,
    @SerializedName("createdBy")
    var createdBy: CreateByHistoryDto?,
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("new_status")
    var newStatus: String?,
    @SerializedName("old_status")
    var oldStatus: Any?,
    @SerializedName("order_id")
    var orderId: String?,
    @SerializedName("position_name")
    var positionName: String?,
    @SerializedName("type")
    var type: String?
)
