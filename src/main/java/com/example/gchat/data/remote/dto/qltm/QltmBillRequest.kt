/*
 * Bill request body for Gson. Each property defaults to null, so a caller can set just the fields
 * one call needs.
 */
package com.example.gchat.data.remote.dto.qltm

import com.google.gson.annotations.SerializedName

data class QltmBillRequest(
    @SerializedName("bill_id")
    var billId: String? = null,

    @SerializedName("channel_id")
    var channelId: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("reason_reject")
    var reasonReject: String? = null
)
