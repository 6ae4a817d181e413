/*
 * Holds one bill as Gson reads it from JSON, with the nested permission object mapped to
 * QltmPermissionDto. Every property is nullable and has no default, so keys missing from a
 * response come through as null.
 */
package com.example.gchat.data.remote.dto.qltm

import com.google.gson.annotations.SerializedName

data class QltmBillDto (
    @SerializedName("amount")
    var amount: String?,

    @SerializedName("bill_id")
    var billId: String?,

    @SerializedName("channel_id")
    var channelId: String?,

    @SerializedName("code")
    var code: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("permission")
    var permission: QltmPermissionDto?,

    @SerializedName("status")
    var status: String?,

    @SerializedName("status_desc")
    var statusDesc: String?
)
